package app.util2;

import java.util.Calendar;

/**
 * The daily reset of the check-in day: the next midnight, in wall-clock milliseconds.
 */
public class ServerClock {

    public static long getNextResetTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
