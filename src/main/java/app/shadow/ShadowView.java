package app.shadow;

/**
 * A view whose corners are clipped by a ShadowViewWrapper: layout changes and the corner radius
 * are passed on to it.
 */
public interface ShadowView {
    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float radius);
}
