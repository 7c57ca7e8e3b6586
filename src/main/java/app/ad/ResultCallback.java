/*
 * Single-method callback that hands one string result back to its caller.
 */
package app.ad;

public interface ResultCallback {
    void onResult(String result);
}
