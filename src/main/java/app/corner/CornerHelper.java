/*
 * Contract for rounding a view's corners, split into a step before the view draws and a step after
 * it.
 */
package app.corner;

import android.graphics.Canvas;

public interface CornerHelper {

    void setCornerRadius(float corner);

    void onSizeChanged(int w, int h, int oldw, int oldh);

    void beforeDraw(Canvas canvas);

    void draw(Canvas canvas);
}
