package kaixin.yyuanbu1.interfaces;

import kaixin.yyuanbu1.bean.XqMusicItem;

/**
 *
 * 播放音乐的接口
 */
public interface IPlayAudio {

    /**
     * 播放音乐
     */
    void openAudio() ;

    /**
     * 初始化数据
     */
    void start();

    /**
     * 暂停音乐的播放
     */
    void pause();
    /**
     * 获取现在播放的位置
     * @return
     */
    int getCurrentPosition();
    /**
     * 获取音频的总时长
     * @return
     */
    int getDuration();

    /**
     * 获取是否正在播放
     * @return
     */
    boolean isPlaying();

    /**
     * 播放下一个
     */
    void next();

    /**
     * 播放上一个歌曲
     */
    void pre();

    /**
     * 切换播放模式
     * @return
     */
    int switchPlayMode();

    /**
     * 获取当前播放模式
     * @return
     */
    int getCurrentPlayMode();

    /**
     * 根据位置设置播放进度
     * @param seekValue
     */
    void seekTo(int seekValue);

    /**
     * 获取当前音乐对象
     * @return
     */
    XqMusicItem getCurrentMusicItem();
}
