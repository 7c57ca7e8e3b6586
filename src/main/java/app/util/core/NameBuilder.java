/*
 * buildName ignores both arguments and returns the same constant string on every call.
 */
package app.util.core;

public final class NameBuilder {

    public static String buildName(float a, double b) {
        return "";
    }
}
