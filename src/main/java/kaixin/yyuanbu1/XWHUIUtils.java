package kaixin.yyuanbu1;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in dp, for the express splash ad's expected view size.
 */
public class XWHUIUtils {

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    public static float getHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels / metrics.density;
    }
}
