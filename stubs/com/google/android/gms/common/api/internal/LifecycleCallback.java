// Stand-in for Google Play services LifecycleCallback (replayed lifecycle calls) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
