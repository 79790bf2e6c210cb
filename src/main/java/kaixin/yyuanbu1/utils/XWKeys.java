/*
 * Reads and writes app flags and three URL strings through static get/put pairs keyed by the
 * constants below. When a key was never written, the status getters return "0" and the URL getters
 * return one shared default string. Every constant declared in XqKeys also appears here with the
 * same key string, so the two classes read and write the same preference entries.
 */
package kaixin.yyuanbu1.utils;

import kaixin.yyuanbu1.XqApplicationController;

/**
 * Preference key names plus static accessors. Every value is stored as a String in the preferences
 * from XqApplicationController.getPreferences().
 */
public class XWKeys {

    public static final String UI_INTENT = "ui_intent";  //传递参数

    public static final String CURRENT_MODE = "current_mode";

    public static final String MVBARPOSITION = "mvbarposition";

    public static final String MCURCATEID = "mcurcateid";
    //判断应用当前状态，用户登录，用户付费，未登录，已注册，未付费
    public static final String STATUS ="qstatus";
    public static final String WHAT ="what";
    //判断是否是第一次
    public static final String FIRSTSTATUS ="firststatus";
    public static final String THREESTATUS ="threestatus";
    public static final String CSJORGDTSTATUS ="csjorgdtstatus";
    //应用名称
    public static final String MCURTITLE = "mcurtitle";
    //播放位置
    public static final String PLAY_POS = "playpos";
    //排行榜默认搜索的年份
    public static final String CUR_NIANJI = "cur_nianji";
    //默认地址
    public static final String EIGHTURL = "eighturl";
    //默认地址
    public static final String NINEURL = "niceurl";
    //默认地址
    public static final String TENURL = "tenurl";
    //默认搜索界面
    public static final String CUR_SEARCH = "cur_search";
    //调品界面
    public static final String CUR_TIAOPINMORE = "cur_tiaopinmore";
    //qy视频查看模式
    public static final String SP_KEY_NO_WIFI_PLAY_VIDEO_SWITCH = "sp_key_no_wifi_play_video_switch";

    public static final String SP_KEY_EYE_SHIELD_SWITCH = "sp_key_eye_shield_switch";

    public static final String SP_KEY_EYE_XIAOXI_SWITCH = "sp_key_eye_xiaoxi_switch";
    public static final String SP_KEY_EYE_NEIRONG_SWITCH = "sp_key_eye_neirong_switch";
    public static final String SP_KEY_EYE_NIGHT_SWITCH = "sp_key_eye_night_switch";

    /**
     * commit() writes to storage synchronously on the calling thread, so a getstatus call made
     * right after this one already sees the new value.
     */
    public static void putstatus(String shuju){
        XqApplicationController.getPreferences().edit().putString(XWKeys.STATUS, shuju).commit();
    }
    public static String getstatus(){
        // Returns "0" until either this class's putstatus or XqKeys.putstatus, which uses the same
        // "qstatus" key, has stored a value.
        return XqApplicationController.getPreferences().getString(XWKeys.STATUS, "0");
    }
    public static String getthreestatus(){
        // The same "0" default is used by getfirststatus and getcsjorgdtstatus, so a flag key that
        // was never written reads as "0".
        return XqApplicationController.getPreferences().getString(XWKeys.THREESTATUS, "0");
    }
    public static String getfirststatus(){
        return XqApplicationController.getPreferences().getString(XWKeys.FIRSTSTATUS, "0");
    }
    public static String geteighturl(){
        // All three URL getters share this default, so until puteighturl, putnineurl or puttenurl
        // store something, each of them returns the same string.
        return XqApplicationController.getPreferences().getString(XWKeys.EIGHTURL, "m.mgtv.com/sort/50/-a4-----------.html");
    }
    public static String getnineurl(){
        // The key text behind NINEURL is "niceurl"; since getnineurl and putnineurl both go
        // through the constant they stay in step, but code reading the raw key must use that
        // spelling.
        return XqApplicationController.getPreferences().getString(XWKeys.NINEURL, "m.mgtv.com/sort/50/-a4-----------.html");
    }
    public static String gettenurl(){
        return XqApplicationController.getPreferences().getString(XWKeys.TENURL, "m.mgtv.com/sort/50/-a4-----------.html");
    }
    public static String getcsjorgdtstatus(){
        return XqApplicationController.getPreferences().getString(XWKeys.CSJORGDTSTATUS, "0");
    }
    /**
     * Like putstatus, each put overwrites the previous value with one synchronous commit.
     */
    public static void putthreestatus(String shuju){
        XqApplicationController.getPreferences().edit().putString(XWKeys.THREESTATUS, shuju).commit();
    }
    /**
     * Passing null is treated by SharedPreferences like removing the key, after which
     * getfirststatus returns "0" again.
     */
    public static void putfirststatus(String shuju){
        XqApplicationController.getPreferences().edit().putString(XWKeys.FIRSTSTATUS, shuju).commit();
    }
    public static void puteighturl(String shuju){
        XqApplicationController.getPreferences().edit().putString(XWKeys.EIGHTURL, shuju).commit();
    }
    public static void putnineurl(String shuju){
        XqApplicationController.getPreferences().edit().putString(XWKeys.NINEURL, shuju).commit();
    }
    public static void puttenurl(String shuju){
        XqApplicationController.getPreferences().edit().putString(XWKeys.TENURL, shuju).commit();
    }
    public static void putcsjorgdtstatus(String shuju){
        XqApplicationController.getPreferences().edit().putString(XWKeys.CSJORGDTSTATUS, shuju).commit();
    }
}
