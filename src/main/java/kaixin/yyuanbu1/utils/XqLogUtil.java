package kaixin.yyuanbu1.utils;

import android.util.Log;

/**
 * Log工具类
 */
public class XqLogUtil {

    /**
     * A compile-time constant, so setting it to false drops every i() call's output.
     */
    private static final boolean ISOPEN = true;  //默认状态开启

    /**
     * 输出
     * @param TAG    tag
     * @param info   信息
     */
    public static void i(String TAG,String info){
        if(XqLogUtil.ISOPEN){  //如果开启打印
            Log.i(TAG,info);
        }
    }
}
