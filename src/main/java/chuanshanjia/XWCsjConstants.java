package chuanshanjia;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

import kaixin.yyuanbu1.XWHMyInterface;
import kaixin.yyuanbu1.XWHTTAdManagerHolder;

/**
 * The Pangle (csj) counterpart of zenlevel.XConstants. It loads the native express (feed) ad shown
 * in the container and the reward video whose completion is passed to the listener.
 */
public class XWCsjConstants {
    private Activity mativity;
    // 信息流广告的容器
    private FrameLayout PmAdContainer;
    private TTAdNative mTTAdNative;
    private static final String TAG = "XWCsjConstants";

    /**
     * pmAdContainer receives the native express ad view. It may be null when only the reward video
     * is used.
     */
    public XWCsjConstants(Activity mActivity, FrameLayout pmAdContainer) {
        this.mativity = mActivity;
        PmAdContainer = pmAdContainer;
    }

    // 穿山甲sdk初始化,必须在加载广告之前调用
    public void initTTSDKConfig() {
        XWHTTAdManagerHolder.init(mativity);
        mTTAdNative = XWHTTAdManagerHolder.get().createAdNative(mativity);
    }

    // 加载信息流广告(模板)
    public void loadXinxiliuExpressAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 0)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The container is left empty when no ad is available.
                Log.i(TAG, "onError " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                renderAd(ads);
            }
        });
    }

    private void renderAd(List<TTNativeExpressAd> ads) {
        // An empty list leaves the container unchanged.
        if (ads.size() > 0) {
            // Only the first ad is used, which matches the single ad requested by setAdCount(1).
            TTNativeExpressAd ad = ads.get(0);
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // The view is attached only after a successful render. The container is
                    // cleared first so ads do not stack.
                    PmAdContainer.removeAllViews();
                    PmAdContainer.addView(view); // 展示广告
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                }
            });
            ad.render();
        }
    }

    // 加载激励视频,加载成功后直接展示
    public void loadJilishipinAd(String codeId, int orientation) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(orientation)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i(TAG, "onError");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "onAdShow");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify) {
                        Log.i(TAG, "onRewardVerify");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.i(TAG, "onVideoComplete");
                        // 视频播放完成后通知监听者
                        storelock();
                    }

                    @Override
                    public void onAdClose() {
                        Log.i(TAG, "onAdClose");
                    }
                });
                // 展示广告
                ad.showRewardVideoAd(mativity);
            }
        });
    }

    // 通知已设置的监听者
    private void storelock() {
        doClick();
    }


    private XWHMyInterface mListener;

    // 提供set方法
    public void setOnClickListener(XWHMyInterface listener) {
        // Only one listener is kept; a later call replaces the earlier one.
        mListener = listener;
    }

    // 回调监听者
    private void doClick() {
        // This does nothing when no listener has been set.
        if (mListener != null) {
            mListener.sayYourName();
        }
    }
}
