/*
 * Single-method listener through which a caller receives a boolean outcome.
 */
package app.callback2;

public interface ResultCallback {
    void onResult(boolean z);
}
