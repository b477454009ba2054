// Stand-in for a Google Mobile Ads internal type (ads.internal.util.client.zzv) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.ads.internal.util.client;

public final class zzv {
}
