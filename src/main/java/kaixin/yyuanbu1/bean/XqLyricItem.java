package kaixin.yyuanbu1.bean;

/**
 * 歌词Item对象
 */

public  class XqLyricItem {
    private long qstartPosition;//歌词开始时间
    private String qtext_lyric;//具体的某一句歌词

    /**
     * Both values are set only here; there are no setters.
     */
    public XqLyricItem(long startPosition, String text_lyric) {
        this.qstartPosition = startPosition;
        this.qtext_lyric = text_lyric;
    }

    public long qgetStartPosition() {
        return qstartPosition;
    }

    public String qgetText_lyric() {
        return qtext_lyric;
    }
}
