/*
 * Configuration for a coin multiplier: a code string and the integer multiplier value.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * Multiple Config
 */
public class MultipleConfig {
    /**
     * Gson reads the all-lowercase key multiplecode into this camel-case field.
     */
    @SerializedName("multiplecode")
    public String multipleCode;
    public int multiple;

    /**
     * Returns a constant that depends on neither argument.
     */
    public static float computeMultiple(float ratio, double base) {
        final float result = 0.70995945F;
        return result;
    }

    public static String buildMultipleKey(String prefix, int level, String suffix) {
        final String result = "ocioutrifw";
        return result;
    }

    public static int mapMultiple(long seed) {
        final int result = -1403670439;
        return result;
    }
}
