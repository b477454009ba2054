// Stand-in for the TradPlus SDK entry class (its TradPlusInitListener) that R8 merged into
// app.dispatch.TypeDispatcher; nothing in the app calls it.
package com.tradplus.ads.open;

public final class TradPlusSdk {
    private TradPlusSdk() {
    }

    public interface TradPlusInitListener {
        void onInitSuccess();
    }
}
