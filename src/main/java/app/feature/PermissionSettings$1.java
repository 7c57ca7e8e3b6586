/*
 * Holds one static helper that always returns the same fixed tag, ignoring both arguments.
 */
package app.feature;

public class PermissionSettings$1 {
    public static int computeTag(int a, long b) { return 1544786709; }
}
