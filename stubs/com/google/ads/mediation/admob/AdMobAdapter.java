// Stand-in for the AdMob mediation adapter class (used as a network-extras key) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
