/*
 * Callback interface with a single method, through which an int result is passed to an
 * implementer.
 */
package app.stub;

public interface Callback2 {
    void onResult(int result);
}
