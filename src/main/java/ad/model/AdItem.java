/*
 * Mutable value object for one ad entry: icon URL, title, code, multiple count, text, and reward
 * count with its unit. The constructor fills every field at once and each setter replaces one
 * field. The static helpers they call either return constants or do nothing, so they never alter
 * stored values.
 */
package ad.model;

public class AdItem {
    private String adCode;
    private String iconUrl;
    /**
     * Kept as an int while rewardCount is a String, so arithmetic on the reward would need parsing
     * first.
     */
    private int multipleCount;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * Parameter order differs from field order: title is second and adCode third. Values are
     * stored as given, with no null or range checks.
     */
    public AdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount,
            String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        // The boolean result is ignored, and checkState reads no fields, so its position between
        // the assignments does not matter.
        checkState(-2376780552096906625L, -754166494, 0.03144368299240874);
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        recordMetrics(0.18194410650323478, 0.1281112495084844);
    }

    public String getAdCode() {
        return this.adCode;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getMultipleCount() {
        return this.multipleCount;
    }

    public String getRewardCount() {
        return this.rewardCount;
    }

    public String getRewardUnit() {
        return this.rewardUnit;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // The ratio returned is discarded, so only adCode changes.
        getRatio("nihnwpmemd");
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        recordMetrics(0.8946830228052696, 0.39974898948316573);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        checkState(-7439473400847707923L, -1076047195, 0.36409423712911715);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        recordMetrics(0.43371924959407904, 0.4145672207970681);
    }

    public void setText(String text) {
        this.text = text;
        checkState(-2056061201517926922L, 1389999608, 0.0837459055609644);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * init does nothing, and getScaleFactor and getRatio return fixed values whatever their input.
     */
    public static void init() { }
    public static float getScaleFactor(String str, float f) { return 0.097279906F; }
    public static void recordMetrics(double first, double second) { }
    public static double getRatio(String str) { return 0.22992007044165974; }
    /**
     * Returns false for any arguments.
     */
    public static boolean checkState(long seed, int code, double value) { return false; }
}
