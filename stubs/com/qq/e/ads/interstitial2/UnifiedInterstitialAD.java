// Stand-in for the GDT ad SDK, which is not served here. It serves no ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

/**
 * Holds no ad, so closing or destroying it has nothing to release.
 */
public class UnifiedInterstitialAD {

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
    }

    public void close() {
    }

    public void destroy() {
    }
}
