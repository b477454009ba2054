// Stand-in for Google Mobile Ads QueryInfoGenerationCallback that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
}
