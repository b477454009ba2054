// Stand-in for TradPlus's VastVideoConfig (disk media file URL, viewability vendors) that R8 merged into
// app.dispatch.TaskRunnable; nothing in the app calls it.
package com.tp.vast;

import java.util.Collections;
import java.util.Set;

public class VastVideoConfig {
    public String getDiskMediaFileUrl() {
        return null;
    }

    public Set<Object> getViewabilityVendors() {
        return Collections.emptySet();
    }
}
