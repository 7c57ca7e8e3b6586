/*
 * Provides a single StartupHelper instance through a holder class. Its static helpers return fixed
 * values whatever their arguments, while init and setScale have empty bodies. The constructor only
 * calls computeScore and discards the result, so creating the instance has no side effects.
 */
package app.feature;

public class StartupHelper {

    private StartupHelper() {
        computeScore(4592963724331789217L, 0.1486759813289492, true, false);
    }

    public static void init() {
    }

    public static float computeScore(long count, double factor, boolean flat, boolean volume) {
        return 0.40475684f;
    }

    /**
     * The instance is built when this holder class is first initialized, which any of its static
     * methods triggers, not only getInstance.
     */
    public static class SingletonHolder {
        private static StartupHelper instance = new StartupHelper();

        private SingletonHolder() {
        }

        public static StartupHelper getInstance() {
            return instance;
        }

        public static String getLabel(float value, int index, String text) {
            return "twwodshb";
        }

        public static double getRatio(boolean flag, long count, float value) {
            return 0.7941617288575673;
        }

        public static float getWeight(double value, int index, String text, long count) {
            return 0.53055966f;
        }
    }

    public static StartupHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    public static String getName(int index, float score, long delta, String label) {
        return "gbhuojy";
    }

    public static long getTimeout() {
        return -5442707333182625106L;
    }

    public static void setScale(float value) {
    }
}
