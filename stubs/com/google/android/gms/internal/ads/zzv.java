// Stand-in for a Google Mobile Ads internal type (com.google.android.gms.internal.ads.zzv, a parameter/field type only) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

public final class zzv {
}
