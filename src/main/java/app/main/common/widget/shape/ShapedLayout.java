/*
 * Relative layout that takes its rounded background and optional stroke from a
 * RoundDrawableHelper. The helper is built in the four-argument constructor, which the others
 * reach with zero defaults. It also supplies the background, the layer type and a radius update
 * after each draw.
 */
package app.main.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.base.ui.widget.text.Base64RelativeLayout;
import app.common.ui.view.round.helper.RoundDrawableHelper;

/**
 * description：带圆角的layout
 */
public class ShapedLayout extends Base64RelativeLayout {
    private RoundDrawableHelper shape;

    public ShapedLayout(Context context) {
        this(context, null);
    }

    public ShapedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ShapedLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Reads the shape from the same attributes as the layout; only defStyleAttr is passed to
        // the helper.
        shape = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // init background
        if (getBackground() == null && shape.getDrawable() != null) {
            // Applied only when no background came from XML or a style and the helper produced a
            // drawable.
            setBackground(shape.getDrawable());
        }
        // init layer type when stroke is set
        if (shape.hasStroke()) {
            // A stroke forces software rendering for this layout.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Updates the helper after the superclass has drawn; a null field skips it.
        if (shape != null) {
            shape.updateGradientRadius();
        }
    }
}
