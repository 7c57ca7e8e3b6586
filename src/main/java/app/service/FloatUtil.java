/*
 * computeScale returns the same fixed float whatever value it gets.
 */
package app.service;

public final class FloatUtil {

    public static float computeScale(float f) {
        return 0.98396385f;
    }

}
