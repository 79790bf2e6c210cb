/*
 * Forwards info messages to Log.i while the constant ISOPEN is true, which it is here.
 */
package kaixin.yyuanbu1.utils;

import android.util.Log;

public class LogUtil {
    private static final boolean ISOPEN=true;
    public static void  i(String tag,String msg){
        if(ISOPEN)
            Log.i(tag,msg);
    }
}
