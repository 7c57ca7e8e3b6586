/*
 * Linear layout whose drawing is clipped to rounded corners by a RoundedCornerHelper. The layout
 * passes its own draw, layout and radius calls to the helper, which holds the corner state. The
 * shorter constructors fill in zero defaults and end in the four-argument one, which creates the
 * helper.
 */
package app.main.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import view.round.CornerRadiusSetter;
import view.round.RoundedCornerHelper;

import app.base.ui.widget.text.Base64LinearLayout;

/**
 * description： 圆角布局
 */
public class RoundedGroupView extends Base64LinearLayout implements CornerRadiusSetter {

    private RoundedCornerHelper delegate;

    public RoundedGroupView(Context context) {
        this(context, null);
    }

    public RoundedGroupView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundedGroupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr,defStyleRes);
        // The helper is created only after the superclass constructor returns, and every later
        // override uses it.
        delegate = new RoundedCornerHelper(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clips before the superclass draws, so the layout's own drawing stays inside the corners.
        // A ViewGroup with nothing to draw may skip onDraw, which leaves dispatchDraw as the path
        // that always runs.
        delegate.clipCanvas(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the superclass has placed the children, so getWidth and getHeight already
        // hold the new size.
        delegate.updateSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        // A single radius for all four corners; the four-argument overload below sets each corner,
        // clockwise from top left.
        delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        delegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children draw between these two helper calls, so the helper acts both before and after
        // they are painted.
        delegate.enableClipToOutline(canvas);
        super.dispatchDraw(canvas);
        delegate.applyOutline(canvas);
    }
}
