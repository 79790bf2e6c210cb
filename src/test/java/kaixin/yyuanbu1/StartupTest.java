/*
 * Drives the launcher XWHFirsthActivity and the two splash activities under Robolectric, and
 * checks which screen each one starts next and what it leaves in XWKeys. For the launcher, serve
 * starts a local HttpServer and makes it the JVM's HTTP proxy, so the settings request is answered
 * with a chosen page and its URI is captured in requested. The csj splash tests read the static
 * XWHTTAdManagerHolder.sInit flag by reflection to see whether the ad SDK started before consent.
 * Some tests preset the "SamSarah" preferences to mark consent as already given. setUp and
 * tearDown reset the flag, the proxy properties and the server, because all three outlive a single
 * test.
 */
package kaixin.yyuanbu1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import kaixin.yyuanbu1.utils.XWKeys;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Startup: remote settings, the two splash screens and the privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * The launcher reads the comma-separated values between the two markers by position. The first
     * test shows value 1 ("1") stored as firststatus, value 3 ("2") as threestatus, value 4 (the
     * %s) as csjorgdtstatus, and values 8 to 10 as the eighth, ninth and tenth addresses.
     */
    private static final String PAGE = "<p>动画3软件开始1,a,2,%s,b,c,d,e.example/8,n.example/9,t.example/10动画3软件结束</p>";
    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile; it stays
     * null when no request reached the proxy, which the no-network test relies on.
     */
    private volatile URI requested;

    @Before
    public void setUp() throws Exception {
        // Every test starts with the ad SDK marked as not initialised, so the consent test sees
        // the click set it, not an earlier test.
        setSdkInit(false);
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so without clearing them a later test would still send
        // HTTP through this test's stopped proxy.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (server != null) server.stop(0);
    }

    /** Serves page for any request, as an HTTP proxy at 127.0.0.1, and points the JVM at it. */
    private void serve(String page) throws Exception {
        // Port 0 lets the OS pick a free port, which is read back from getAddress before proxying.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context matches every path. Because the JVM talks to it as a proxy, the request
        // line carries the absolute URL, which is why the first test compares requested with a
        // full http address.
        server.createContext("/", exchange -> {
            requested = exchange.getRequestURI();
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            // The declared length is the UTF-8 byte count, not the character count; the Chinese
            // marker characters take three bytes each, so page.length() would declare too few
            // bytes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        proxy(server.getAddress().getPort());
    }

    private static void proxy(int port) {
        // Only the http.* properties are set, so only plain http URLs are routed here.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    private static void setSdkInit(boolean value) throws Exception {
        // Passing null as the target works because sInit is static; setAccessible lets the test
        // read and write it whatever its visibility.
        Field f = XWHTTAdManagerHolder.class.getDeclaredField("sInit");
        f.setAccessible(true);
        f.setBoolean(null, value);
    }

    private static boolean sdkInit() throws Exception {
        Field f = XWHTTAdManagerHolder.class.getDeclaredField("sInit");
        f.setAccessible(true);
        return f.getBoolean(null);
    }

    /** Runs main-looper work until the activity starts another one (at most 10 s). */
    private static Intent awaitStart(Activity activity) throws InterruptedException {
        // Polls in 20 ms steps: idle runs tasks already posted to the main looper, and the sleep
        // lets the launcher's background work finish and post its result for the next round.
        for (int waited = 0; waited < 10000; waited += 20) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        // fail throws, so the return below only satisfies the compiler.
        fail("no activity started by " + activity.getClass().getSimpleName());
        return null;
    }

    private static void assertOpens(Class<?> expected, Activity from) throws InterruptedException {
        assertEquals(expected.getName(), awaitStart(from).getComponent().getClassName());
        // Besides starting the next screen, the activity must also finish itself.
        assertTrue(from.isFinishing());
    }

    private static Activity launch() {
        // setup takes the activity through create, start, resume and visible, which is enough for
        // the launcher to begin its startup work.
        return Robolectric.buildActivity(XWHFirsthActivity.class).setup().get();
    }

    @Test
    public void launcherStoresRemoteSettingsAndOpensCsjSplash() throws Exception {
        serve(String.format(PAGE, "1"));
        assertOpens(XWHCsjSplashActivity.class, launch());
        // The captured URI is absolute because the request came through the proxy.
        assertEquals("http://config.example/csdnurlfour.html", String.valueOf(requested));
        assertEquals("1", XWKeys.getfirststatus());
        assertEquals("2", XWKeys.getthreestatus());
        assertEquals("1", XWKeys.getcsjorgdtstatus());
        assertEquals("e.example/8", XWKeys.geteighturl());
        assertEquals("n.example/9", XWKeys.getnineurl());
        assertEquals("t.example/10", XWKeys.gettenurl());
    }

    @Test
    public void launcherTakesAPageThatEndsAtTheEighthSetting() throws Exception {
        // A stale ninth address is stored first, so a page with only eight values must leave it
        // untouched while still storing the eighth.
        XWKeys.putnineurl("n.example/old");
        serve("<p>动画3软件开始1,a,2,1,b,c,d,e.example/8动画3软件结束</p>");
        assertOpens(XWHCsjSplashActivity.class, launch());
        assertEquals("e.example/8", XWKeys.geteighturl());
        assertEquals("n.example/old", XWKeys.getnineurl());
    }

    @Test
    public void csjSplashLeftForItsAdGoesOnToHomeOnReturn() throws Exception {
        // The value "0" under "name" is what accepting consent stores, so presetting it lets the
        // splash skip the dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", 0)
                .edit().putString("name", "0").commit();
        ActivityController<XWHCsjSplashActivity> splash = Robolectric.buildActivity(XWHCsjSplashActivity.class).create().start().resume();
        // Pausing and stopping stands for leaving to follow the ad: nothing may be started while
        // away, and only the return brings up home.
        splash.pause().stop();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.restart().start().resume();
        assertEquals(XqFirstImplementionsActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherOpensGdtSplashWhenCsjStatusIsNotOne() throws Exception {
        // With "0" as the fourth value, the launcher picks the gdt splash; threestatus is still
        // stored from the third value.
        serve(String.format(PAGE, "0"));
        assertOpens(XWHUVaRSplashActivity.class, launch());
        assertEquals("0", XWKeys.getcsjorgdtstatus());
        assertEquals("2", XWKeys.getthreestatus());
    }

    @Test
    public void launcherFallsBackToGdtSplashWhenSettingsCannotBeRead() throws Exception {
        // a page without the markers, then no server at all: both store csj "0"
        serve("<p>nothing here</p>");
        // Set to "1" beforehand so that the "0" read back can only come from the failed read.
        XWKeys.putcsjorgdtstatus("1");
        assertOpens(XWHUVaRSplashActivity.class, launch());
        assertEquals("0", XWKeys.getcsjorgdtstatus());

        server.stop(0);
        server = null;
        int closed;
        // Binding port 0 and then closing the socket leaves a port with no listener, so the proxy
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        proxy(closed);
        XWKeys.putcsjorgdtstatus("1");
        assertOpens(XWHUVaRSplashActivity.class, launch());
        assertEquals("0", XWKeys.getcsjorgdtstatus());
    }

    @Test
    public void launcherWithoutNetworkToastsAndOpensNothing() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, the launcher is expected to toast and stop before making any
        // request.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        serve(String.format(PAGE, "1"));
        Activity activity = launch();
        // The sleep gives any background fetch time to reach the server, so a null requested means
        // none was made.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull("settings fetched without network", requested);
    }

    @Test
    public void csjSplashFirstRunAsksConsentBeforeAdSdkThenOpensHome() throws Exception {
        Activity activity = Robolectric.buildActivity(XWHCsjSplashActivity.class).setup().get();
        // Idling runs any posted work before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof XWHCirformDialog);
        assertTrue(dialog.isShowing());
        // The dialog is not cancelable, so back cannot dismiss it without an answer.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse("ad SDK started before consent", sdkInit());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Accepting must, in one click, start the SDK, close the dialog, store consent and move on
        // to home.
        dialog.findViewById(R.id.textview_ok).performClick();
        assertTrue(sdkInit());
        assertFalse(dialog.isShowing());
        assertEquals("0", activity.getSharedPreferences("SamSarah", 0).getString("name", null));
        assertOpens(XqFirstImplementionsActivity.class, activity);
    }

    @Test
    public void csjSplashAfterConsentSkipsDialogAndOpensWebTabs() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", 0)
                .edit().putString("name", "0").commit();
        // threestatus "2" sends the csj splash to the web tabs instead of home, as it does for the
        // gdt splash below.
        XWKeys.putthreestatus("2");
        Activity activity = Robolectric.buildActivity(XWHCsjSplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertOpens(XWHUVaTabActivity.class, activity);
    }

    @Test
    public void gdtSplashWithoutAdOpensHomeOrWebTabs() throws Exception {
        // Without threestatus set, the gdt splash goes straight to home because it has no ad here;
        // once "2" is stored, a second instance goes to the web tabs.
        assertOpens(XqFirstImplementionsActivity.class,
                Robolectric.buildActivity(XWHUVaRSplashActivity.class).setup().get());
        XWKeys.putthreestatus("2");
        assertOpens(XWHUVaTabActivity.class,
                Robolectric.buildActivity(XWHUVaRSplashActivity.class).setup().get());
    }
}
