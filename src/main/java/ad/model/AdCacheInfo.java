/*
 * Plain data holder that pairs a cached ad code and type with the code id and type actually shown;
 * callers write each field through its setter and read it back unchanged, with no validation.
 */
package ad.model;

public class AdCacheInfo {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return this.cacheAdCode;
    }

    public int getCacheAdType() {
        return this.cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return this.realShowAdCodeId;
    }

    public int getShowAdType() {
        return this.showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        // The returned seed is discarded and the helper ignores its arguments, so this call leaves
        // the object's state unchanged.
        getDefaultSeed(0.44954533343697656, false);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        getDefaultWeight(-1346911247);
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    /**
     * Both helpers return a fixed value whatever they are passed and read no fields.
     */
    public static long getDefaultSeed(double value, boolean flag) { return 7546070325832249340L; }
    public static double getDefaultWeight(int value) { return 0.9077266689741137; }
}
