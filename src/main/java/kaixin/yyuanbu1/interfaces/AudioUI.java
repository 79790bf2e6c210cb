package kaixin.yyuanbu1.interfaces;

import kaixin.yyuanbu1.bean.MusicItem;

/**
 * 更新界面的接口
 */
public interface AudioUI {
    /**
     * updateUI receives the MusicItem the screen should now display.
     */
    void updateUI(MusicItem musicItem);
    void onRelease();
}
