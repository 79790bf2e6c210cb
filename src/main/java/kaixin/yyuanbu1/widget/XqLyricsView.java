/*
 * Draws a scrolling lyric list. The item at highLightIndex is drawn larger and green near the
 * vertical middle, earlier items are stacked above it and later ones below, each row rowHeight
 * apart and in white. Before drawing, the canvas is shifted up by the share of the gap between the
 * highlighted item's start and the next item's start that currentPosition has covered, so rows
 * glide upward between updates. Widths and heights are measured with the one shared paint at its
 * current text size, so the size is set before each measurement. With no items, a placeholder
 * message is drawn instead.
 */
package kaixin.yyuanbu1.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import kaixin.yyuanbu1.R;
import kaixin.yyuanbu1.bean.XqLyricItem;
import kaixin.yyuanbu1.utils.XqLogUtil;

public class XqLyricsView extends View {

    /**
     * Playback time in the same units as each item's start position; onDraw only reads it to work
     * out how far to scroll.
     */
    private long currentPosition;

    private ArrayList<XqLyricItem> lyricItems = new ArrayList<>();

    private int defaultTextSize;

    private int highLightSize;

    private int defaultTextColor;

    private int highLightColor;

    /**
     * onDraw passes this straight to lyricItems.get, so it must stay within the list's bounds
     * whenever the list is non-empty.
     */
    private int highLightIndex = 0;

    private Paint paint;

    /**
     * Measured once, at the default text size, so rows are spaced for default-sized text even
     * around the larger highlighted line.
     */
    private int rowHeight;

    /**
     * Written by getHighLightTextY on each draw and then read by both row loops as their anchor.
     */
    private int highLightY;

    public XqLyricsView(Context context) {
        super(context);
        init();
    }

    public XqLyricsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        //设置默认文本和高亮文本的字体大小
        defaultTextSize = getResources().getDimensionPixelSize(R.dimen.lyrics_default_size);
        highLightSize = getResources().getDimensionPixelSize(R.dimen.lyrics_high_light_size);
        defaultTextColor = Color.WHITE;
        highLightColor = Color.GREEN;
        paint = new Paint();
        paint.setAntiAlias(true);

        //初始化时把默认文字大小和颜色初始化到画笔里
        paint.setTextSize(defaultTextSize);
        paint.setColor(defaultTextSize);
        //将当前高亮行索引指向序列的第一个
        highLightIndex = 0;
        //先用"哈哈" 测量一下默认大小文字的行高"哈哈"
        String shortText = "哈哈";
        rowHeight = getTextHeight(shortText) + 10;


    }

    //获取文本的高度
    private int getTextHeight(String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        XqLogUtil.i("qd","XqLyricsView 默认文本的行高==" + (rect.height() + 10));
        return rect.height();
    }

    //获取文本的宽度
    private int getTextWidth(String text) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        XqLogUtil.i("qd","XqLyricsView 默认文本的行高==" + rect.width());
        return rect.width();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (lyricItems != null && !lyricItems.isEmpty()) {
            XqLyricItem highItem = lyricItems.get(highLightIndex);


            //优化: 秒操作; 获取每行的偏移量
            if (highLightIndex != lyricItems.size() - 1) {
                //当前高亮的是最后一行时不需要偏移
                float dy;
                long highStart = highItem.getStartPosition();
                //获得下一行歌词的开始时间;
                long nextStart =  lyricItems.get(highLightIndex + 1).getStartPosition();
                //得到当前播放的时间与当前高亮歌词之间的时间差的比例;
                float scale = (float) (currentPosition - highStart) / (nextStart - highStart);
                dy = rowHeight * scale;
                //根据dy对画布进行偏移scale; scale取0到1
                canvas.translate(0, -dy);
            }


            //绘制高亮文本
            paint.setTextSize(highLightSize);
            // This call also stores highLightY through getHighLightTextY, so it must run before
            // both loops below that place the other rows relative to it.
            drawHighLightText(canvas, highItem.getText_lyric());

            //绘制高亮文本的上半部分文本
            for (int i = 0; i < highLightIndex; i++) {


                XqLyricItem upItem = lyricItems.get(i);
                int offset = (highLightIndex - i); // offset = highLightIndex....1
                // Example: with highLightY 500 and rowHeight 40, the item two rows above the
                // highlight gets a baseline of 420.
                int y = highLightY - rowHeight * offset;

                // The default size must be set before getTextX measures the width, or the row
                // would be centred using the highlight size.
                paint.setTextSize(defaultTextSize);
                drawHorizontalText(canvas, upItem.getText_lyric(),false,getTextX(upItem.getText_lyric()),y);
            }

            //绘制高亮文本的下半部分文本
            for (int i = highLightIndex+1; i < lyricItems.size(); i++) {

                XqLyricItem downItem = lyricItems.get(i);

                int offset = (i - highLightIndex); // offset = 1..
                int y = highLightY + rowHeight * offset;

                paint.setTextSize(defaultTextSize);
                drawHorizontalText(canvas, downItem.getText_lyric(),false,getTextX(downItem.getText_lyric()),y);

            }

            super.onDraw(canvas);
        } else {
            // Only the highlight size is set here; drawHorizontalText then applies the highlight
            // colour before drawing the placeholder.
            paint.setTextSize(highLightSize);
            drawHighLightText(canvas, "正在检索歌词。。。。");
        }

    }

    private void drawHighLightText(Canvas canvas, String text) {
        drawHorizontalText(canvas, text, true, getTextX(text), getHighLightTextY(text));
    }

    private void drawHorizontalText(Canvas canvas, String text, boolean isHighLight, float x, float y) {
        // Colour and size both follow the flag, so a call leaves the paint in the state of the
        // last row it drew.
        paint.setColor(isHighLight ? highLightColor : defaultTextColor);
        //用来画每行的内容
        paint.setTextSize(isHighLight ? highLightSize : defaultTextSize);

        //根据给定的坐标系X.Y  绘制文字
        canvas.drawText(text, 0, text.length(), x, y, paint);
    }

    //根据给定的text算得他的X坐标
    public int getTextX(String text) {
        // Centres the text horizontally from its bounds width at the paint's current size; integer
        // division can shift it left by a pixel.
        return getWidth() / 2 - getTextWidth(text) / 2;
    }

    //根据给定的text算得高亮textY坐标
    public int getHighLightTextY(String text) {
        // The same call returns the Y and stores it in highLightY, so it has to run before any row
        // that is placed relative to it.
        highLightY = getHeight() / 2 - getTextHeight(text) / 2;
        return highLightY;
    }




}
