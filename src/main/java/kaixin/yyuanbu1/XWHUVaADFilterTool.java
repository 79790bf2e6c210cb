package kaixin.yyuanbu1;

import android.content.Context;

/**
 * Tells the web pages' requests that are ads: ad images are answered with the blank image asset
 * murl, other ad requests with an empty response. The lists are the app's string arrays.
 */
public class XWHUVaADFilterTool {

    public static String murl = "blank.png";

    public static boolean hasAdImage(Context context, String url) {
        return matches(context.getResources().getStringArray(R.array.ad_image_urls), url);
    }

    public static boolean hasAd(Context context, String url) {
        return matches(context.getResources().getStringArray(R.array.ad_urls), url);
    }

    private static boolean matches(String[] adUrls, String url) {
        for (String adUrl : adUrls) {
            if (url.contains(adUrl)) {
                return true;
            }
        }
        return false;
    }
}
