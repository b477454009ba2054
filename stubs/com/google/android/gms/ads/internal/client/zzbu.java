// Stand-in for a Google Mobile Ads internal type (ads.internal.client.zzbu, the ad manager request binding) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.ads.internal.client;

public final class zzbu {
}
