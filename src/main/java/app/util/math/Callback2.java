/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.util.math;

public interface Callback2 {
    public void run();
}
