/*
 * Tracks coins before and after a multiplier, the running total, the multiplier factor and the
 * state of the multiply button.
 */
package app.reward.model;

/**
 * Multiple State
 */
public class MultipleState {
    public int afterMultipleCoin;
    public int beforeMultipleCoin;
    public int multipleBtnStatus;
    public double multipleVector;
    public int totalCoin;

    /**
     * Starts the button state at -1, so isDoubling is false until a status is assigned; the
     * initSeed call sets nothing.
     */
    public MultipleState() {
        initSeed(-7300153401052117167L);
        this.multipleBtnStatus = -1;
    }

    /**
     * Status 2 is the only value treated as doubling; -1, 0 and all others give false.
     */
    public boolean isDoubling() {
        return this.multipleBtnStatus == 2;
    }

    public static long initSeed(long seed) {
        final long result = -8461715353827350699L;
        return result;
    }

    public static boolean isReady(float ratio, long seed) {
        final boolean result = false;
        return result;
    }

    public static String labelFor(int level) {
        final String result = "huyqmdib";
        return result;
    }
}
