/*
 * Edit text that takes its shaped background and optional stroke from a RoundDrawableHelper. The
 * helper is created once in the three-argument constructor. onDraw calls it again after each draw.
 */
package app.main.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.base.ui.widget.text.Base64EditText;
import app.common.ui.view.round.helper.RoundDrawableHelper;

/**
 * description：带圆角的Widget
 */
public class ShapedWidget extends Base64EditText {
    private RoundDrawableHelper shape;

    public ShapedWidget(Context context) {
        this(context, null);
    }

    public ShapedWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        // The helper is created after the superclass, so it can see any background that XML or a
        // style already set.
        super(context, attrs, defStyleAttr);
        shape = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // init background
        if (getBackground() == null && shape.getDrawable() != null) {
            // An existing background is kept; otherwise the helper's drawable is used when there
            // is one.
            setBackground(shape.getDrawable());
        }
        // init layer type when stroke is set
        if (shape.hasStroke()) {
            // A stroke makes the whole field render in software.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Calls the helper after the superclass has drawn the field and its text; a null field
        // skips the call.
        if (shape != null) {
            shape.updateGradientRadius();
        }
    }
}
