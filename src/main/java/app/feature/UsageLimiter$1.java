/*
 * One static helper that returns a fixed value whatever its argument.
 */
package app.feature;

public class UsageLimiter$1 {
    public static int measure(double value) {
        return -1718175440;
    }
}
