/*
 * Reads a track list and a start index from the intent, then starts and binds XqAudioService. When
 * the connection arrives, it hands the list over and calls initAudio and then openAudio. The
 * service calls updateUI back once an item is prepared. A main-thread runnable polls every
 * UPDATE_DELAY ms to refresh the time text, seek bar, play button and rotating image. Clicks do
 * nothing until the binder has arrived. onDestroy stops the polling, detaches the UI and unbinds;
 * the service was also started with startService, so unbinding alone does not stop it.
 */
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
    ImageView mVisualEffect;
    @BindView(R.id.tv_artist)
    TextView mArtist;
    @BindView(R.id.tv_play_time)
    TextView mPlayTime;
    @BindView(R.id.sb_audio)
    SeekBar mAudio;
    @BindView(R.id.btn_play_mode)
    Button mPlayMode;
    @BindView(R.id.btn_pre)
    Button mPre;
    @BindView(R.id.btn_play)
    Button mmPlay;
    @BindView(R.id.btn_next)
    Button mNext;
    @BindView(R.id.mrotateImageView)
    rotatecircleimageview mrotateImageView;

    /**
     * At 500 ms, the time text and seek bar refresh twice per second.
     */
    private static final int UPDATE_DELAY = 500;//刷新播放进度的间隔

    private ArrayList<XqMusicItem> mMusicItems;
    private int mPosition;
    private XqAudioService.XqAudioBinder mAudioBinder;
    private boolean mBound;
    /**
     * Bound to the main looper, so the runnable touches views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            updatePlayTime();
            // The runnable reschedules itself, so polling continues until onDestroy removes it.
            mHandler.postDelayed(this, UPDATE_DELAY);
        }
    };

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds because the service's onBind returns its in-process XqAudioBinder.
            mAudioBinder = (XqAudioService.XqAudioBinder) service;
            // The UI is registered before openAudio, so the first item's onPrepared can reach
            // updateUI.
            mAudioBinder.setAudioUI(XqAudioPlayerActivity.this);
            // 交给Service列表和位置, 然后准备并播放
            mAudioBinder.setMusicItems(mMusicItems, mPosition);
            mAudioBinder.initAudio();
            mAudioBinder.openAudio();
            // Shows the mode the service restored from preferences, which may differ from 列表循环.
            mPlayMode.setText(getPlayModeName(mAudioBinder.getCurrentPlayMode()));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After a disconnect, clicks and polling fall back to their null-binder early returns.
            mAudioBinder = null;
        }
    };

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Unchecked cast of the serializable extra. A missing extra becomes an empty list, so the
        // service gets a non-null list and openAudio finds no item to play.
        mMusicItems = (ArrayList<XqMusicItem>) intent.getSerializableExtra("data");
        if (mMusicItems == null) {
            mMusicItems = new ArrayList<XqMusicItem>();
        }
        // Defaults to 0. An index outside the list makes the service's getCurrentMusicItem return
        // null, so nothing plays.
        mPosition = intent.getIntExtra("position", 0);

        mPre.setOnClickListener(this);
        mmPlay.setOnClickListener(this);
        mNext.setOnClickListener(this);
        mPlayMode.setOnClickListener(this);
        mAudio.setOnSeekBarChangeListener(this);

        Intent service = new Intent(this, XqAudioService.class);
        // Starting the service as well as binding to it keeps it running after this activity
        // unbinds.
        startService(service);
        // mBound records whether bindService succeeded, so onRelease unbinds only a real binding.
        mBound = bindService(service, mConnection, Context.BIND_AUTO_CREATE);

        // Polling starts right away; updatePlayTime returns early until the binder is set.
        mHandler.post(mUpdateRunnable);
    }

    @Override
    public void onClick(View view) {
        if (mAudioBinder == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_play:
                if (mAudioBinder.isPlaying()) {
                    mAudioBinder.pause();
                } else {
                    mAudioBinder.start();
                }
                // Refreshes the button at once instead of waiting for the next poll.
                updatePlayState();
                break;
            case R.id.btn_pre:
                // pre and next reopen the player; the title, artist and seek bar maximum change
                // only when the new item is prepared and updateUI is called.
                mAudioBinder.pre();
                break;
            case R.id.btn_next:
                mAudioBinder.next();
                break;
            case R.id.btn_play_mode:
                mPlayMode.setText(getPlayModeName(mAudioBinder.switchPlayMode()));
                break;
        }
    }

    /**
     * Any mode other than single loop and random, including 0, is shown as 列表循环.
     */
    private String getPlayModeName(int playMode) {
        switch (playMode) {
            case XqAudioService.PLAYMODE_SINGLE_LOOP:
                return "单曲循环";
            case XqAudioService.PLAYMODE_RANDOM:
                return "随机播放";
            default:
                return "列表循环";
        }
    }

    @Override
    public void updateUI(XqMusicItem musicItem) {
        setTitle(musicItem.getTitle());
        mArtist.setText(musicItem.getArter());
        // Sets the seek bar maximum to the duration in milliseconds, matching the unit that
        // updatePlayTime uses for progress.
        mAudio.setMax(mAudioBinder != null ? mAudioBinder.getDuration() : 0);
        updatePlayTime();
    }

    /**
     * Runs every UPDATE_DELAY ms: time text, seek bar and the play state.
     */
    private void updatePlayTime() {
        if (mAudioBinder == null) {
            return;
        }
        // Both values are 0 until the service has prepared an item.
        int position = mAudioBinder.getCurrentPosition();
        int duration = mAudioBinder.getDuration();
        mPlayTime.setText(XqTimeUtil.formatInt(position) + "/" + XqTimeUtil.formatInt(duration));
        mAudio.setProgress(position);
        updatePlayState();
    }

    // The button shows what a click does: 暂停 while playing, 播放 otherwise.
    private void updatePlayState() {
        if (mAudioBinder != null && mAudioBinder.isPlaying()) {
            mmPlay.setText("暂停");
            mrotateImageView.bstartrotate();
        } else {
            mmPlay.setText("播放");
            mrotateImageView.bstoprotate();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by the poll arrives with fromUser false, so only drags by the user seek.
        if (fromUser && mAudioBinder != null) {
            mAudioBinder.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onRelease() {
        // Clearing the service's UI reference stops it from calling updateUI on this activity
        // after it is destroyed.
        if (mAudioBinder != null) {
            mAudioBinder.setAudioUI(null);
            mAudioBinder = null;
        }
        if (mBound) {
            unbindService(mConnection);
            mBound = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping the polling first keeps the runnable from touching views after teardown.
        mHandler.removeCallbacks(mUpdateRunnable);
        mrotateImageView.bstoprotate();
        onRelease();
        super.onDestroy();
    }
}
