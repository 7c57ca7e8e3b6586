/*
 * A single static method, apply, that accepts a float and does nothing.
 */
package ads.reward;

public final class SimpleHelper {

    public static void apply(float value) {
    }
}
