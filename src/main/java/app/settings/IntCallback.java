/*
 * A callback that receives a single int result through onResult.
 */
package app.settings;

public interface IntCallback {
    void onResult(int rsp);
}
