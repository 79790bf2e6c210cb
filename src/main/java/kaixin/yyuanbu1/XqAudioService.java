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
 * 播放音频的Service. Callers bind it, hand the list over with XqsetMusicItems, then call initAudio
 * and openAudio in that order; the item plays as soon as it is prepared.
 */
public class XqAudioService extends Service {

    public static final int XQPLAYMODE_LIST_LOOP = 0;//列表循环
    public static final int XQPLAYMODE_SINGLE_LOOP = 1;//单曲循环
    public static final int XQPLAYMODE_RANDOM = 2;//随机播放

    private final XqAudioBinder XqmBinder = new XqAudioBinder();
    private final Random qmRandom = new Random();
    private MediaPlayer XqmMediaPlayer;
    // getDuration and friends are only valid once onPrepared has run.
    private boolean qmPrepared;
    private ArrayList<XqMusicItem> XqmHandedItems;//交给Service的列表
    private int qmHandedPosition;
    private ArrayList<XqMusicItem> XqmMusicItems = new ArrayList<XqMusicItem>();//正在播放的列表
    private int qmCurrentPosition;
    private int XqmPlayMode;
    private XqAudioUI qmAudioUI;

    @Override
    public void onCreate() {
        super.onCreate();
        // The key is shared with Keys and XWKeys, so an unknown value falls back to 列表循环.
        XqmPlayMode = XqApplicationController.qgetPreferences().getInt(XqKeys.QCURRENT_MODE, XQPLAYMODE_LIST_LOOP);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return XqmBinder;
    }

    @Override
    public void onDestroy() {
        XqreleasePlayer();
        qmAudioUI = null;
        super.onDestroy();
    }

    private void XqreleasePlayer() {
        qmPrepared = false;
        if (XqmMediaPlayer != null) {
            XqmMediaPlayer.release();
            XqmMediaPlayer = null;
        }
    }

    public class XqAudioBinder extends Binder implements XqIPlayAudio {

        /**
         * The UI told about each prepared item; null lets go of it.
         */
        public void XqsetAudioUI(XqAudioUI audioUI) {
            qmAudioUI = audioUI;
        }

        /**
         * Only stores the list; initAudio makes it the playing one.
         */
        public void XqsetMusicItems(ArrayList<XqMusicItem> musicItems, int position) {
            XqmHandedItems = musicItems;
            qmHandedPosition = position;
        }

        @Override
        public void initAudio() {
            XqmMusicItems = XqmHandedItems != null ? XqmHandedItems : new ArrayList<XqMusicItem>();
            qmCurrentPosition = qmHandedPosition;
        }

        @Override
        public void openAudio() {
            XqreleasePlayer();
            final XqMusicItem musicItem = XqgetCurrentMusicItem();
            if (musicItem == null) {
                return;
            }
            XqmMediaPlayer = new MediaPlayer();
            XqmMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    qmPrepared = true;
                    mp.start();
                    if (qmAudioUI != null) {
                        qmAudioUI.XqupdateUI(musicItem);
                    }
                }
            });
            XqmMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (XqmPlayMode == XQPLAYMODE_SINGLE_LOOP) {
                        openAudio();
                    } else {
                        next();
                    }
                }
            });
            // Returning true keeps a failed item from "completing" and skipping through the list.
            XqmMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    XqLogUtil.i("qd", "XqAudioService 播放出错 what=" + what + " extra=" + extra);
                    return true;
                }
            });
            try {
                XqmMediaPlayer.setDataSource(musicItem.getPath());
                XqmMediaPlayer.prepareAsync();
            } catch (Exception e) {
                XqLogUtil.i("qd", "XqAudioService 无法播放 " + musicItem.getPath() + " " + e);
            }
        }

        @Override
        public void start() {
            if (qmPrepared) {
                XqmMediaPlayer.start();
            }
        }

        @Override
        public void pause() {
            if (qmPrepared) {
                XqmMediaPlayer.pause();
            }
        }

        @Override
        public void pre() {
            if (XqmMusicItems.isEmpty()) {
                return;
            }
            if (XqmPlayMode == XQPLAYMODE_RANDOM) {
                qmCurrentPosition = qmRandom.nextInt(XqmMusicItems.size());
            } else {
                // Before the first comes the last.
                qmCurrentPosition = (qmCurrentPosition - 1 + XqmMusicItems.size()) % XqmMusicItems.size();
            }
            openAudio();
        }

        @Override
        public void next() {
            if (XqmMusicItems.isEmpty()) {
                return;
            }
            if (XqmPlayMode == XQPLAYMODE_RANDOM) {
                qmCurrentPosition = qmRandom.nextInt(XqmMusicItems.size());
            } else {
                // After the last comes the first.
                qmCurrentPosition = (qmCurrentPosition + 1) % XqmMusicItems.size();
            }
            openAudio();
        }

        @Override
        public int qsgetCurrentPlayMode() {
            return XqmPlayMode;
        }

        @Override
        public int XqswitchPlayMode() {
            // 列表循环 -> 单曲循环 -> 随机播放 -> 列表循环
            XqmPlayMode = XqmPlayMode == XQPLAYMODE_RANDOM ? XQPLAYMODE_LIST_LOOP : XqmPlayMode + 1;
            XqApplicationController.qgetPreferences().edit().putInt(XqKeys.QCURRENT_MODE, XqmPlayMode).commit();
            return XqmPlayMode;
        }

        @Override
        public boolean isPlaying() {
            return qmPrepared && XqmMediaPlayer.isPlaying();
        }

        @Override
        public int XqgetDuration() {
            return qmPrepared ? XqmMediaPlayer.getDuration() : 0;
        }

        @Override
        public int XqgetCurrentPosition() {
            return qmPrepared ? XqmMediaPlayer.getCurrentPosition() : 0;
        }

        @Override
        public void qseekTo(int positon) {
            if (qmPrepared) {
                XqmMediaPlayer.seekTo(positon);
            }
        }

        @Override
        public XqMusicItem XqgetCurrentMusicItem() {
            if (qmCurrentPosition < 0 || qmCurrentPosition >= XqmMusicItems.size()) {
                return null;
            }
            return XqmMusicItems.get(qmCurrentPosition);
        }
    }
}
