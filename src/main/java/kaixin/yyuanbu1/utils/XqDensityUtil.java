package kaixin.yyuanbu1.utils;

import android.content.Context;

/**
 * 分辨率相关操作
 */
public class XqDensityUtil {

    /**
     * dip转成为像素
     * @param Xqcontext   上下文
     * @param dpValue   dip参数
     * @return  像素值
     */
    public static int dip2px(Context Xqcontext, float dpValue){
        float scale = Xqcontext.getResources().getDisplayMetrics().density;  //取出当前的分辨率
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 is 27.5, plus 0.5
        // gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

}
