/*
 * Keeps a one-time, process-wide initialisation of TTAdSdk and hands out its TTAdManager
 * afterwards. init runs doInit, which calls TTAdSdk.init with the config from buildConfig only
 * while sInit is false; get throws until that has happened.
 */
package kaixin.yyuanbu1;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class XWHTTAdManagerHolder {

    /**
     * Set right after TTAdSdk.init is called, not in the success callback, so get works even when
     * initialisation later reports fail.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }
 
    //穿山甲广告sdk的初始化操作
    private static void doInit(Context context) {
        // Repeat calls do nothing once the flag is set.
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                }

                @Override
                public void fail(int code, String msg) {
                }
            });
            sInit = true;
        }
    }


    /**
     * Builds the SDK configuration: TextureView video playback, a dark title bar, notifications
     * and pages over the lock screen allowed, debug logging on, direct downloads on Wi-Fi or 3G
     * only, and multi-process support.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")//穿山甲提供的Android应用的唯一标识
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("APP测试媒体")
                .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(true)
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .build();
    }


}
