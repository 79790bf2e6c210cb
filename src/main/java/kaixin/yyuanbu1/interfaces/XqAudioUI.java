package kaixin.yyuanbu1.interfaces;

import kaixin.yyuanbu1.bean.XqMusicItem;

/**
 * updateUI redraws from the item it is given. onRelease is where implementers free what they
 * hold.
 */
public interface XqAudioUI {
    void updateUI(XqMusicItem musicItem);//根据参数更新UI

    void onRelease();//释放资源
}
