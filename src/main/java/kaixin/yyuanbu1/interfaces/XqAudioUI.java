package kaixin.yyuanbu1.interfaces;

import kaixin.yyuanbu1.bean.XqMusicItem;

/**
 * XqupdateUI redraws from the item it is given. XqonRelease is where implementers free what they
 * hold.
 */
public interface XqAudioUI {
    void XqupdateUI(XqMusicItem musicItem);//根据参数更新UI

    void XqonRelease();//释放资源
}
