/*
 * Robolectric tests that drive XqAudioPlayerActivity while holding the XqAudioService binder that
 * it binds to, and check playback, pausing, seeking, stepping and the three play modes. Each test
 * calls open first, because open fills the binder and player fields that every helper reads. open
 * builds three items with distinct fake media durations, hands a freshly created service's binder
 * to the app's bindService, and starts the player through XqUIHelper. playing identifies the
 * current item from its duration. complete drives an item to its end, so the code that runs on
 * completion decides what plays next.
 */
package kaixin.yyuanbu1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;


import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kaixin.yyuanbu1.bean.XqMusicItem;
import kaixin.yyuanbu1.utils.XqKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Job 12: the audio player (XqAudioPlayerActivity bound to XqAudioService) and its play modes. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {
    // Each item gets its own duration, so the duration tells which data source the player holds.
    private static final String[] TITLES = {"A", "B", "C"};
    /**
     * These are in milliseconds: B's 65000 becomes the seek bar maximum and shows as 01:05 in the
     * time label.
     */
    private static final int[] DURATIONS = {60000, 65000, 70000};

    private Application app;
    private XqAudioService.XqAudioBinder binder;
    private XqAudioPlayerActivity player;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts the player as the app does, from another screen, at the given position. */
    private void open(int position) {
        ArrayList<XqMusicItem> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            XqMusicItem item = new XqMusicItem();
            item.setTitle(TITLES[i]);
            item.setArter("artist " + TITLES[i]);
            item.setPath("http://music.example/" + i + ".mp3");
            // Registers the path with the shadow media player, so that setting it as a data source
            // and preparing it succeed; the second argument is the shadow's preparation delay in
            // milliseconds.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.getPath()),
                    new ShadowMediaPlayer.MediaInfo(DURATIONS[i], 10));
            list.add(item);
        }
        binder = newBinder();
        // When the activity binds XqAudioService, it receives this very binder, so the test and
        // the screen share one player.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, XqAudioService.class), binder);
        // A plain activity acts as the caller, so the intent that XqUIHelper starts can be
        // captured and replayed.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        XqUIHelper.startMusicActivity(from, position, list);
        Intent intent = shadowOf(from).getNextStartedActivity();
        player = Robolectric.buildActivity(XqAudioPlayerActivity.class, intent).setup().get();
        // The 600 ms idle lets the bind, the prepare and the start run before any assertion.
        idle(600);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(int id) {
        player.findViewById(id).performClick();
        idle(100);
    }

    /** Index of the item the player has prepared and is playing, checked against the UI. */
    private int playing() {
        assertTrue(binder.isPlaying());
        int index = -1;
        // If no duration matches, index stays -1 and TITLES[index] throws, which fails the test.
        for (int i = 0; i < 3; i++) if (binder.getDuration() == DURATIONS[i]) index = i;
        assertEquals(TITLES[index], binder.getCurrentMusicItem().getTitle());
        assertEquals(TITLES[index], player.getSupportActionBar().getTitle().toString());
        return index;
    }

    /** Lets the current item run to its end, then past the next prepare. */
    private void complete() {
        // Seeking to 50 ms before the end and then idling 300 ms lets playback finish and the
        // following item prepare.
        binder.seekTo(binder.getDuration() - 50);
        idle(300);
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    @Test
    public void playsFromPositionPausesSeeksAndSteps() {
        open(1);
        assertEquals(1, playing());
        assertEquals("artist B", text(R.id.tv_artist));
        assertEquals("暂停", text(R.id.btn_play));
        assertEquals("列表循环", text(R.id.btn_play_mode));

        click(R.id.btn_play);
        assertFalse(binder.isPlaying());
        assertEquals("播放", text(R.id.btn_play));
        click(R.id.btn_play);
        assertEquals("暂停", text(R.id.btn_play));

        SeekBar bar = player.findViewById(R.id.sb_audio);
        assertEquals(65000, bar.getMax());
        // fromUser is true, as it is for a real drag to 30 s.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 30000, true);
        idle(500);
        int pos = binder.getCurrentPosition();
        // Up to one second of play during the 500 ms idle is tolerated.
        assertTrue("position " + pos, pos >= 30000 && pos < 31000);
        // 30000 ms prints as 00:30 and the 65000 ms duration as 01:05.
        assertEquals("00:30/01:05", text(R.id.tv_play_time));

        click(R.id.btn_next);
        assertEquals(2, playing());
        assertEquals("artist C", text(R.id.tv_artist));
        click(R.id.btn_pre);
        assertEquals(1, playing());
    }

    @Test
    public void modeButtonCyclesStoresAndIsRestored() {
        open(0);
        String[] names = {"单曲循环", "随机播放", "列表循环"};
        for (int i = 0; i < 3; i++) {
            click(R.id.btn_play_mode);
            assertEquals(names[i], text(R.id.btn_play_mode));
            // The stored mode after each click is expected to be 1, 2, then 0, in the order of the
            // names above.
            assertEquals((i + 1) % 3, XqApplicationController.getPreferences().getInt(XqKeys.CURRENT_MODE, -1));
        }
        XqApplicationController.getPreferences().edit().putInt(XqKeys.CURRENT_MODE, 2).commit();
        // A new service reads the stored mode when it is created, so the preference alone decides
        // its starting mode.
        assertEquals(2, newBinder().getCurrentPlayMode());
    }

    private static XqAudioService.XqAudioBinder newBinder() {
        // Builds and creates a separate service instance and takes the binder from its onBind.
        return (XqAudioService.XqAudioBinder) Robolectric.buildService(XqAudioService.class).create().get()
                .onBind(new Intent());
    }

    @Test
    public void listLoopWrapsBothWaysAndCompletionMovesOn() {
        open(2);
        // In list loop, finishing the last item, index 2, wraps around to index 0.
        complete();
        assertEquals(0, playing());
        click(R.id.btn_pre);
        assertEquals(2, playing());
        click(R.id.btn_next);
        assertEquals(0, playing());
        complete();
        assertEquals(1, playing());
    }

    @Test
    public void singleLoopReplaysOnCompletionButNextStillMoves() {
        open(1);
        // One click switches from list loop to single loop.
        click(R.id.btn_play_mode);
        complete();
        assertEquals(1, playing());
        // A position under one second shows that the same item restarted from the beginning.
        assertTrue(binder.getCurrentPosition() < 1000);
        click(R.id.btn_next);
        assertEquals(2, playing());
    }

    @Test
    public void randomModePicksAnyItemOfTheList() {
        open(0);
        click(R.id.btn_play_mode);
        // Two clicks reach random mode.
        click(R.id.btn_play_mode);
        Set<Integer> seen = new HashSet<>();
        boolean outOfOrder = false;
        int last = playing();
        for (int i = 0; i < 30; i++) {
            // Alternating next and completion exercises both ways of advancing in random mode.
            if (i % 2 == 0) click(R.id.btn_next); else complete();
            int now = playing();
            seen.add(now);
            // Any step other than index + 1 mod 3 shows that the order was not sequential.
            outOfOrder |= now != (last + 1) % 3;
            last = now;
        }
        assertEquals(3, seen.size());
        assertTrue(outOfOrder);
    }
}
