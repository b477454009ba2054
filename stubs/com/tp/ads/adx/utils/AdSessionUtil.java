// Stand-in for TradPlus's AdSessionUtil.getNativeAdSession (an Open Measurement session) that R8 merged into
// app.dispatch.TaskRunnable; nothing in the app calls it.
package com.tp.ads.adx.utils;

import android.content.Context;

import com.iab.omid.library.adsession.AdSession;

import viewability.CreativeKind;

public final class AdSessionUtil {
    private AdSessionUtil() {
    }

    public static AdSession getNativeAdSession(Context context, Object vendors, Object customReferenceData,
            CreativeKind creativeKind) {
        return null;
    }
}
