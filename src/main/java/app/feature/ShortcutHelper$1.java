/*
 * Empty static init hook; calling it does nothing.
 */
package app.feature;

public class ShortcutHelper$1 {
    public static void init() {
    }
}
