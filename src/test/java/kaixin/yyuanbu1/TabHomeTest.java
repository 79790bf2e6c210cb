/*
 * Builds XqFirstImplementionsActivity with an XqKeys status stored first, then switches its tabs,
 * reads the grids on each tab's fragment and taps cells and rows, checking the screen each tap
 * starts and the extras it carries. page selects a tab by tag and flushes pending fragment
 * transactions, so the fragment's view can be read at once. cells reads each grid item's "titles"
 * entry, tap clicks a cell and pops the intent it started, and titles unpacks the "data" list of
 * XqMusicItem. Back-key timing is driven by idleFor on the main looper rather than real waiting.
 * The gallery, feedback and agreement screens are built from the intents the taps produced, so
 * they see the same extras.
 */
package kaixin.yyuanbu1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kaixin.yyuanbu1.bean.XqMusicItem;
import kaixin.yyuanbu1.utils.XqKeys;

/** The tab home screen and the screens its tabs lead to, on the shipped assets. */
@RunWith(RobolectricTestRunner.class)
public class TabHomeTest {

    private XqFirstImplementionsActivity start(String status) {
        // Stored before the build, because the tab set follows the status the activity was created
        // with: four tabs for "0" and five for "1".
        XqKeys.putstatus(status);
        XqFirstImplementionsActivity activity = Robolectric.buildActivity(XqFirstImplementionsActivity.class).setup().get();
        // Runs work posted during setup before the tabs are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> tabs(XqFirstImplementionsActivity activity) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < activity.tabHost.getTabWidget().getTabCount(); i++) {
            // Each tab view's label sits in tv_indicator, and the list keeps the tab widget's
            // order.
            names.add(((TextView) activity.tabHost.getTabWidget().getChildTabViewAt(i).findViewById(R.id.tv_indicator)).getText().toString());
        }
        return names;
    }

    private static View page(XqFirstImplementionsActivity activity, String tab) {
        activity.tabHost.setCurrentTabByTag(tab);
        // Tab changes commit their fragment transaction later; flushing here makes
        // findFragmentByTag return the tab's fragment with its view already built.
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tab);
        return fragment.getView();
    }

    private static List<String> cells(View page, int gridId) {
        AdapterView<?> grid = page.findViewById(gridId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Grid items are maps whose "titles" entry is the cell's label.
            names.add((String) ((java.util.Map) grid.getAdapter().getItem(i)).get("titles"));
        }
        return names;
    }

    /** Taps a grid cell and returns the screen it opened. */
    private static Intent tap(XqFirstImplementionsActivity activity, View page, int gridId, int position) {
        AdapterView<?> grid = page.findViewById(gridId);
        // The position doubles as the id, and no view is passed.
        grid.performItemClick(null, position, position);
        // getNextStartedActivity removes the intent it returns, so each tap reads only what it
        // started itself.
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static List<String> titles(Intent intent) {
        List<String> names = new ArrayList<>();
        // The "data" extra is a serialized ArrayList of XqMusicItem, so the cast is unchecked.
        for (XqMusicItem item : (ArrayList<XqMusicItem>) intent.getSerializableExtra("data")) {
            names.add(item.getTitle());
        }
        return names;
    }

    @Test
    public void tabScreenShowsTabsByStatusHidesBannerAndExitsOnSecondBack() {
        XqFirstImplementionsActivity activity = start("0");
        assertEquals(List.of("首页", "宝贝听", "启蒙", "我的"), tabs(activity));
        assertEquals("宝贝听", activity.tabHost.getCurrentTabTag());
        assertEquals(View.GONE, activity.findViewById(R.id.bannerContainer).getVisibility());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Two presses with no looper time between them count as a double press: the first toasts
        // and the second finishes.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
        // Moves the looper past the two-second window, so any delayed work the presses posted runs
        // before the next activity is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));

        activity = start("1");
        assertEquals(List.of("首页", "宝贝看", "宝贝听", "启蒙", "我的"), tabs(activity));
        assertEquals("宝贝看", activity.tabHost.getCurrentTabTag());
    }

    @Test
    public void backPressesMoreThanTwoSecondsApartDoNotExit() {
        XqFirstImplementionsActivity activity = start("0");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // 2100 ms lies beyond the two-second window, so the second press counts as a first press
        // again and the activity stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    @Test
    public void homeGridsOpenListCartoonListOrPlayerWithTheTappedCategory() {
        XqFirstImplementionsActivity activity = start("0");
        View home = page(activity, "首页");
        assertEquals(List.of("儿歌", "故事", "动画", "国学"), cells(home, R.id.ov_grroup));
        assertEquals(List.of("经典儿歌", "英文儿歌", "儿歌动画"), cells(home, R.id.lv_grroup));
        assertEquals(List.of("童话故事", "寓言故事", "故事动画"), cells(home, R.id.lv_grroupss));
        assertEquals(List.of("唐诗", "国学动画", "成语故事"), cells(home, R.id.flowlayout));

        // Cell 1 is 故事. The list carries that category's items, and parenttitle is the first
        // item's title, 小红帽, not the cell label.
        Intent list = tap(activity, home, R.id.ov_grroup, 1);
        assertEquals(XqsublistActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(List.of("小红帽", "三只小猪"), titles(list));
        assertEquals("小红帽", list.getStringExtra("parenttitle"));

        // Cell 2, 动画, is a cartoon category and opens the cartoon list instead.
        Intent cartoons = tap(activity, home, R.id.ov_grroup, 2);
        assertEquals(XqsubdhlistActivity.class.getName(), cartoons.getComponent().getClassName());
        assertEquals(List.of("森林运动会", "小鸭子找妈妈"), titles(cartoons));

        // Cells in lv_grroup skip the list and open the player on the category's items, starting
        // at position 0.
        Intent player = tap(activity, home, R.id.lv_grroup, 0);
        assertEquals(XqAudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(List.of("小星星", "两只老虎", "找朋友"), titles(player));
        assertEquals(0, player.getIntExtra("position", -1));

        // Cell 1 of flowlayout, 国学动画, also opens the cartoon list.
        assertEquals(XqsubdhlistActivity.class.getName(), tap(activity, home, R.id.flowlayout, 1).getComponent().getClassName());

        // The banner image switches tabs within this activity instead of starting a screen.
        home.findViewById(R.id.imagebanner).performClick();
        assertEquals("启蒙", activity.tabHost.getCurrentTabTag());
    }

    @Test
    public void listenTabGridsOpenTheSubListAndThePlayer() {
        XqFirstImplementionsActivity activity = start("0");
        View listen = page(activity, "宝贝听");
        assertEquals(List.of("热门儿歌", "童谣", "摇篮曲", "动物儿歌"), cells(listen, R.id.ov_grroup));
        assertEquals(List.of("幼儿园儿歌", "节日儿歌", "数字儿歌"), cells(listen, R.id.lv_grroup));
        assertEquals(List.of("颜色儿歌", "好习惯儿歌", "季节儿歌"), cells(listen, R.id.lv_grroupss));

        // Cell 1, 童谣, opens the plain sub-list.
        Intent list = tap(activity, listen, R.id.ov_grroup, 1);
        assertEquals(XqsublistActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(List.of("拍手歌", "排排坐"), titles(list));

        // Cell 2 of lv_grroupss, 季节儿歌, goes straight to the player.
        Intent player = tap(activity, listen, R.id.lv_grroupss, 2);
        assertEquals(XqAudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(List.of("春天在哪里", "雪花飘飘"), titles(player));
    }

    @Test
    public void watchTabShowsCartoonGridsWhileStatusIsOne() {
        // The 宝贝看 tab exists only when the activity is built with status "1".
        XqFirstImplementionsActivity activity = start("1");
        View watch = page(activity, "宝贝看");
        assertEquals(List.of("动画儿歌", "睡前故事", "童话故事", "科普故事"), cells(watch, R.id.ov_grroup));
        assertEquals(List.of("益智动画", "成语故事", "寓言故事"), cells(watch, R.id.lv_grroup));
        // Cell 0, 动画儿歌, carries its own two items.
        assertEquals(List.of("小兔跳跳", "拔萝卜"), titles(tap(activity, watch, R.id.ov_grroup, 0)));

        watch.findViewById(R.id.imagebanner).performClick();
        assertEquals("启蒙", activity.tabHost.getCurrentTabTag());
    }

    @Test
    public void pictureBookCellOpensItsCategoryInTheGalleryOnPageOne() {
        XqFirstImplementionsActivity activity = start("0");
        View books = page(activity, "启蒙");
        assertEquals(6, ((AdapterView<?>) books.findViewById(R.id.galv_grroup)).getAdapter().getCount());
        Intent gallery = tap(activity, books, R.id.galv_grroup, 4);
        // The cell index is passed on as Xqposition, here 4.
        assertEquals(4, gallery.getIntExtra("Xqposition", -1));

        // Built from the tapped intent so that the gallery reads that Xqposition.
        Xqgalleryactivity pictures = Robolectric.buildActivity(Xqgalleryactivity.class, gallery).setup().get();
        ViewPager pager = pictures.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // There are three pictures, and the gallery starts on the middle one (index 1) rather than
        // the first.
        assertEquals(1, pager.getCurrentItem());
        // Jumps to the last page without smooth scrolling; idling lets the pager lay out its pages
        // and apply the page transform.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // All three pages are attached, so the loop also reaches the page two steps to the left.
        assertEquals(3, pager.getChildCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            // the first picture now lies two pages to the left: shrunk no further than 0.8
            assertTrue(pager.getChildAt(i).getScaleX() >= 0.8f - 1e-6f);
        }
    }

    @Test
    public void myTabStoresSwitchesAndOpensItsPages() {
        XqFirstImplementionsActivity activity = start("0");
        View my = page(activity, "我的");
        // Each click toggles its switch; eye shield is clicked again below to show that it turns
        // off.
        my.findViewById(R.id.iv_eyeshield_switch).performClick();
        my.findViewById(R.id.switch_no_wifi_play).performClick();
        assertTrue(XqApplicationController.getPreferences().getBoolean(XqKeys.SP_KEY_EYE_SHIELD_SWITCH, false));
        // The application controller keeps an in-memory eye-shield flag that is set along with the
        // stored preference.
        assertTrue(XqApplicationController.getInstance().isOpenEyeShield);
        assertTrue(XqApplicationController.getPreferences().getBoolean(XqKeys.SP_KEY_NO_WIFI_PLAY_VIDEO_SWITCH, false));
        my.findViewById(R.id.iv_eyeshield_switch).performClick();
        assertFalse(XqApplicationController.getPreferences().getBoolean(XqKeys.SP_KEY_EYE_SHIELD_SWITCH, true));
        assertFalse(XqApplicationController.getInstance().isOpenEyeShield);

        // In this environment, the evaluate row starts no screen.
        my.findViewById(R.id.rl_me_evaluate).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        my.findViewById(R.id.rl_me_feedback).performClick();
        // The feedback screen is built from the intent the row started.
        XqFeedBack feedback = Robolectric.buildActivity(XqFeedBack.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        feedback.findViewById(R.id.but_help_feedback).performClick();
        assertEquals("感谢您的反馈。", ShadowToast.getTextOfLatestToast());
        // Sending shows a thank-you toast and finishes the feedback screen.
        assertTrue(feedback.isFinishing());

        my.findViewById(R.id.rl_me_protocol).performClick();
        // The agreement screen loads a bundled asset rather than a remote page.
        XqXieyiActivity agreement = Robolectric.buildActivity(XqXieyiActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView web = agreement.findViewById(R.id.video_webview);
        assertEquals("file:///android_asset/xieyi.html", shadowOf(web).getLastLoadedUrl());

        my.findViewById(R.id.rl_me_tuijian).performClick();
        // Recommend opens a chooser, and the share intent it wraps carries the address as plain
        // text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://share.example//index.php", share.getStringExtra(Intent.EXTRA_TEXT));

        my.findViewById(R.id.ll_me_like).performClick();
        assertEquals(Xqlikeactivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
