/*
 * The application object: onCreate stores the instance so that the static getters can reach the
 * context and preferences, reads the eye-shield switch, and registers itself for activity
 * lifecycle callbacks. Those callbacks track the most recently resumed activity. getImageLoader
 * builds one Volley queue and one memory bitmap cache on first use. The static getters rely on
 * onCreate having run first; before that mInstance is null and they throw NullPointerException.
 */
package kaixin.yyuanbu1;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import kaixin.yyuanbu1.utils.XqKeys;

/**
 * The application: holds the preferences, the one Volley image loader and the activity in front.
 */
public class XqApplicationController extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set once in onCreate; every static getter dereferences it.
     */
    private static XqApplicationController mInstance;
    private ImageLoader imageLoader;
    /**
     * The activity resumed most recently; null before any activity resumes and after that activity
     * is destroyed.
     */
    private Activity mActivity;
    // 插入列表的广告，没有广告时为空
    private ArrayList myList = new ArrayList();
    private int InsertADNum;
    public boolean isOpenEyeShield;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        // Defaults to false when the preference has never been written.
        isOpenEyeShield = getPreferences().getBoolean(XqKeys.SP_KEY_EYE_SHIELD_SWITCH, false);
        registerActivityLifecycleCallbacks(this);
    }

    public static XqApplicationController getInstance() {
        return mInstance;
    }

    public static Context getContext() {
        return mInstance.getApplicationContext();
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(mInstance);
    }

    /**
     * One request queue and one memory cache for every NetworkImageView of the app.
     */
    public ImageLoader getImageLoader() {
        // Created on the first call; every later call returns the same loader, queue and cache.
        if (imageLoader == null) {
            RequestQueue queue = Volley.newRequestQueue(this);
            // sizeOf counts bytes, so the limit is 4 * 1024 * 1024 = 4,194,304 bytes. For example,
            // a 1080x1920 ARGB_8888 bitmap takes 8,294,400 bytes, which is over the limit, so
            // LruCache evicts it right after it is put.
            final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
            imageLoader = new ImageLoader(queue, new ImageLoader.ImageCache() {
                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        return imageLoader;
    }

    public Activity getmActivity() {
        return mActivity;
    }

    public ArrayList getMyList() {
        return myList;
    }

    public int getInsertADNum() {
        return InsertADNum;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Overwritten on every resume, so it follows whichever activity came to the front last.
        mActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // It is cleared only when the destroyed activity is the one being held, so destroying an
        // older activity does not drop a newer one that has since resumed.
        if (mActivity == activity) {
            mActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
