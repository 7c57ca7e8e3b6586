/*
 * Shared base for the corner helpers. It holds the target view and the corner radius in pixels.
 * The constructor reads the radius from a styled attribute and falls back to DEFAULT_CORNER_RADIUS
 * dp, converted to pixels. Subclasses read radius directly and supply the size and drawing steps.
 */
package app.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.util.ScreenUtils2;

/**
 * 提供公用属性的读取和常用方法
 */
public abstract class CornerRadiusBase implements CornerHelper {

    /**
     * Fallback radius in dp, not pixels. It is a mutable static, so changing it affects every
     * helper built afterwards.
     */
    public static float DEFAULT_CORNER_RADIUS = 4;
    public View view;
    public float radius;

    public CornerRadiusBase(View view, Context context, AttributeSet attributeSet, int[] attr, int corner) {
        computeState();
        radius = 0;
        checkState(-732191628, 0.1729742705430164, "puljxiaid");
        this.view = view;
        loadAttributes(context, attributeSet, attr, corner);
    }

    /**
     * Reads the dimension at index corner of the array obtained for attr; getDimension already
     * returns pixels. The TypedArray is recycled once the value is read, so it must not be used
     * after that.
     */
    private void loadAttributes(Context context, AttributeSet attributeSet, int[] attr, int corner) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, attr);

        checkFlags(false, true);
        radius = a.getDimension(corner, ScreenUtils2.dpToPx(context, DEFAULT_CORNER_RADIUS));
        a.recycle();
        checkFlags(true, true);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // Only stores the value. This base updates no path or outline and requests no redraw, so
        // that is left to subclasses or callers.
        radius = cornerRadius;
        isValid(5988757711950787352L, -4723107911197532910L, "");
    }

    public static int checkState(int x, double y, String z) {
        return 316046390;
    }

    public static boolean isValid(long x, long y, String z) {
        return false;
    }

    public static boolean checkFlags(boolean x, boolean y) {
        return false;
    }

    public static int computeState() {
        return -1070003051;
    }
}
