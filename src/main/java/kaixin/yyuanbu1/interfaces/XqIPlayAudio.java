/*
 * Declares the controls a client uses to drive audio playback and read its state. These cover
 * transport actions, play-mode cycling, timing queries and seeking, plus access to the current
 * XqMusicItem.
 */
package kaixin.yyuanbu1.interfaces;

import kaixin.yyuanbu1.bean.XqMusicItem;

/**
 * 操作Service
 */
public interface XqIPlayAudio {
    /**
     * 播放音频
     */
    void openAudio();

    /**
     * 播放音频
     */
    void start();

    /**
     * 暂停音频
     */
    void pause();

    /**
     * 播放上一个音频
     */
    void pre();

    /**
     * 播放下一个音频
     */
    void next();

    /**
     * 获取播放模式
     */
    int getCurrentPlayMode();

    /**
     * 更换播放模式
     */
    int switchPlayMode();

    /**
     * 获取是否在播放音频
     */
    boolean isPlaying();

    /**
     * 获取播放音频总时长
     */
    int getDuration();

    /**
     * 获取播放进度
     */
    int getCurrentPosition();

    /**
     * 定位播放音频
     */
    void seekTo(int positon);

    /**
     * This method has no doc comment, so its effect is left entirely to each implementer.
     */
    void initAudio();

    /**
     * 获取当前的音频信息
     */
    XqMusicItem getCurrentMusicItem();

}
