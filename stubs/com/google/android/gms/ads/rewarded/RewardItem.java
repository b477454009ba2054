// Stand-in for AdMob's RewardItem that R8 merged into app.codec.factory.CompatFactory; nothing in the app calls it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
