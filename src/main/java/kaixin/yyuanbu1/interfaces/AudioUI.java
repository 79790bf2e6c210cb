package kaixin.yyuanbu1.interfaces;

import kaixin.yyuanbu1.bean.XqMusicItem;

/**
 * 更新界面的接口
 */
public interface AudioUI {
    /**
     * updateUI receives the XqMusicItem the screen should now display.
     */
    void updateUI(XqMusicItem musicItem);
    void onRelease();
}
