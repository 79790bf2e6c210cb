/*
 * Formats a millisecond duration as mm:ss, or as kk:mm:ss from one full hour up, by adding it to a
 * cleared Calendar and formatting that instant with android.text.format.DateFormat.
 */
package kaixin.yyuanbu1.utils;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

/**
 *  时间工具类
 */
public class XqTimeUtil {

    public static CharSequence formatInt(int duration){
        Calendar calendar = Calendar.getInstance(); // 获取日历
        calendar.clear();
        calendar.add(Calendar.MILLISECOND, duration);
        Date date = calendar.getTime(); // 获取一个Date对象

        // 格式化时间
        int hour = duration / 1000 / 60 / 60;
        String format = hour > 0 ? "kk:mm:ss" : "mm:ss";
        return DateFormat.format(format, date);
    }
}
