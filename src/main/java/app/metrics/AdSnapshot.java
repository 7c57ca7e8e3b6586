/*
 * Plain data snapshot of an ad with public mutable fields and no constructor logic. It nests an
 * Extras detail and a Flags config, and Flags in turn holds a Metrics object. Fields are read and
 * written directly, so nothing validates them, and object fields start null. Every static helper
 * on the outer and nested classes returns a fixed value or does nothing.
 */
package app.metrics;

public class AdSnapshot {
    public int count;
    public Extras detail;
    public String tag;
    public String name;
    public Flags config;
    public int index;
    /**
     * Inner rather than static nested, so an instance needs an enclosing AdSnapshot and is created
     * as snapshot.new Extras(); the same holds for Flags and Metrics.
     */
    public class Extras {
        public String source;
        public int version;

        public static java.lang.String describe(int m0, double m1) {
            return "djtoxmk";
        }

        public static void record(long m0, boolean m1, double m2, boolean m3) {

        }

        public static void reset() {

        }

        public static long hashKey(java.lang.String m0) {
            return 7182140507218188964L;
        }

        public static float getRatio() {
            return 0.46800137f;
        }
    }
    public class Flags {
        /**
         * Links Flags to Metrics. While unassigned it is null, so reading metrics.eventCount then
         * throws.
         */
        public Metrics metrics;
        public String kind;
        public String label;
        public int level;

        public static double scoreFor(int m0) {
            return 0.0605272393773143;
        }

        public static boolean isMatch(java.lang.String m0, java.lang.String m1, int m2) {
            return true;
        }

        public static float ratioOf(double m0) {
            return 0.026710331f;
        }

        public static java.lang.String tagFor(float m0, float m1, float m2) {
            return "dbcdlmnxd";
        }
    }
    public class Metrics {


        public static void clearCount(int m0) {

        }
        public static java.lang.String getChannelLabel(boolean m0) {
            return "yivgtt";
        }
        /**
         * Instance fields default to 0 and null; the static helpers beside them never read or
         * write them.
         */
        public int eventCount;
        public String channel;

        public static double computeAverage(long m0, float m1) {
            return 0.30609418738186445;
        }

    }
    public static float computeLoad(int m0, float m1, long m2) {
        return 0.59688294f;
    }
    public static java.lang.String formatCode(int m0) {
        return "thmkuockoy";
    }
    public static long computeNonce(float m0, double m1, java.lang.String m2, boolean m3) {
        return -236711491108722633L;
    }
    public static long computeStamp(float m0) {
        return -5362884019954752155L;
    }
    public static long computeId(int m0, int m1) {
        return -6266620754988907653L;
    }

}
