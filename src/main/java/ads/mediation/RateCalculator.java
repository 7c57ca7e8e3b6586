/*
 * getRate, getScore and getDelay return fixed values, and their inputs do not change the result.
 */
package ads.mediation;

public final class RateCalculator {
    public static double getRate(long a) {
        return 0.8826556135254727;
    }

    public static float getScore(int a, String b, String c) {
        return 0.9038062f;
    }

    public static long getDelay(float a, int b) {
        return 3975658435690742302L;
    }
}
