/*
 * Formats a millisecond duration as mm:ss, or as kk:mm:ss when it reaches one hour. It adds the
 * duration to a cleared Calendar and formats the resulting Date's local clock time.
 */
package kaixin.yyuanbu1.utils;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间转换工具类
 */
public class TimeUtil {

    /**
     * 格式化从Long类型的时间 返回字符串
     * @param duration
     * @return
     */
    public  static CharSequence formatLong(long duration){
        Calendar c = Calendar.getInstance();
        // After clear(), the calendar represents the epoch start at local midnight, so the clock
        // fields of the result read as the elapsed duration.
        c.clear();
        // The int cast wraps for durations above Integer.MAX_VALUE milliseconds, about 24.8 days.
        c.add(Calendar.MILLISECOND, (int) duration);
        Date date = c.getTime();
        CharSequence formatStr = null;
        // For example, 3,725,000 ms gives hours 1, which prints "01:02:05", while 125,000 ms
        // prints "02:05". Only the clock part is shown, so 25 hours prints "01:00:00".
        int hours = (int) (duration / 1000 / 60 / 60);
        if (hours > 0) {
            formatStr = "kk:mm:ss";
        } else {
            formatStr = "mm:ss";
        }
        return DateFormat.format(formatStr, date);
    }
    /**
     * 格式化从int类型的时间 返回字符串
     * @param
     * @return
     */
    public static CharSequence formatInt(int time){
        Calendar c = Calendar.getInstance();
        c.clear();
        c.add(Calendar.MILLISECOND,time);
        Date date = c.getTime();
        CharSequence formatStr = null;
        // Integer division truncates, so 3,599,999 ms gives hours 0 and stays in the mm:ss format.
        int hours = time / 1000 / 60 / 60;
        if (hours > 0) {
            formatStr = "kk:mm:ss";
        } else {
            formatStr = "mm:ss";
        }
        return DateFormat.format(formatStr, date);
    }
}
