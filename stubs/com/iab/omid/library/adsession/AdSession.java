// Stand-in for the IAB Open Measurement SDK's ad session (com.iab.omid.library.*.adsession), holding only the
// state that SessionHelperBase's session checks read (they have no caller); the SDK is not available here.
package com.iab.omid.library.adsession;

public class AdSession {
    public boolean isStarted;
    public boolean isFinished;
    public AdSessionConfiguration configuration = new AdSessionConfiguration();

    public void registerView(android.view.View adView) {
    }

    public void addObstruction(android.view.View view) {
    }

    /**
     * Never sets isStarted; the SDK's start begins the session.
     */
    public void start() {
    }
}
