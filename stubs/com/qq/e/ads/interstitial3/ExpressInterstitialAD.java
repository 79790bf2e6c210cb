// Stand-in for the GDT ad SDK, which is not served here. It serves no ad.
package com.qq.e.ads.interstitial3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

/**
 * Every load answers onError on the main looper, so there is never an ad to show.
 */
public class ExpressInterstitialAD {
    private final ExpressInterstitialAdListener listener;

    public ExpressInterstitialAD(Activity activity, String posId, ExpressInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadHalfScreenAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new AdError(1, "no ad"));
            }
        });
    }

    public VideoAdValidity checkValidity() {
        return VideoAdValidity.NONE_CACHE;
    }

    public boolean isVideoAd() {
        return false;
    }

    public void showHalfScreenAD(Activity activity) {
    }

    public void destroy() {
    }
}
