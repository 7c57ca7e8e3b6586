/*
 * Rounds corners by clipping the view to its outline, which the platform supports from Lollipop.
 * beforeDraw turns on outline clipping, and draw installs an outline provider. That provider
 * computes a round rectangle from the view's current width and height and the current radius, so a
 * size change needs no work here.
 */
package app.corner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Build.VERSION_CODES.LOLLIPOP
 */
public class OutlineClipHelper extends CornerRadiusBase {

    public OutlineClipHelper(View view, Context context, AttributeSet attributeSet, int[] attr, int corner) {
        super(view, context, attributeSet, attr, corner);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void beforeDraw(Canvas canvas) {
        view.setClipToOutline(true);
        updateClip();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void draw(Canvas canvas) {
        // A new provider is installed on every draw. getOutline reads the size and radius each
        // time the platform asks. For example, a 200x100 view with radius 12 gets a round rect
        // from (0,0) to (200,100) with 12-pixel corners.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the outer view and the helper's radius, not the view argument passed to
                // getOutline.
                outline.setRoundRect(0, 0, OutlineClipHelper.this.view.getWidth(), OutlineClipHelper.this.view.getHeight(), OutlineClipHelper.this.radius);
                onOutlineUpdated();
            }

            public static void onOutlineUpdated() {
                return;
            }
        });
        updateClip();
    }

    public static void updateClip() {
        return;
    }

    /**
     * Empty because the outline reads the view size each time it is computed.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

    }
}
