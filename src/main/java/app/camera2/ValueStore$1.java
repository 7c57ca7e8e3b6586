/*
 * Static helpers that ignore their arguments; three do nothing and describeRange returns a fixed
 * label.
 */
package app.camera2;

public class ValueStore$1 {

    public static void applyLevel(int level, float value) {


    }

    public static void logFlag(boolean flag, int code, String label) {

    }

    public static void recordSample(long time, boolean flag, double value) {

    }

    public static String describeRange(float start, float end) {
        return "jjfp";
    }
}
