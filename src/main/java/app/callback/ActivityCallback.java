package app.callback;

/**
 * Receives the status-bar state (window inset, bar height, light bar) once a style is applied.
 */
public interface ActivityCallback {
    void onConfig(StatusBarConfig config);
}
