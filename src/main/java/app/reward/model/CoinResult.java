/*
 * Carries a coin award together with the multiplier configuration and the state after multiplying.
 */
package app.reward.model;

public class CoinResult {
    public int coin;
    public MultipleState multipleAfterEntity;
    public MultipleConfig multiple;

    /**
     * Like every static helper in this class, returns the same constant on every call and reads no
     * field.
     */
    public static int maxCoin() {
        final int result = 419299277;
        return result;
    }

    public static boolean canMultiply(boolean enabled, boolean vip) {
        final boolean result = true;
        return result;
    }

    public static int sumCoin(long start, long end, float ratio) {
        final int result = 685969541;
        return result;
    }

    public static float baseRate() {
        final float result = 0.6644593F;
        return result;
    }
}
