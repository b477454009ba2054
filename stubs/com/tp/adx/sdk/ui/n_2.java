// Stand-in for TradPlus's InnerInterSplash (its Open Measurement fields: l session, m events, n media tracker,
// f media view, a friendly views, u skip offset) that R8 merged into app.dispatch.TaskRunnable; nothing in the app
// calls it.
package com.tp.adx.sdk.ui;

import android.view.View;

import com.iab.omid.library.adsession.AdSession;

import java.util.ArrayList;

import viewability.SessionEvents;
import viewabilitymedia.MediaTracker;

public class n_2 {
    public AdSession l;
    public SessionEvents m;
    public MediaTracker n;
    public MediaView f;
    public ArrayList<View> a;
    public int u;

    public interface MediaView {
        void setMediaEvent(AdSession session, MediaTracker tracker);
    }
}
