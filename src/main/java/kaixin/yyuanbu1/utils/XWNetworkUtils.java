/*
 * Reports whether the device has a network up, by asking the system connectivity service for its
 * active network.
 */
package kaixin.yyuanbu1.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class XWNetworkUtils {

    /**
     * True only when the system has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means none is up, and the && stops before isConnected would be
        // called on it.
        return info != null && info.isConnected();
    }
}
