/*
 * Loads and shows ads from the com.qq.e SDK for one Activity: banner, half-screen express
 * interstitial, native express and reward video. Each load method creates a fresh SDK object bound
 * to the stored Activity and a listener, and the load callbacks show each ad as soon as it
 * arrives. onAdLoaded calls showInterstitialAd, onADLoad calls showAD, and renderAd puts the
 * native view into the container given to the constructor. Banner callbacks only switch the banner
 * container's visibility. When a reward video completes, onVideoComplete goes through storelock
 * and doClick to the XWHMyInterface listener set with setOnClickListener, if one is set.
 */
package zenlevel;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial3.ExpressInterstitialAD;
import com.qq.e.ads.interstitial3.ExpressInterstitialAdListener;
import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.MediaEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.List;
import java.util.Map;

import kaixin.yyuanbu1.XWHMyInterface;

/**
 * One instance is the listener for the banner, unified interstitial and reward video ads (the
 * native express ad gets its own in loadAd). A method whose signature appears in more than one
 * implemented interface serves all of them, so a change to such a callback affects every ad type
 * that declares it.
 */
public class XConstants implements UnifiedBannerADListener, NativeExpressAD2.AdLoadListener, UnifiedInterstitialADListener, RewardVideoADListener {
    boolean interstitial = false;
    private Activity mativity;
    private UnifiedInterstitialAD iad;
    ViewGroup bannerContainer;
    RelativeLayout mbanner;
    /**
     * Placement ids passed to the SDK constructors. APPID and BannerPosID are used for the banner,
     * InterteristalPosID for both interstitial types, YuanShengPosID for the native ad and
     * rewardVideoADPosID for the video.
     */
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";//闪屏开机页
    public static final String APPID = "YOUR_GDT_APP_ID";
    public static final String BannerPosID = "YOUR_BANNER_POS_ID";//banner
    public static final String InterteristalPosID = "";//插屏
    public static final String NativePosID = "";//原生
    public static final String GridAppWallPosID = "";//九宫格应用墙
    public static final String rewardVideoADPosID = "YOUR_REWARD_VIDEO_POS_ID";//激励视频广告
    public static final String YuanShengPosID = "YOUR_NATIVE_POS_ID";//原生广告
    public static final String APPWallPosID = "";//三格应用墙

    private NativeExpressAD2 mNativeExpressAD2;//原生广告
    private NativeExpressADData2 XmNativeExpressADData2;//原生广告
    private RelativeLayout PmAdContainer;
    // 视频广告 即激励视频广告
    private RewardVideoAD rewardVideoAD;
    private static final String TAG = "ExpressInterstitialAD";
    // 激励视频广告是否加载成功
    private boolean isLoadSuccess;
    // 当前横幅广告的广告位ID
    String XqposId;
    /**
     * Together with XqposId, caches the banner so that repeated XqgetBanner calls for the same
     * placement reuse one view.
     */
    UnifiedBannerView bv;

    // 插屏广告
    private ExpressInterstitialAD XmExpressInterstitialAD;
    // 插屏广告是否准备好
    private boolean PmIsLoaded;
    private boolean PmIsCached;

    /**
     * renderAd places native ads in pmAdContainer; the banner container is passed separately to
     * showBannerAD.
     */
    public XConstants(Activity mActivity, RelativeLayout pmAdContainer) {
        this.mativity = mActivity;
        PmAdContainer = pmAdContainer;
    }
    //显示广告
    public void showBannerAD(RelativeLayout pmAdContainer) {
        bannerContainer = pmAdContainer;
        // XqgetBanner attaches the view to the container before loadAD, so onADReceive only has to
        // make the container visible.
        XqgetBanner(pmAdContainer).loadAD();
    }

    public void showInterstitialAd() {
        // Returns without showing until onAdLoaded has set PmIsLoaded. An ad already shown or
        // expired is skipped, and NONE_CACHE still falls through to showHalfScreenAD.
        if (XmExpressInterstitialAD == null || !PmIsLoaded) {
            return;
        }
        VideoAdValidity validity = XmExpressInterstitialAD.checkValidity();
        switch (validity) {
            case SHOWED:
                return;
            case OVERDUE:
                return;
            case NONE_CACHE:
                XmExpressInterstitialAD.isVideoAd();
                break;
        }

        XmExpressInterstitialAD.showHalfScreenAD(mativity);
    }

    public void loadInterstitialAd() {

        // PinitAdManager destroys any earlier interstitial first, so one instance is kept; the ad
        // is then shown automatically from onAdLoaded.
        PinitAdManager(InterteristalPosID);

        XmExpressInterstitialAD.loadHalfScreenAD();
        PmIsLoaded = false;
        PmIsCached = false;
    }

    private UnifiedInterstitialAD getIAD() {
        if (this.iad != null) {
            this.iad.close();
            this.iad.destroy();
        }
        this.iad = new UnifiedInterstitialAD(this.mativity, InterteristalPosID, this);
        return this.iad;
    }
    private void PinitAdManager(String posId) {
        if (XmExpressInterstitialAD != null) {
            XmExpressInterstitialAD.destroy();
        }
        XmExpressInterstitialAD = new ExpressInterstitialAD(mativity, posId, new ExpressInterstitialAdListener() {
            @Override
            public void onAdLoaded() {

                PmIsLoaded = true;
                // Showing from the load callback makes loadInterstitialAd a load-and-show call.
                // PmIsLoaded has to be set first, or showInterstitialAd returns without showing.
                showInterstitialAd();
            }

            @Override
            public void onVideoCached() {
                PmIsCached = true;
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onExpose() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onError(AdError adError) {
            }
        });
    }

    @Override
    public void onNoAD(AdError adError) {
        // When no banner fills, the container is hidden so no empty strip is left; onADReceive and
        // onADExposure make it visible again.
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onADReceive() {
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onADExposure() {
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onADClosed() {
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADOpenOverlay() {
    }

    @Override
    public void onADCloseOverlay() {
    }

    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
    }

    /**
     * posId is always BannerPosID, so once a view exists the equality test passes and the cached
     * view is returned without creating a new one. bannerContainer is still updated on every call.
     */
    public UnifiedBannerView XqgetBanner(RelativeLayout bv_container) {
        this.bannerContainer = bv_container;
        String posId = BannerPosID;
        if (this.bv != null) {
            // XqposId is set together with bv, so it is non-null whenever this line is reached.
            if (this.XqposId.equals(posId)) {
                return this.bv;
            } else {
                bv_container.removeView(this.bv);
                this.bv.destroy();
            }
        }
        this.XqposId = posId;
        this.bv = new UnifiedBannerView(this.mativity, APPID, posId, this);
        bv_container.addView(this.bv, XqgetUnifiedBannerLayoutParams());
        return this.bv;
    }

    private FrameLayout.LayoutParams XqgetUnifiedBannerLayoutParams() {
        // The width is the display width in pixels and the height keeps a 6.4:1 ratio. For
        // example, 1080 px wide gives Math.round(1080 / 6.4f) = Math.round(168.75) = 169 px.
        Point screenSize = new Point();
        mativity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize
                .x / 6.4f));
    }


    @Override
    public void onLoadSuccess(List<NativeExpressADData2> adList) {
        renderAd(adList);
    }
    /**
     * Only the first ad in the list is used, and an empty list does nothing. The view is added
     * only in onRenderSuccess; closing the ad removes the view and destroys the data.
     */
    private void renderAd(List<NativeExpressADData2> adList) {
        if (adList.size() > 0) {
            PmAdContainer.removeAllViews();
            XmNativeExpressADData2 = adList.get(0);
            XmNativeExpressADData2.setAdEventListener(new AdEventListener() {

                @Override
                public void onClick() {
                }

                @Override
                public void onExposed() {

                } // 广告曝光时回调

                @Override
                public void onRenderSuccess() {
                    // Clears the container first so that repeated renders do not stack views.
                    PmAdContainer.removeAllViews();
                    if (XmNativeExpressADData2.getAdView() != null) {
                        PmAdContainer.addView(XmNativeExpressADData2.getAdView()); // 展示广告
                    }
                }

                @Override
                public void onRenderFail() {
                }

                @Override
                public void onAdClosed() {
                    PmAdContainer.removeAllViews();
                    // 广告被手动关闭时回调由媒体决定是否实现
                    XmNativeExpressADData2.destroy();
                }
            });

            XmNativeExpressADData2.setMediaListener(new MediaEventListener() {

                @Override
                public void onVideoCache() {
                }

                @Override
                public void onVideoError() {
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {
                }

                @Override
                public void onVideoResume() {
                }

                @Override
                public void onVideoComplete() {
                }
            });
            XmNativeExpressADData2.render();
        }
    }

    // 加载广告(原生)
    public void loadAd() {

        // 加载广告

        // Its own listener: the banner's onNoAD must not hide the banner when no native ad comes.
        mNativeExpressAD2 = new NativeExpressAD2(mativity, YuanShengPosID
                , new NativeExpressAD2.AdLoadListener() {
            @Override
            public void onLoadSuccess(List<NativeExpressADData2> adList) {
                renderAd(adList);
            }

            @Override
            public void onNoAD(AdError adError) {
            }
        });
        // Exceptions from sizing or loading are only printed, so a failure leaves the container as
        // it was.
        try {
            // 视频广告需要setAdSize()，单独为视频广告或者视频+图文模板广告设置视频类广告的播放参数
            mNativeExpressAD2.setAdSize(300, 0);
            mNativeExpressAD2.loadAd(1);
            destroyAd();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void destroyAd() {
        if (XmNativeExpressADData2 != null) {
            XmNativeExpressADData2.destroy();
        }
    }

    // 加载激励视频
    public void loadVideo() {
        // Each call creates a new RewardVideoAD. isLoadSuccess stays false until onADLoad runs.
        this.rewardVideoAD = new RewardVideoAD(this.mativity, rewardVideoADPosID, this);
        this.rewardVideoAD.loadAD();
        isLoadSuccess = false;
    }

    @Override
    public void onADLoad() {
        // The ad is shown from the load callback unless the validity check reports it already
        // shown or expired. Every other state, NONE_CACHE included, goes on to showAD.
        if (rewardVideoAD != null) {

            isLoadSuccess = true;

            boolean isValid = rewardVideoAD != null && 1 != 0;
            if (!isValid) {
                return;
            }
            // 展示广告

            VideoAdValidity validity = rewardVideoAD.checkValidity();
            switch (validity) {
                case SHOWED:
                    return;
                case OVERDUE:
                    return;
            }
            this.rewardVideoAD.showAD(mativity);
        }
    }

    @Override
    public void onVideoCached() {
        Log.i(TAG, "onVideoCached");
    }

    @Override
    public void onADShow() {
        Log.i(TAG, "onADShow");
    }

    @Override
    public void onADExpose() {
        Log.i(TAG, "onADExpose");
    }

    @Override
    public void onReward(Map<String, Object> paramMap) {
        Log.i(TAG, "onReward");
    }

    @Override
    public void onADClick() {
        Log.i(TAG, "onADClick");
    }

    @Override
    public void onVideoComplete() {
        // Completion of the video, not onReward, notifies the listener; onReward only logs.
        Log.i(TAG, "onVideoComplete");
        // 视频播放完成后通知监听者
        XConstants.this.storelock();

    }

    @Override
    public void onADClose() {
        Log.i(TAG, "onADClose");
    }


    @Override
    public void onError(AdError adError) {
        Log.i(TAG, "onError");
    }
    // 通知已设置的监听者
    public void storelock() {
        // storelock and doClick are public, so callers can also notify the listener without a
        // finished video.
        doClick();
    }


    private XWHMyInterface mListener;

    // 提供set方法
    public void setOnClickListener(XWHMyInterface listener) {
        // Replaces any earlier listener; only one is held.
        mListener = listener;
    }

    // 回调监听者
    public void doClick() {
        // Nothing happens if no listener has been set.
        if (mListener != null) {
            mListener.sayYourName();
        }
    }
}
