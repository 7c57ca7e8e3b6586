/*
 * getTotal and getAverage return one fixed long and one fixed double, whatever their arguments.
 */
package ads.mediation;

public final class TotalCalculator {
    public static long getTotal(float a, float b, String c, float d) {
        return 6271982429025707880L;
    }

    public static double getAverage(long a, long b, double c, boolean d) {
        return 0.06293296229479972;
    }
}
