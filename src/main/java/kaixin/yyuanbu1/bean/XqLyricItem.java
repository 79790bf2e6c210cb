/*
 * Immutable pair of one lyric line and the time it starts; both are set in the constructor and
 * only read afterwards.
 */
package kaixin.yyuanbu1.bean;

/**
 * 歌词Item对象
 */

public  class XqLyricItem {
    private long startPosition;//歌词开始时间
    private String text_lyric;//具体的某一句歌词

    public XqLyricItem(long startPosition, String text_lyric) {
        this.startPosition = startPosition;
        this.text_lyric = text_lyric;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public String getText_lyric() {
        return text_lyric;
    }
}
