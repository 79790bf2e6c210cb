// Stand-in for the GDT ad SDK, which is not served here. It serves no ad: a reward video only
// reports being loaded, shown and completed.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward(Map<String, Object> paramMap);

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError adError);
}
