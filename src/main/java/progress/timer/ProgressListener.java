/*
 * Receives the formatted time text that ProgressTimer pushes to every registered listener on each
 * animation update.
 */
package progress.timer;

public interface ProgressListener {
    void onProgress(String timeText);
}
