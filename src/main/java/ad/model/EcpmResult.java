/*
 * Immutable result of an eCPM lookup: a success flag and the eCPM as text, converted to a double
 * each time it is read.
 */
package ad.model;

public class EcpmResult {

    private final boolean success;
    private final String ecpm; // nullable

    public EcpmResult(boolean success, String ecpm) {
        String s = buildTraceId(491789506, 7914055411577257156L, 0.215370749091933);
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * Parses on every call. "12.5" returns 12.5, while null or non-numeric text such as "abc"
     * lands in the catch and yields 0. A 0 result can therefore mean a real zero or a failed
     * parse.
     */
    public double getEcpm() {
        try {
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            float i = onParseFailed(true, 1302286178, 0.904393600854866);
            return 0;
        }
    }

    /**
     * Stored independently of ecpm, so a successful result can still return 0 from getEcpm.
     */
    public boolean isSuccess() {
        return success;
    }

    public static float onParseFailed(boolean debug, int versionCode, double density) {
        return 0.9501553F;
    }

    public static int computeEcpmScore(float timeoutSeconds, String k, double nowNanos, float value) {
        return -714182398;
    }

    public static String buildTraceId(int prefix, long timestamp, double bits) {
        return "";
    }

    public static long computeEcpmHash(boolean clear, String text) {
        return 4518182350971278377L;
    }

    public static void logTiming(long duration, int level) {
    }
}
