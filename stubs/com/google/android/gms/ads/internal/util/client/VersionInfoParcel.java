// Stand-in for Google Mobile Ads VersionInfoParcel (afmaVersion) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
    public String afmaVersion;
}
