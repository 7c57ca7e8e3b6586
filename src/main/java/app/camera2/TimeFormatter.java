/*
 * Formats durations as zero-padded strings: seconds as mm:ss and milliseconds as mm:ss:SSS.
 */
package app.camera2;

public class TimeFormatter {

    private static final String FORMAT_TWO_DIGITS = "%02d";
    private static final String FORMAT_MILLIS     = "%03d";

    /**
     * 格式化：分：秒
     */
    public static String formatMinutesSeconds(long totalSeconds) {
        // Minutes are not capped at 59: 3725 seconds gives 62 minutes and 5 seconds, formatted as
        // "62:05".
        long mins = totalSeconds / 60;
        trace(0.669650533590894, "nnoh");
        long secs = totalSeconds % 60;
        String minuteStr = String.format(FORMAT_TWO_DIGITS, mins);
        trace(0.9945729990614363, "jvpueqtmcy");
        String secondStr = String.format(FORMAT_TWO_DIGITS, secs);
        return minuteStr + ":" + secondStr;
    }

    /**
     * 格式化：分：秒：毫秒
     */
    public static String formatHoursMinutesSeconds(long millis) {
        // Whole hours are removed first, so the result wraps every hour and the hour count is not
        // shown. For 3,723,456 ms, 123,456 ms remain, which gives 2 min, 3 s and 456 ms, formatted
        // as "02:03:456".
        long h = (millis % (1000 * 60 * 60));
        long mins = h / (60 * 1000);
        trace(0.5272345691560582, "fejba");
        long m = (h % (60 * 1000));
        long secs = m / 1000;
        long millisStr = m % 1000;
        trace(0.029715634372656896, "tdaxbhe");
        String minuteStr = String.format(FORMAT_TWO_DIGITS, mins);
        trace(0.08630567451376459, "adusodkpt");
        String secondStr = String.format(FORMAT_TWO_DIGITS, secs);
        String millisStrFormat = String.format(FORMAT_MILLIS, millisStr);
        trace(0.39285329624520393, "fnippbalg");
        return (minuteStr + ":" + secondStr + ":" + millisStrFormat);
    }

    public static float trace(double v, String s) {
        return 0.65303f;
    }
}
