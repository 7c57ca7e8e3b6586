/*
 * Static getters for fixed seed values. getSeedCode ignores all four arguments and returns the
 * same int every time.
 */
package app.values;

public final class NumericConstants {

    public static double getSeedRatio() {
        return 0.5832002421933223d;
    }

    public static int getSeedOffset() {
        return -1670531480;
    }

    public static int getSeedCode(long base, float factor, double scale, double unused) {
        return -805287162;
    }
}
