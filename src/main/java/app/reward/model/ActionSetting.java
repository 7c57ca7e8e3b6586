/*
 * Describes where an action leads: a package name, a URL, a display name and a free-form JSON
 * object of extras. Its static helpers return fixed constants and read none of the fields.
 */
package app.reward.model;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

/**
 * Action Setting
 */
public class ActionSetting {
    /**
     * The JSON key is package, a Java keyword, so Gson maps it onto packageName.
     */
    @SerializedName("package")
    public String packageName;
    public String url;
    public String name;
    public JSONObject ext;

    public static double estimateSize(long seed, boolean compact, String label) {
        final double result = 0.3586155320771799;
        return result;
    }

    public static double scaleBudget(double base, long count, float ratio, long limit) {
        final double result = 0.586250217822178;
        return result;
    }

    public static float defaultRatio() {
        final float result = 0.1492505F;
        return result;
    }

    public static double adjustValue(double value, String unit, double factor, boolean round) {
        final double result = 0.4146444182114647;
        return result;
    }
}
