/*
 * Single-method callback that reports only whether an operation succeeded, with no code or
 * message.
 */
package app.callback3;

public interface ResultCallback {
    void onResult(boolean success);
}
