// Stand-in for the Pangle ad SDK, which is not served here. It serves no ad: a reward video only
// reports being loaded, shown and completed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A show answers onAdShow, onRewardVerify, onVideoComplete and onAdClose, in that order, in one
 * task posted on the main looper.
 */
public class TTRewardVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onRewardVerify(boolean rewardVerify);

        void onVideoComplete();

        void onAdClose();
    }

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onRewardVerify(true);
                listener.onVideoComplete();
                listener.onAdClose();
            }
        });
    }
}
