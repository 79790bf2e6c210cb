/*
 * Collects the string keys used for intent extras and SharedPreferences entries. It also has a
 * getter and a setter for the STATUS entry in the preferences exposed by XqApplicationController.
 */
package kaixin.yyuanbu1.utils;

import kaixin.yyuanbu1.XqApplicationController;

public class Keys {
    //-------------activity------------
    public static final String UI_INTENT= "ui_intent"; //启动播放音乐activity的INTENT标记 0 ---主界面     1---状态栏


    public static final String SP_KEY_NO_WIFI_PLAY_VIDEO_SWITCH="sp_key_no_wifi_play_video_switch"; //NO WIFI模式下是否允许播放视频，true为允许

    public static final String SP_KEY_EYE_SHIELD_SWITCH = "sp_key_eye_shield_switch"; //是否开启护眼模式

    //存储一些数据到轻量级别的xml文件中
    public static final String STATUS="status";//用于存储播放页的状态，是否开始服务
    public static final String WHAT="what";//用于存储播放页的意图
    public static final String MCURTITLE="mcurtitle";
    public static final String MCURCATEID="mcurcateid";
    public static final String CURRENT_MODE="current_mode"; //用于保存当前循环模式
    public static final String MVBARPOSITION="mvbarposition";

    public static String getstatus(){
        // Returns "0" when STATUS has never been stored.
        return XqApplicationController.getPreferences().getString(STATUS,"0");
    }

    public static void putstatus(String shuju){
        // commit() writes to disk synchronously on the calling thread before returning.
        XqApplicationController.getPreferences().edit().putString(STATUS,shuju).commit();
    }


}
