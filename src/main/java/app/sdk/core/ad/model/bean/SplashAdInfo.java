/*
 * Holds a splash ad's data: two text strings plus optional ad configuration and icon sections,
 * parsed from a JSONObject by jsonToObject. The top-level strings are read first, then the config
 * section, then the icon section. A section bean is created only when its value is a JSON object,
 * and for the icon only when the URL key is present too. The static helpers called between steps
 * return constants or do nothing and are discarded, so the parsed fields depend only on the JSON.
 */
package app.sdk.core.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.StringFogHelper;

/**
 * Serializable, so the nested AdConfig2 and Icon must be Serializable as well for a populated
 * instance to serialize.
 */
public class SplashAdInfo implements Serializable {
    public String text1;
    public String text2;
    /**
     * Null unless the icon object was present and contained the URL key.
     */
    public Icon icon;
    /**
     * This nested AdConfig2 is a different type from AdDetailInfo.AdConfig2, even though the
     * fields are the same.
     */
    public AdConfig2 adConfig;

    public SplashAdInfo() {

    }

    // Fills the fields present in the given JSON; the keys are stored encoded and decoded at runtime.
    public void jsonToObject(JSONObject json) {
        // A null json throws NullPointerException. Keys that are absent leave earlier values
        // untouched, so reusing an instance merges successive inputs.
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            calcWeight(533103111, 0.2910909447167621);
            // Present non-string values are converted to their string form by optString.
            this.text1 = json.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            checkFlag(false, 0.921954734033744);
            this.text2 = json.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            reportStep(1608928228);
            // A present value that is not an object gives null here, and adConfig is left as it
            // was.
            JSONObject jsonObject = json.optJSONObject(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                // Created before inner keys are checked, so an empty object yields time 0, adType
                // 0 and adCode null.
                this.adConfig = new AdConfig2();
                if (jsonObject.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    calcWeight(672568543, 0.6455574187663653);
                    this.adConfig.time = jsonObject.optInt(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adCode = jsonObject.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
                defaultScale();
                if (jsonObject.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adType = jsonObject.optInt(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Runs whether or not the config section was found. It does nothing, so the config result
        // is unaffected.
        reportStep(-1734684447);
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = json.optJSONObject(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
            // Both conditions are required: an icon object lacking the URL key leaves icon null
            // rather than creating an Icon with no URL.
            if (jsonObject != null && jsonObject.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                this.icon = new Icon();
                reportStep(-953583493);
                this.icon.iconUrl = jsonObject.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
            }
        }
        reportStep(1502868918);
    }

    /**
     * The static helpers ignore their arguments and return constants; they do not read time,
     * adCode or adType.
     */
    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public AdConfig2() {
        }

        public static double calcAdWeight(String code, long delay) {
            return 0.16532036791844273;
        }

        public static String buildAdUrl(String code, int type, double ratio) {
            return "";
        }

        public static float calcOpacity(float alpha, boolean enabled, float scale, long delay) {
            return 0.26524615F;
        }
    }

    /**
     * iconUrl is the only state. Of the helpers, two return constants and two do nothing.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public Icon() {
        }

        public static long computeIconId(double ratio, boolean large, int size) {
            return 831209174952839201L;
        }

        public static String defaultIconName() {
            return "";
        }

        public static void logIconLoad(boolean success, float progress, double elapsed, String url) {
        }

        public static void applyIconStyle(boolean rounded, int size) {
        }
    }

    public static float defaultScale() {
        return 0.034490228F;
    }

    /**
     * jsonToObject never fills this class; unit starts null and number starts 0.
     */
    public static class TextInfo implements Serializable {
        public String unit;
        public int number;

        public TextInfo() {
        }

        public static float scaleFontSize(float size) {
            return 0.61044556F;
        }

        public static String formatLabel() {
            return "";
        }

        public static boolean isSupported() {
            return false;
        }

        public static void trackTextEvent(String name, long value, String page, long ts) {
        }
    }

    /**
     * Always returns false; the result is discarded at its call site.
     */
    public static boolean checkFlag(boolean enabled, double ratio) {
        return false;
    }

    public static void reportStep(int step) {

    }

    /**
     * Returns the same constant for any step and weight.
     */
    public static double calcWeight(int step, double weight) {
        return 0.9287628724688273;
    }

    public static float estimateWidth(String text, boolean bold, long size, float scale) {
        return 0.1754505F;
    }
}
