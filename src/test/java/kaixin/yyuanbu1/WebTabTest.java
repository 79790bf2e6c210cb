/*
 * Drives XWHUVaTabActivity, whose ViewPager holds a my page and two WebView pages that stay blank
 * until an XWHCirformDialog unlock is accepted. The tests check unlocking, how long an unlock
 * lasts, network handling, request blocking, failed loads and back handling. The helpers idle the
 * main looper after each action so dialogs, page changes and loads have happened before asserting.
 * web reaches a page's WebView through the adapter's fragments, and loaded is null until that
 * WebView was told to load a URL. Log output under the tag "XWCsjConstants" is the tests' sign
 * that the csj ad path ran, with csjorgdtstatus choosing between the two paths.
 */
package kaixin.yyuanbu1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;

import kaixin.yyuanbu1.utils.XWKeys;
import zenlevel.XConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WebTabTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static XWHUVaTabActivity start() {
        // setup brings the activity to resumed, and the idle then runs what it posted.
        XWHUVaTabActivity a = Robolectric.buildActivity(XWHUVaTabActivity.class).setup().get();
        idle();
        return a;
    }

    private static void tab(XWHUVaTabActivity a, int page) {
        // tabLayout's children are the tab buttons in page order.
        a.tabLayout.getChildAt(page).performClick();
        idle();
    }

    private static WebView web(XWHUVaTabActivity a, int page) {
        // Relies on getItem returning the adapter's existing fragments, since a newly made one
        // would have no view.
        return ((XWHUVaFmPagerAdapter) a.viewPager.getAdapter()).getItem(page).getView().findViewById(R.id.video_webview);
    }

    private static String loaded(XWHUVaTabActivity a, int page) {
        // Null until the WebView was asked to load something.
        return shadowOf(web(a, page)).getLastLoadedUrl();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    private static void back(XWHUVaTabActivity a) {
        // The activity must report back as consumed in every case these tests reach.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle();
    }

    @Test
    public void opensOnMyPageAndTabBarSwitchesPages() {
        XWHUVaTabActivity a = start();
        XWHUVaFmPagerAdapter pager = (XWHUVaFmPagerAdapter) a.viewPager.getAdapter();
        assertEquals(0, a.viewPager.getCurrentItem());
        // Page 0 is the my-tab fragment, and pages 1 and 2 hold the two WebViews.
        assertTrue(pager.getItem(0) instanceof XWHUVaMyTabFragment);
        assertTrue(pager.getItem(1) instanceof XWHKRQTJFragment);
        assertTrue(pager.getItem(2) instanceof XWHDongmanFragment);
        // Going 2, 1, 0 from page 0 makes each click a real change of page.
        for (int page : new int[] {2, 1, 0}) {
            tab(a, page);
            assertEquals(page, a.viewPager.getCurrentItem());
        }
        // The connectivity receiver is registered on the application for CONNECTIVITY_ACTION,
        // which the network helper below depends on.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().anyMatch(
                w -> w.broadcastReceiver instanceof XWHUVaNetworkChange
                        && w.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)));
    }

    @Test
    public void comicPageUnlocksAfterGdtRewardVideo() {
        XWKeys.putnineurl("n.example/9");
        XWHUVaTabActivity a = start();
        tab(a, 1);
        Dialog d = dialog();
        assertTrue(d instanceof XWHCirformDialog);
        assertEquals(a.getString(R.string.title_manhua), ((TextView) d.findViewById(R.id.tip)).getText().toString());
        // Nothing loads before the dialog is answered.
        assertNull(loaded(a, 1));
        click(d, R.id.textview_ok);
        assertFalse(d.isShowing());
        assertEquals("http://n.example/9", loaded(a, 1));
        // With csjorgdtstatus left unset, the gdt reward is used, so no csj log appears.
        assertTrue(ShadowLog.getLogsForTag("XWCsjConstants").isEmpty());
    }

    @Test
    public void comicPageUnlocksAfterPangleRewardVideo() {
        XWKeys.putnineurl("n.example/9");
        // Status "1" selects the csj reward instead.
        XWKeys.putcsjorgdtstatus("1");
        XWHUVaTabActivity a = start();
        tab(a, 1);
        click(dialog(), R.id.textview_ok);
        assertEquals("http://n.example/9", loaded(a, 1));
        assertFalse(ShadowLog.getLogsForTag("XWCsjConstants").isEmpty()); // the Pangle reward ran
    }

    @Test
    public void unlockHoldsForTheRestOfTheDayOnly() {
        XWKeys.putnineurl("n.example/9");
        ShadowSystemClock.advanceBy(Duration.ofDays(10)); // the clock starts at 1970-01-01: now 11 January
        // The first activity unlocks page 1 on this day.
        XWHUVaTabActivity a = start();
        tab(a, 1);
        click(dialog(), R.id.textview_ok);

        // A second activity on the same day loads the address straight away, and clicking the tab
        // shows no new dialog.
        XWHUVaTabActivity sameDay = start();
        assertEquals("http://n.example/9", loaded(sameDay, 1));
        Dialog before = dialog();
        tab(sameDay, 1);
        assertSame(before, dialog());

        ShadowSystemClock.advanceBy(Duration.ofDays(294)); // 1 November, whose digits 1970+11+1 match 1970+1+11
        // A later date locks the page again: nothing is loaded and the tab brings a fresh dialog.
        XWHUVaTabActivity nextDay = start();
        assertNull(loaded(nextDay, 1));
        tab(nextDay, 1);
        assertNotSame(before, dialog());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void cancellingTheUnlockReturnsToMyPage() {
        XWHUVaTabActivity a = start();
        tab(a, 1);
        Dialog d = dialog();
        // Cancelling closes the dialog, returns to page 0 and loads nothing.
        click(d, R.id.textView_canel);
        assertFalse(d.isShowing());
        assertEquals(0, a.viewPager.getCurrentItem());
        assertNull(loaded(a, 1));
    }

    @Test
    public void cartoonPageHasItsOwnTitleAddressAndUnlock() {
        // Page 2 reads the tenth address, and its dialog uses title_dongman.
        XWKeys.puttenurl("t.example/10");
        XWHUVaTabActivity a = start();
        tab(a, 2);
        Dialog d = dialog();
        assertEquals(a.getString(R.string.title_dongman), ((TextView) d.findViewById(R.id.tip)).getText().toString());
        click(d, R.id.textview_ok);
        assertEquals("http://t.example/10", loaded(a, 2));
        tab(a, 0);
        tab(a, 1);
        // Unlocking page 2 leaves page 1 locked: going back to it shows a new dialog with the
        // title_manhua text.
        assertNotSame(d, dialog());
        assertEquals(a.getString(R.string.title_manhua), ((TextView) dialog().findViewById(R.id.tip)).getText().toString());
    }

    @Test
    public void withoutNetworkTheUnlockedPageToastsInsteadOfLoading() {
        XWHUVaTabActivity a = start();
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is removed only after start, so setup itself is unaffected.
        shadowOf(cm).setActiveNetworkInfo(null);
        tab(a, 1);
        click(dialog(), R.id.textview_ok);
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
        assertNull(loaded(a, 1));
        Dialog unlock = dialog();
        // Cleared so that the toast after revisiting is a new one. The page stays unlocked, so no
        // new dialog appears, but the revisit tries to load again and toasts again.
        ShadowToast.reset();
        tab(a, 0);
        tab(a, 1);
        assertSame(unlock, dialog());
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webPagesBlockAdRequests() throws Exception {
        XWHUVaTabActivity a = start();
        for (int page : new int[] {1, 2}) {
            WebView w = web(a, page);
            WebViewClient client = shadowOf(w).getWebViewClient();
            // A URL with "AD" in its path gets a substitute image instead of the real one.
            WebResourceResponse image = client.shouldInterceptRequest(w, "http://cdn.example/AD/top.jpg");
            assertEquals("image/png", image.getMimeType());
            byte[] head = new byte[4];
            try (InputStream in = image.getData()) {
                assertEquals(4, in.read(head));
            }
            // 0x89 followed by PNG is the start of the PNG file signature, so the stream holds an
            // actual PNG image.
            assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, head);
            // A blocked host, written here in mixed case, gets an empty response with no MIME type
            // and no data.
            WebResourceResponse ad = client.shouldInterceptRequest(w, "https://stats.DoubleClick.net/x.js");
            assertNull(ad.getMimeType());
            assertNull(ad.getData());
            // Any other URL returns null, which lets the WebView fetch it normally.
            assertNull(client.shouldInterceptRequest(w, "http://n.example/9/page.html"));
        }
    }

    @Test
    public void backGoesBackInTheShownPagesHistory() {
        XWHUVaTabActivity a = start();
        // Both pages can go back, so the page that receives goBack shows that back follows the
        // current page.
        shadowOf(web(a, 1)).setCanGoBack(true);
        shadowOf(web(a, 2)).setCanGoBack(true);
        a.viewPager.setCurrentItem(2);
        back(a);
        assertEquals(1, shadowOf(web(a, 2)).getGoBackInvocations());
        assertEquals(0, shadowOf(web(a, 1)).getGoBackInvocations());
        a.viewPager.setCurrentItem(1);
        back(a);
        assertEquals(1, shadowOf(web(a, 1)).getGoBackInvocations());
    }

    @Test
    public void aFailedLoadHidesThePageButBackAndTheNextLoadShowItAgain() {
        XWHUVaTabActivity a = start();
        for (int page : new int[] {1, 2}) {
            WebView w = web(a, page);
            WebViewClient client = shadowOf(w).getWebViewClient();
            shadowOf(w).setCanGoBack(true);
            a.viewPager.setCurrentItem(page);
            // A failed load hides the WebView, but back still reaches goBack, and the next
            // onPageStarted shows the WebView again.
            client.onReceivedError(w, WebViewClient.ERROR_HOST_LOOKUP, "offline", "http://n.example/next");
            assertNotEquals(View.VISIBLE, w.getVisibility());
            back(a);
            assertEquals(1, shadowOf(w).getGoBackInvocations());
            client.onPageStarted(w, "http://n.example/9", null);
            assertEquals(View.VISIBLE, w.getVisibility());
        }
    }

    @Test
    public void agreementPageShowsItsNoticeOnAFailedLoadAndBackStillGoesBack() {
        // Even when built with no extras, the agreement screen loads its bundled asset.
        XqXieyiActivity x = Robolectric.buildActivity(XqXieyiActivity.class).setup().get();
        WebView w = x.findViewById(R.id.video_webview);
        assertEquals("file:///android_asset/xieyi.html", shadowOf(w).getLastLoadedUrl());
        WebViewClient client = shadowOf(w).getWebViewClient();
        shadowOf(w).setCanGoBack(true);
        client.onReceivedError(w, WebViewClient.ERROR_HOST_LOOKUP, "offline", "http://n.example/link");
        // On failure, the tv1 notice replaces the WebView, and onPageStarted swaps them back.
        assertEquals(View.VISIBLE, x.findViewById(R.id.tv1).getVisibility());
        assertNotEquals(View.VISIBLE, w.getVisibility());
        assertTrue(x.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(w).getGoBackInvocations());
        client.onPageStarted(w, "file:///android_asset/xieyi.html", null);
        assertEquals(View.GONE, x.findViewById(R.id.tv1).getVisibility());
        assertEquals(View.VISIBLE, w.getVisibility());
    }

    @Test
    public void gdtBannerStaysWhenTheNativeAdHasNone() {
        XWHUVaTabActivity a = start();
        RelativeLayout banner = new RelativeLayout(a);
        XConstants ads = new XConstants(a, new RelativeLayout(a));
        ads.showBannerAD(banner);
        idle();
        // A received banner ad followed by a native ad load that has nothing to show must not hide
        // the banner.
        ads.onADReceive(); // as when a banner ad comes
        ads.loadAd();
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void backWithoutHistoryAsksToQuitWithTheFeedAdOfTheStatus() {
        for (String status : new String[] {"0", "1"}) {
            XWKeys.putcsjorgdtstatus(status);
            // Cleared each round so the log check sees only this round's activity.
            ShadowLog.clear();
            XWHUVaTabActivity a = start();
            // Page 2 has no history here, so back asks to quit instead of going back.
            a.viewPager.setCurrentItem(2);
            back(a);
            Dialog quit = dialog();
            assertTrue(quit instanceof XWHUQuitDialog);
            assertTrue(quit.isShowing());
            // The csj feed ad, and with it its log, appears only for status "1".
            assertEquals(status.equals("1"), !ShadowLog.getLogsForTag("XWCsjConstants").isEmpty());
            click(quit, R.id.textView_canel);
            assertFalse(quit.isShowing());
            // Cancelling the quit dialog keeps the activity running.
            assertFalse(a.isFinishing());
        }
    }

    @Test
    public void myPageRowsOpenTheirScreens() {
        XWHUVaTabActivity a = start();
        // Rows and screens pair by index, and the first two rows both open XqXieyiActivity.
        int[] rows = {R.id.Vrl_me_yinshi, R.id.rl_me_protocol, R.id.rl_me_feedback};
        Class<?>[] screens = {XqXieyiActivity.class, XqXieyiActivity.class, XqFeedBack.class};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void evaluateOpensTheMarketOnlyWhenOneIsInstalled() {
        XWHUVaTabActivity a = start();
        a.findViewById(R.id.Vrl_me_evaluate).performClick();
        // With nothing installed to handle a market link, evaluate starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());

        ComponentName market = new ComponentName("com.market", "com.market.Details");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        // Registers an activity with a market-scheme VIEW filter so the link now resolves.
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(market);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(market, filter);
        a.findViewById(R.id.Vrl_me_evaluate).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The link targets the app's own package name.
        assertEquals("market://details?id=kaixin.yyuanbu1", next.getDataString());
    }

    private static void network(Context c, boolean mobile) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile is connected or not as asked, and wifi is always disconnected, so the mobile
        // state alone decides.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                mobile ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, mobile));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
        // Android hands a receiver the context that registered it; Robolectric would hand the ContextImpl.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Only receivers that filter on the connectivity action are called, each with the activity
        // as context.
        shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.intentFilter.hasAction(change.getAction()))
                .forEach(w -> w.broadcastReceiver.onReceive(c, change));
        idle();
    }

    @Test
    public void lostNetworkAsksToSetItUpAndCancelLeaves() {
        XWHUVaTabActivity a = start();
        // With both networks down, the activity shows an alert with settings and cancel buttons.
        network(a, false);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("设置", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("取消", d.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Cancel dismisses the alert and finishes the activity.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void networkSettingsButtonOpensWirelessSettingsAndConnectedNetworkAsksNothing() {
        XWHUVaTabActivity a = start();
        network(a, true);
        // A connected mobile network shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        network(a, false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The settings button opens wireless settings and also finishes the activity.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        assertTrue(a.isFinishing());
    }
}
