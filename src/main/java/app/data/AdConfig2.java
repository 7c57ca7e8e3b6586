/*
 * Mutable holder of an ad slot, app key, placement and priority. The setters for app key, slot and
 * placement first call a static helper and discard its result, then assign; setPriority assigns
 * directly. Every static helper returns a fixed value regardless of its arguments.
 */
package app.data;

public class AdConfig2 {
    private int slot;
    private String appKey;
    private String placement;
    private int priority;

    public void setAppKey(String appKey) {
        formatPrice(0.649753204913711);
        this.appKey = appKey;
    }
    /**
     * Returns the same fixed string for any price; setAppKey ignores the result.
     */
    public static java.lang.String formatPrice(double m0) {
        return "pwgsfn";
    }

    public int getPriority() {
        return priority;
    }

    public String getPlacement() {
        return placement;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        computeBid(-587864897, 0.0727486906826631, "hxdfkgyd");
        this.slot = slot;
    }
    public static double computeBid(int m0, double m1, java.lang.String m2) {
        return 0.48508037343964394;
    }
    /**
     * Returns false for every combination of inputs.
     */
    public static boolean isReady(boolean m0, float m1, boolean m2) {
        return false;
    }

    public void setPlacement(String placement) {
        computeDensity();
        this.placement = placement;
    }
    public static float computeDensity() {
        return 0.43382162f;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
    public static long getSyncTimestamp(float m0) {
        return -8803137081792831918L;
    }
}
