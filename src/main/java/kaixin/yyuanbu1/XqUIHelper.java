/*
 * Builds the intents for the two list screens and the player. The list screens get the extras
 * "data", "imagepath" and "parenttitle". The player gets "data" and "position", the keys
 * XqAudioPlayerActivity reads. Both list starters share startList and differ only in the target
 * class.
 */
package kaixin.yyuanbu1;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import kaixin.yyuanbu1.bean.XqMusicItem;

/**
 * Starts the list and player screens with the extras they read.
 */
public class XqUIHelper {

    public static void startsublistActivity(Context context, String imagepath, String title, ArrayList<XqMusicItem> lists) {
        startList(context, XqsublistActivity.class, imagepath, title, lists);
    }

    public static void startsubdhlistActivity(Context context, String imagepath, String title, ArrayList<XqMusicItem> lists) {
        startList(context, XqsubdhlistActivity.class, imagepath, title, lists);
    }

    private static void startList(Context context, Class<?> cla, String imagepath, String title, ArrayList<XqMusicItem> lists) {
        Intent intent = new Intent(context, cla);
        // ArrayList is Serializable, so this stores the list as a serializable extra, which is the
        // form the player reads back with getSerializableExtra; each item must be serializable
        // too.
        intent.putExtra("data", lists);
        intent.putExtra("imagepath", imagepath);
        intent.putExtra("parenttitle", title);
        context.startActivity(intent);
    }

    /**
     * Opens the player on the list, starting at position.
     */
    public static void startMusicActivity(Context context, int position, ArrayList<XqMusicItem> lists) {
        Intent intent = new Intent(context, XqAudioPlayerActivity.class);
        intent.putExtra("data", lists);
        // The index into lists where playback starts; the service plays nothing if it is out of
        // range.
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Behaves the same as startMusicActivity.
     */
    public static void substartMusicActivity(Context context, int position, ArrayList<XqMusicItem> lists) {
        startMusicActivity(context, position, lists);
    }
}
