package kaixin.yyuanbu1;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import kaixin.yyuanbu1.bean.XqMusicItem;

/**
 * Starts the list and player screens with the extras they read.
 */
public class XqUIHelper {

    public static void XqstartsublistActivity(Context context, String imagepath, String title, ArrayList<XqMusicItem> lists) {
        XqstartList(context, XqsublistActivity.class, imagepath, title, lists);
    }

    public static void XqstartsubdhlistActivity(Context context, String imagepath, String title, ArrayList<XqMusicItem> lists) {
        XqstartList(context, XqsubdhlistActivity.class, imagepath, title, lists);
    }

    private static void XqstartList(Context context, Class<?> cla, String imagepath, String title, ArrayList<XqMusicItem> lists) {
        Intent intent = new Intent(context, cla);
        intent.putExtra("data", lists);
        intent.putExtra("imagepath", imagepath);
        intent.putExtra("parenttitle", title);
        context.startActivity(intent);
    }

    /**
     * Opens the player on the list, starting at position.
     */
    public static void XqstartMusicActivity(Context context, int position, ArrayList<XqMusicItem> lists) {
        Intent intent = new Intent(context, XqAudioPlayerActivity.class);
        intent.putExtra("data", lists);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static void XqsubstartMusicActivity(Context context, int position, ArrayList<XqMusicItem> lists) {
        XqstartMusicActivity(context, position, lists);
    }
}
