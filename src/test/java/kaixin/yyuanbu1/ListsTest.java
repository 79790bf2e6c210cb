/*
 * Robolectric tests of the screens that list items and the screens that lead to them. The two list
 * activities are opened the way the grids open them: XqUIHelper starts them from a plain activity,
 * and the captured intent then builds the real screen. items gives each entry a numbered image,
 * path and cateid, so rows and preferences can be checked against known values. Further tests
 * cover the category grid, two list fragments that must survive activity recreation, file creation
 * by the JSON reader, the demo menu and the web page's back handling.
 */
package kaixin.yyuanbu1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import kaixin.yyuanbu1.bean.XqMusicItem;
import kaixin.yyuanbu1.fragment.SubFragment;
import kaixin.yyuanbu1.fragment.XqSubFragment;
import kaixin.yyuanbu1.utils.XWKeys;
import kaixin.yyuanbu1.utils.Xqreadjson;

/** The sub list, the cartoon list, the category grid, the demo menu and the cartoon web page. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private static ArrayList<XqMusicItem> items(String... titles) {
        ArrayList<XqMusicItem> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            XqMusicItem item = new XqMusicItem();
            item.setTitle(titles[i]);
            item.setImage("http://img.example/" + i + ".png");
            item.setPath("http://media.example/" + i + ".mp3");
            // The cateid is 40 + index, so tapping row 2 should store 42.
            item.setCateid(40 + i);
            items.add(item);
        }
        return items;
    }

    /** Opens a list screen the way the grids do, through XqUIHelper. */
    private static <T extends Activity> T openList(Class<T> cla, boolean cartoons, ArrayList<XqMusicItem> items) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        if (cartoons) {
            // Cartoon lists and ordinary lists are started by different helpers, and each helper
            // opens its own activity class.
            XqUIHelper.startsubdhlistActivity(from, "http://img.example/album.png", "专辑", items);
        } else {
            XqUIHelper.startsublistActivity(from, "http://img.example/album.png", "专辑", items);
        }
        // getNextStartedActivity hands back the intent that the helper fired, which then builds
        // the target screen.
        return Robolectric.buildActivity(cla, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** ButterKnife ignores clicks until its re-enable runnable has run on the main looper. */
    private static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // The second idle lets work posted by the click run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String row(ListView list, int position) {
        // A null convertView makes the adapter inflate a fresh row, so reading a row does not
        // depend on the ListView having been laid out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.itemNameList)).getText().toString();
    }

    @Test
    public void subListRowOpensThePlayerAtThatRowAndFavouriteIsWrittenAndToggled() throws Exception {
        XqsublistActivity activity = openList(XqsublistActivity.class, false, items("小星星", "两只老虎", "找朋友"));
        ListView list = activity.findViewById(R.id.subListView1);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("两只老虎", row(list, 1));
        assertEquals("专辑", ((TextView) activity.findViewById(R.id.tv_play_count)).getText().toString());

        // No view is passed, only position 2 and id 2.
        list.performItemClick(null, 2, 2);
        assertEquals(2, XqApplicationController.getPreferences().getInt(XWKeys.MVBARPOSITION, -1));
        assertEquals(42, XqApplicationController.getPreferences().getInt(XWKeys.MCURCATEID, -1));
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(XqAudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player gets the tapped row through the "position" extra.
        assertEquals(2, player.getIntExtra("position", -1));

        TextView favourite = activity.findViewById(R.id.btn_favorite_album);
        click(favourite);
        assertTrue(favourite.isSelected());
        // The favourite is saved to erge_like.json in the app's files directory, which is read
        // here as UTF-8.
        String json = new String(Files.readAllBytes(new File(activity.getFilesDir(), "erge_like.json").toPath()), "UTF-8");
        // The file's contents serve as the failure message, so a mismatch shows what was written.
        assertTrue(json, json.contains("\"id\":\"1\""));
        // A second click undoes the favourite, and the selected state follows.
        click(favourite);
        assertFalse(favourite.isSelected());

        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cartoonListShowsItsRowsTogglesFavouriteAndGoesBack() {
        XqsubdhlistActivity activity = openList(XqsubdhlistActivity.class, true, items("森林运动会", "小鸭子找妈妈"));
        ListView list = activity.findViewById(R.id.subdhListView1);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("小鸭子找妈妈", row(list, 1));
        TextView favourite = activity.findViewById(R.id.btn_favorite_album);
        click(favourite);
        assertTrue(favourite.isSelected());
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryGridOpensTheSubListOfTheTappedCategory() {
        Xqgridviewactivity activity = Robolectric.buildActivity(Xqgridviewactivity.class).setup().get();
        AdapterView<?> grid = activity.findViewById(R.id.gridview_grroup);
        // The grid builds its three categories from its own data, and tapping index 1 opens the
        // sub list with that category's two items.
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(XqsublistActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("英文儿歌", list.getStringExtra("parenttitle"));
        @SuppressWarnings("unchecked")
        ArrayList<XqMusicItem> data = (ArrayList<XqMusicItem>) list.getSerializableExtra("data");
        assertEquals(2, data.size());
        assertEquals("英文字母歌", data.get(0).getTitle());
    }

    @Test
    public void subListFragmentsShowTheSameRowsWhenRecreated() {
        // Each fragment takes the file name only through its constructor.
        for (Fragment first : new Fragment[] {new XqSubFragment("ting_erge.json"), new SubFragment("ting_erge.json")}) {
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, first, "sub").commitNow();
            // On recreate the fragment manager restores the fragment under its tag as a new
            // instance, so the constructor argument given to first does not reach it.
            host.recreate();
            Fragment again = host.get().getSupportFragmentManager().findFragmentByTag("sub");
            // This proves that the rows below come from the restored instance, not from the
            // original one.
            assertNotSame(first, again);
            ListView list = again.getView().findViewById(R.id.ListView1);
            assertEquals(4, list.getAdapter().getCount());
            // Reading ting_erge.json is expected to give four rows, with 童谣 second.
            assertEquals("童谣", row(list, 1));
        }
    }

    @Test
    public void jsonReaderCreatesTheNamedFileInTheAppFiles() {
        new Xqreadjson().createnewfile("gushi_like.json");
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gushi_like.json").exists());
    }

    @Test
    public void demoMenuFirstButtonOpensTheTabScreen() {
        XqMainActivity activity = Robolectric.buildActivity(XqMainActivity.class).setup().get();
        click(activity.findViewById(R.id.btn_first));
        assertEquals(XqFirstImplementionsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cartoonWebPageLoadsTheStoredAddressAndGoesBackInItsHistory() {
        XWKeys.puteighturl("e.example/8");
        XqWebActivity activity = Robolectric.buildActivity(XqWebActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.video_webview);
        assertEquals("http://e.example/8", shadowOf(web).getLastLoadedUrl());

        // With history available, back should step back inside the page rather than close the
        // screen.
        shadowOf(web).setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // One goBack call and no finish show that the key was consumed by the WebView.
        assertFalse(activity.isFinishing());
    }
}
