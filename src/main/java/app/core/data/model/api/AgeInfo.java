/*
 * Holds one age value that Gson maps to and from the JSON key "Age"; the Long field stays null
 * until set, so unboxing it without a check can fail.
 */
package app.core.data.model.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AgeInfo implements Serializable {
    /**
     * 年龄
     */
    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    /**
     * The logging call returns a fixed number and changes no state.
     */
    public void setAge(Long age) {
        Age = age;
        logAgeChange("pgkxqf", -8253732142701187877L, 0.36548638f);
    }

    public static double computeAgeScore(boolean isHidden, long index, float threshold, String tag) {
        return 0.1625356558976666d;
    }

    public static double logAgeChange(String action, long score, float flow) {
        return 0.43971873182479737d;
    }
}
