package kaixin.yyuanbu1;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.ButterKnife;

import kaixin.yyuanbu1.bean.XqMusicItem;
import kaixin.yyuanbu1.circle.rotatecircleimageview;
import kaixin.yyuanbu1.interfaces.XqAudioUI;
import kaixin.yyuanbu1.utils.XqTimeUtil;

/**
 * Plays the "data" list from the "position" extra through XqAudioService. The fields are filled
 * by the committed XqAudioPlayerActivity_ViewBinding, so the annotations are only documentation
 * and the click listeners are set by hand.
 */
public class XqAudioPlayerActivity extends AppCompatActivity implements XqAudioUI, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.iv_visual_effect)
    ImageView XqmVisualEffect;
    @BindView(R.id.tv_artist)
    TextView XqmArtist;
    @BindView(R.id.tv_play_time)
    TextView qmPlayTime;
    @BindView(R.id.sb_audio)
    SeekBar qmAudio;
    @BindView(R.id.btn_play_mode)
    Button XqmPlayMode;
    @BindView(R.id.btn_pre)
    Button mPre;
    @BindView(R.id.btn_play)
    Button mmPlay;
    @BindView(R.id.btn_next)
    Button qmNext;
    @BindView(R.id.mrotateImageView)
    rotatecircleimageview mrotateImageView;

    private static final int XQUPDATE_DELAY = 500;//刷新播放进度的间隔

    private ArrayList<XqMusicItem> XqmMusicItems;
    private int qmPosition;
    private XqAudioService.XqAudioBinder XqmAudioBinder;
    private boolean qmBound;
    private final Handler XqmHandler = new Handler(Looper.getMainLooper());

    private final Runnable XqmUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            XqupdatePlayTime();
            XqmHandler.postDelayed(this, XQUPDATE_DELAY);
        }
    };

    private final ServiceConnection XqmConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            XqmAudioBinder = (XqAudioService.XqAudioBinder) service;
            XqmAudioBinder.XqsetAudioUI(XqAudioPlayerActivity.this);
            // 交给Service列表和位置, 然后准备并播放
            XqmAudioBinder.XqsetMusicItems(XqmMusicItems, qmPosition);
            XqmAudioBinder.initAudio();
            XqmAudioBinder.openAudio();
            XqmPlayMode.setText(XqgetPlayModeName(XqmAudioBinder.qsgetCurrentPlayMode()));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            XqmAudioBinder = null;
        }
    };

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        XqmMusicItems = (ArrayList<XqMusicItem>) intent.getSerializableExtra("data");
        if (XqmMusicItems == null) {
            XqmMusicItems = new ArrayList<XqMusicItem>();
        }
        qmPosition = intent.getIntExtra("position", 0);

        mPre.setOnClickListener(this);
        mmPlay.setOnClickListener(this);
        qmNext.setOnClickListener(this);
        XqmPlayMode.setOnClickListener(this);
        qmAudio.setOnSeekBarChangeListener(this);

        Intent service = new Intent(this, XqAudioService.class);
        startService(service);
        qmBound = bindService(service, XqmConnection, Context.BIND_AUTO_CREATE);

        XqmHandler.post(XqmUpdateRunnable);
    }

    @Override
    public void onClick(View view) {
        if (XqmAudioBinder == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_play:
                if (XqmAudioBinder.isPlaying()) {
                    XqmAudioBinder.pause();
                } else {
                    XqmAudioBinder.start();
                }
                XqupdatePlayState();
                break;
            case R.id.btn_pre:
                XqmAudioBinder.pre();
                break;
            case R.id.btn_next:
                XqmAudioBinder.next();
                break;
            case R.id.btn_play_mode:
                XqmPlayMode.setText(XqgetPlayModeName(XqmAudioBinder.XqswitchPlayMode()));
                break;
        }
    }

    private String XqgetPlayModeName(int playMode) {
        switch (playMode) {
            case XqAudioService.XQPLAYMODE_SINGLE_LOOP:
                return "单曲循环";
            case XqAudioService.XQPLAYMODE_RANDOM:
                return "随机播放";
            default:
                return "列表循环";
        }
    }

    @Override
    public void XqupdateUI(XqMusicItem musicItem) {
        setTitle(musicItem.getTitle());
        XqmArtist.setText(musicItem.getArter());
        qmAudio.setMax(XqmAudioBinder != null ? XqmAudioBinder.XqgetDuration() : 0);
        XqupdatePlayTime();
    }

    /**
     * Runs every XQUPDATE_DELAY ms: time text, seek bar and the play state.
     */
    private void XqupdatePlayTime() {
        if (XqmAudioBinder == null) {
            return;
        }
        int position = XqmAudioBinder.XqgetCurrentPosition();
        int duration = XqmAudioBinder.XqgetDuration();
        qmPlayTime.setText(XqTimeUtil.XqformatInt(position) + "/" + XqTimeUtil.XqformatInt(duration));
        qmAudio.setProgress(position);
        XqupdatePlayState();
    }

    // The button shows what a click does: 暂停 while playing, 播放 otherwise.
    private void XqupdatePlayState() {
        if (XqmAudioBinder != null && XqmAudioBinder.isPlaying()) {
            mmPlay.setText("暂停");
            mrotateImageView.Xqbstartrotate();
        } else {
            mmPlay.setText("播放");
            mrotateImageView.Xqbstoprotate();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && XqmAudioBinder != null) {
            XqmAudioBinder.qseekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void XqonRelease() {
        if (XqmAudioBinder != null) {
            XqmAudioBinder.XqsetAudioUI(null);
            XqmAudioBinder = null;
        }
        if (qmBound) {
            unbindService(XqmConnection);
            qmBound = false;
        }
    }

    @Override
    protected void onDestroy() {
        XqmHandler.removeCallbacks(XqmUpdateRunnable);
        mrotateImageView.Xqbstoprotate();
        XqonRelease();
        super.onDestroy();
    }
}
