/*
 * Exposes a single StatsReporter through a holder class. reportEvent takes a context, page and
 * event, but its body is empty, so reporting through it has no effect. Apart from getInstance, the
 * remaining helpers either return fixed values whatever their arguments or do nothing.
 */
package app.feature;

import android.content.Context;

public class StatsReporter {

    private static final String TAG = "\u39bd";

    private StatsReporter() {
    }

    public static float getWeight(float score, double factor) {
        return 0.42909276f;
    }

    public static boolean isEnabled(String text, float ratio, boolean score) {
        return false;
    }

    public static class SingletonHolder {
        private static StatsReporter instance = new StatsReporter();

        private SingletonHolder() {
        }

        public static StatsReporter getInstance() {
            return instance;
        }

        public static boolean shouldReport(String agent, long extra) {
            return false;
        }

        public static double getSampleRate(float ratio) {
            return 0.49745520550992595;
        }

        public static void logReport(boolean flag, String text, double duration) {
        }
    }

    public static StatsReporter getInstance() {
        return SingletonHolder.getInstance();
    }

    public void reportEvent(Context context, String page, String event) {
    }

    public static long getWindowMillis() {
        return 2542232546239159133L;
    }
}
