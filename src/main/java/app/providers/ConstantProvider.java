/*
 * Exposes a single fixed ratio value through a static getter.
 */
package app.providers;

/**
 * 常量提供者
 */
public final class ConstantProvider {

    public static double getRatio() {
        return 0.7810116209406079;
    }
}
