/*
 * Holds a playlist and at most one MediaPlayer. Every control goes through the binder.
 * setMusicItems stores a list, initAudio makes it current, and openAudio releases any old player
 * and prepares the current item asynchronously. onPrepared starts playback and notifies the UI.
 * When an item completes, the service reopens the same item in single-loop mode and otherwise
 * moves next, which wraps around or picks a random index. Player queries made before preparation
 * return 0 or false, and commands are ignored, by checking mPrepared. The play mode persists in
 * the default preferences.
 */
package kaixin.yyuanbu1;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Random;

import kaixin.yyuanbu1.bean.XqMusicItem;
import kaixin.yyuanbu1.interfaces.XqAudioUI;
import kaixin.yyuanbu1.interfaces.XqIPlayAudio;
import kaixin.yyuanbu1.utils.XqKeys;
import kaixin.yyuanbu1.utils.XqLogUtil;

/**
 * 播放音频的Service. Callers bind it, hand the list over with setMusicItems, then call initAudio
 * and openAudio in that order; the item plays as soon as it is prepared.
 */
public class XqAudioService extends Service {

    public static final int PLAYMODE_LIST_LOOP = 0;//列表循环
    public static final int PLAYMODE_SINGLE_LOOP = 1;//单曲循环
    public static final int PLAYMODE_RANDOM = 2;//随机播放

    /**
     * The same binder instance is returned to every client that binds.
     */
    private final XqAudioBinder mBinder = new XqAudioBinder();
    private final Random mRandom = new Random();
    /**
     * Null before the first openAudio, after release, and while no valid item is selected.
     */
    private MediaPlayer mMediaPlayer;
    // getDuration and friends are only valid once onPrepared has run.
    private boolean mPrepared;
    private ArrayList<XqMusicItem> mHandedItems;//交给Service的列表
    private int mHandedPosition;
    /**
     * Starts out empty, so moveBy and getCurrentMusicItem work even before initAudio.
     */
    private ArrayList<XqMusicItem> mMusicItems = new ArrayList<XqMusicItem>();//正在播放的列表
    private int mCurrentPosition;
    private int mPlayMode;
    private XqAudioUI mAudioUI;

    @Override
    public void onCreate() {
        super.onCreate();
        // The key is shared with Keys and XWKeys, so an unknown value falls back to 列表循环.
        mPlayMode = XqApplicationController.getPreferences().getInt(XqKeys.CURRENT_MODE, PLAYMODE_LIST_LOOP);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        mAudioUI = null;
        super.onDestroy();
    }

    private void releasePlayer() {
        // The flag is cleared before release, so controls that arrive later skip the released
        // player.
        mPrepared = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public class XqAudioBinder extends Binder implements XqIPlayAudio {

        /**
         * The UI told about each prepared item; null lets go of it.
         */
        public void setAudioUI(XqAudioUI audioUI) {
            mAudioUI = audioUI;
        }

        /**
         * Only stores the list; initAudio makes it the playing one.
         */
        public void setMusicItems(ArrayList<XqMusicItem> musicItems, int position) {
            mHandedItems = musicItems;
            mHandedPosition = position;
        }

        @Override
        public void initAudio() {
            // A null list is replaced by an empty one.
            mMusicItems = mHandedItems != null ? mHandedItems : new ArrayList<XqMusicItem>();
            // The position is not range-checked here; getCurrentMusicItem returns null for a bad
            // index.
            mCurrentPosition = mHandedPosition;
        }

        @Override
        public void openAudio() {
            // Each item gets a fresh player. Resetting mPrepared makes start, pause and seekTo
            // wait for the new item.
            releasePlayer();
            final XqMusicItem musicItem = getCurrentMusicItem();
            // Null for an empty list or an out-of-range index; the player then stays null and
            // nothing plays.
            if (musicItem == null) {
                return;
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPrepared = true;
                    mp.start();
                    if (mAudioUI != null) {
                        mAudioUI.updateUI(musicItem);
                    }
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Single loop reopens the same index with a new player, so preparation and
                    // updateUI run again.
                    if (mPlayMode == PLAYMODE_SINGLE_LOOP) {
                        openAudio();
                    } else {
                        next();
                    }
                }
            });
            // Returning true keeps a failed item from "completing" and skipping through the list.
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    XqLogUtil.i("qd", "XqAudioService 播放出错 what=" + what + " extra=" + extra);
                    return true;
                }
            });
            // If setDataSource fails, the error is only logged; the player stays unprepared and
            // its controls do nothing until another item is opened.
            try {
                mMediaPlayer.setDataSource(musicItem.getPath());
                mMediaPlayer.prepareAsync();
            } catch (Exception e) {
                XqLogUtil.i("qd", "XqAudioService 无法播放 " + musicItem.getPath() + " " + e);
            }
        }

        @Override
        public void start() {
            if (mPrepared) {
                mMediaPlayer.start();
            }
        }

        @Override
        public void pause() {
            if (mPrepared) {
                mMediaPlayer.pause();
            }
        }

        @Override
        public void pre() {
            // Before the first comes the last.
            moveBy(-1);
        }

        @Override
        public void next() {
            // After the last comes the first.
            moveBy(1);
        }

        private void moveBy(int step) {
            if (mMusicItems.isEmpty()) {
                return;
            }
            if (mPlayMode == PLAYMODE_RANDOM) {
                // In random mode the step is ignored, so pre and next both pick a random index,
                // which may be the current one.
                mCurrentPosition = mRandom.nextInt(mMusicItems.size());
            } else {
                // Adding the size keeps the dividend non-negative, because Java's % keeps the
                // sign. With 5 items, position 0 and step -1 give (0-1+5)%5 = 4; position 4 and
                // step 1 give 10%5 = 0.
                mCurrentPosition = (mCurrentPosition + step + mMusicItems.size()) % mMusicItems.size();
            }
            openAudio();
        }

        @Override
        public int getCurrentPlayMode() {
            return mPlayMode;
        }

        @Override
        public int switchPlayMode() {
            // 列表循环 -> 单曲循环 -> 随机播放 -> 列表循环
            mPlayMode = mPlayMode == PLAYMODE_RANDOM ? PLAYMODE_LIST_LOOP : mPlayMode + 1;
            // commit writes the mode synchronously, and onCreate reads it back the next time the
            // service is created.
            XqApplicationController.getPreferences().edit().putInt(XqKeys.CURRENT_MODE, mPlayMode).commit();
            return mPlayMode;
        }

        @Override
        public boolean isPlaying() {
            // mPrepared is checked first, so a null player is never queried.
            return mPrepared && mMediaPlayer.isPlaying();
        }

        @Override
        public int getDuration() {
            return mPrepared ? mMediaPlayer.getDuration() : 0;
        }

        @Override
        public int getCurrentPosition() {
            return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
        }

        @Override
        public void seekTo(int positon) {
            if (mPrepared) {
                mMediaPlayer.seekTo(positon);
            }
        }

        @Override
        public XqMusicItem getCurrentMusicItem() {
            if (mCurrentPosition < 0 || mCurrentPosition >= mMusicItems.size()) {
                return null;
            }
            return mMusicItems.get(mCurrentPosition);
        }
    }
}
