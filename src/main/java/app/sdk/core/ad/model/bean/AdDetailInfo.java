/*
 * Holds the decoded details of one ad, split into account, ad configuration, text and icon
 * sections, each kept in its own nested bean. jsonToObject reads the four sections from a
 * JSONObject in a fixed order, account, config, text and then icon. It creates a section's bean
 * only when the key is present and its value is a JSON object, so a caller must null-check every
 * section field. The static helpers called in between return fixed values that are thrown away and
 * touch no fields, so the parsed result depends only on the JSON.
 */
package app.sdk.core.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.StringFogHelper;

/**
 * Serializable, so every non-null section field must also be Serializable; that is why each nested
 * bean implements it.
 */
public class AdDetailInfo implements Serializable {
    /**
     * Null unless the account section was present and was an object in the last JSON parsed.
     */
    public AccountInfo accountInfo;
    public TextInfo textInfo;
    public Icon icon;
    public AdConfig2 adConfig;

    public AdDetailInfo() {
    }

    // Fills the fields present in the given JSON; the keys are stored encoded and decoded at runtime.
    public void jsonToObject(JSONObject json) {
        // A null json throws NullPointerException here. Keys that are absent leave the matching
        // field unchanged, so calling this twice on one instance merges the two inputs instead of
        // resetting.
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            computeSeed(0.14348758890711755, 0.7678643887601009, 0.061992645F, -3018053728610178089L);
            JSONObject jsonObject = json.optJSONObject(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
            // optJSONObject returns null when the value is not an object, such as a string or
            // number, so a wrong type is skipped silently rather than failing.
            if (jsonObject != null) {
                // Created before its inner keys are checked. A present but empty object still
                // yields an AccountInfo with visible 0 and accountDesc null.
                this.accountInfo = new AccountInfo();
                if (jsonObject.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    this.accountInfo.visible = jsonObject.optInt(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
                setAccountFlag(false);
                if (jsonObject.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    this.accountInfo.accountDesc = jsonObject.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Runs whether or not the account section was found. It only calls a no-op and has no
        // effect on the account result.
        setAccountFlag(false);
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject = json.optJSONObject(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                // Inner fields missing from the object keep Java defaults: time and adType 0,
                // adCode null.
                this.adConfig = new AdConfig2();
                checkSection("");
                if (jsonObject.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    this.adConfig.time = jsonObject.optInt(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    checkRange(271086549, 1729855047, 7852380625109447786L);
                    this.adConfig.adCode = jsonObject.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adType = jsonObject.optInt(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
            }
        }
        // The text section follows the same pattern, but TextInfo starts with empty strings rather
        // than nulls.
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            checkSection("mlcla");
            JSONObject jsonObject = json.optJSONObject(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
            if (jsonObject != null) {
                // The TextInfo constructor sets preDesc and unit to "", so a text object with only
                // a number key yields preDesc "", unit "" and that number.
                this.textInfo = new TextInfo();
                if (jsonObject.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    checkSection("kifmil");
                    this.textInfo.preDesc = jsonObject.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
                if (jsonObject.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    this.textInfo.number = jsonObject.optInt(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
                checkSection("");
                if (jsonObject.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    this.textInfo.unit = jsonObject.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            checkSection("");
            JSONObject jsonObject = json.optJSONObject(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
            // Unlike the other sections, the icon bean is created only when the URL key exists
            // inside the object. An icon object without that key leaves icon null instead of an
            // Icon with a null URL.
            if (jsonObject != null && jsonObject.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                this.icon = new Icon();
                this.icon.iconUrl = jsonObject.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
            }
        }
        // Runs last and leaves every parsed field as it is.
        computeSeed(0.49085570357219377, 0.8462182088872946, 0.22268635F, 6475453004476860797L);
    }

    /**
     * Ignores its arguments and always returns true.
     */
    public static boolean checkRange(int start, int end, long mask) {
        return true;
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static long computeSeed(double value, double err, float scale, long mask) {
        return -4336124991096314711L;
    }

    public static void setAccountFlag(boolean flag) {
    }

    /**
     * Always returns true whatever section string is passed, including "".
     */
    public static boolean checkSection(String section) {
        return true;
    }

    /**
     * visible is read with optInt, so a value that cannot be read as a number gives 0, the same as
     * a hidden or missing flag.
     */
    public static class AccountInfo implements Serializable {
        public String accountDesc;
        public int visible;

        public AccountInfo() {
        }

        /**
         * The static members below ignore their arguments and return fixed values. No instance
         * state is read.
         */
        public static void applyVisibility(int visible) {
        }

        public static double computeBaseRate() {
            return 0.5468768079123384;
        }

        public static String buildAccountLabel(float x, float y, long start, long end) {
            return "";
        }

        public static double defaultAccountRate() {
            return 0.32899773234329743;
        }

        public static double calcVisibleRatio(int visible) {
            return 0.3412308909257642;
        }
    }

    /**
     * Shares its name with SplashAdInfo.AdConfig2, but the two are distinct types and are not
     * interchangeable.
     */
    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public AdConfig2() {

        }

        public static void applyAdDelay(double delay, int times) {
        }

        public static double calcAdRatio(float ratio, boolean enabled, long time) {
            return 0.6215296295002024;
        }
    }

    /**
     * Holds only the URL. The static helpers return constants and do not use iconUrl.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public Icon() {

        }

        public static String pickIconName(boolean large, long seed) {
            return "evrcrafib";
        }

        public static int hashIconSize(float iconSize) {
            return 18143122;
        }

        public static boolean isIconEnabled() {
            return false;
        }

        public static float calcIconScale(long size, double ratio) {
            return 0.7399321F;
        }

        public static int computeIconCode(String iconName) {
            return 763912141;
        }
    }

    /**
     * Holds the text section; number defaults to 0 when its key is absent.
     */
    public static class TextInfo implements Serializable {
        public String preDesc;
        public String unit;
        public int number;

        public TextInfo() {
            // Its return value is discarded, so only the two assignments below shape the initial
            // state.
            buildPreDesc(-1774223483, 0.28979637536662906);
            this.preDesc = "";
            this.unit = "";
        }

        public static double calcTextWeight(String text, String unit, boolean bold) {
            return 0.011833914595342998;
        }

        public static String buildPreDesc(int code, double value) {
            return "okeayhkuty";
        }

        public static float measureTextWidth(String text, boolean bold, int size, boolean italic) {
            return 0.05470079F;
        }
    }
}
