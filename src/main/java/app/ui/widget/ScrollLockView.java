/*
 * HorizontalScrollView that claims horizontal drags from its parent unless disallowIntercept is
 * set, and scrolls to a start offset from XML each time its layout changes.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.R;

public class ScrollLockView extends HorizontalScrollView {
    /**
     * Offset in pixels; only the two-argument constructor sets it, so the other constructors leave
     * it at 0.
     */
    private int originX = 0;
    /**
     * When true, onInterceptTouchEvent returns false at once, leaving events to the children and
     * not asking the parent to stop intercepting.
     */
    public boolean disallowIntercept;

    public ScrollLockView(Context context) {

        super(context);
        constantLong(false, "");
        constantLong(false, "");
    }

    public ScrollLockView(Context context, AttributeSet set) {

        super(context, set);
        constantDouble(0.58836967F);


        TypedArray typedArray = getContext().obtainStyledAttributes(set, R.styleable.QfqHorizontalScrollView);
        // getDimension converts the XML dimension to pixels as a float, and the cast truncates it.
        originX = (int) typedArray.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);

        noOp();

        typedArray.recycle();
    }

    public ScrollLockView(Context context, AttributeSet set, int style) {
        super(context, set, style);
        noOp();
        constantDouble(0.7127086F);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disallowIntercept) {
            return false;
        }

      noOp();

        // Keep the parent from taking over the horizontal drag
        if (getParent() != null) {
            // The parent resets this request at the start of each gesture, so it is sent again on
            // every intercept check.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        constantDouble(0.026320398F);
        // changed is true whenever size or position changes, so each such layout resets the scroll
        // to originX.
        if (changed) {
            scrollTo(originX, 0);
        }
    }

    public static void noOp() {
    }

    public static double constantDouble(float ratio) {
        return 0.1390772600276874;
    }

    public static long constantLong(boolean flag, String text) {
        return 2595728968114593987L;
    }
}
