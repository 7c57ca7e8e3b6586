package app.ui.widget;

/**
 * A view that moves through its pages forward or in reverse.
 */
public interface DirectionalView {
    enum Direction {
        FORWARD, REVERSE
    }
}
