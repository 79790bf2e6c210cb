/*
 * Holds preference key names and a get/put pair for the "qstatus" entry in
 * XqApplicationController.getPreferences(). The key strings match those in XWKeys, so
 * XqKeys.putstatus and XWKeys.putstatus write the same entry and either getstatus sees it; an
 * unset entry reads as "0", and each put commits synchronously.
 */
package kaixin.yyuanbu1.utils;

import kaixin.yyuanbu1.XqApplicationController;

public class XqKeys {

    public static final String UI_INTENT = "ui_intent";  //传递参数
    public static final String WHAT ="what";

    public static final String CURRENT_MODE = "current_mode";

    public static final String MVBARPOSITION = "mvbarposition";
    //当前应用id
    public static final String MCURCATEID = "mcurcateid";
    //应用名称
    public static final String MCURTITLE = "mcurtitle";

    //设置的键
    public static final String SP_KEY_EYE_SHIELD_SWITCH = "sp_key_eye_shield_switch";
    //播放设置
    public static final String SP_KEY_NO_WIFI_PLAY_VIDEO_SWITCH = "sp_key_no_wifi_play_video_switch";
    //判断应用当前状态，用户登录，用户付费，未登录，已注册，未付费
    public static final String STATUS ="qstatus";
    public static String getstatus(){
        return XqApplicationController.getPreferences().getString(XqKeys.STATUS, "0");
    }
    public static void putstatus(String shuju){
        XqApplicationController.getPreferences().edit().putString(XqKeys.STATUS, shuju).commit();
    }
}
