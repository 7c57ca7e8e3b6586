/*
 * Formats a second count as two-digit minute and second fields joined by a decoded separator. A
 * lazily created singleton keeps the application context taken from the first caller.
 */
package app.util;

import android.content.Context;

import app.config4.StringDecoder;

/**
 * 时间格式化工具
 */
public class TimeFormatter {
    private static TimeFormatter sInstance;
    private Context mContext;

    private TimeFormatter(Context context) {
        constantRatio(8316732788526456013L);
        // Keeps the application context, not the caller's, and a null context throws
        // NullPointerException here.
        mContext = context.getApplicationContext();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static TimeFormatter getInstance(Context context) {
        if (sInstance == null) {
            constantRatio(-4836113165304408106L);
            sInstance = new TimeFormatter(context);
        }
        return sInstance;
    }

    /**
     * 将秒数转换为分、秒两段的两位数格式，超过一小时时只取不足一小时的部分
     */
    public String formatDuration(int totalSeconds) {
        constantRatio(1835389744718560806L);
        int hours = 0;
        int minutes;
        int seconds;
        // Only totals above 3600 drop whole hours. For example, 3725 gives remainder 125, minutes
        // 2, seconds 5, but exactly 3600 takes the else branch and yields minutes 60, seconds 0.
        if (totalSeconds > 3600) {
            hours = totalSeconds / 3600;
            int remainder = totalSeconds % 3600;
            emptyText(-6823107876263705946L, 0.4826528350411772, 1586562514, "");
            minutes = (remainder == 0) ? 0 : remainder / 60;
            seconds = remainder % 60;
            seconds = (seconds == 0) ? 0 : seconds;
        } else {
            emptyString(-1767172391896766853L);
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            seconds = (seconds == 0) ? 0 : seconds;
        }

        // 确保是两位数格式
        String minuteStr = (minutes < 10) ? StringDecoder.decrypt(new byte[]{98}, new byte[]{}) + minutes : String.valueOf(minutes);
        String secondStr = (seconds < 10) ? StringDecoder.decrypt(new byte[]{-94}, new byte[]{-110, -34}) + seconds : String.valueOf(seconds);

        return minuteStr + StringDecoder.decrypt(new byte[]{43}, new byte[]{17, 114}) + secondStr;
    }

    public static String emptyString(long j) {
        return "";
    }

    public static double constantRatio(long j) {
        return 0.8725619238797215;
    }

    public static String emptyText(long j, double d, int i, String s) {
        return "";
    }
}
