/*
 * Text view that takes its shaped background and optional stroke from a RoundDrawableHelper. The
 * constructor chain stops at the three-argument superclass constructor, which is where the helper
 * is created and the background and layer type are set. onDraw calls the helper again after each
 * draw.
 */
package app.main.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.ui.widget.text.Base64TextView;
import app.common.ui.view.round.helper.RoundDrawableHelper;

/**
 * description：带圆角的view
 */
public class ShapedView extends Base64TextView {

    private RoundDrawableHelper shape;

    public ShapedView(@NonNull Context context) {
        this(context, null);
    }

    public ShapedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The superclass must finish first, so that getBackground reflects any background from XML
        // or a style.
        super(context, attrs, defStyleAttr);
        shape = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // 初始化背景
        if (getBackground() == null && shape.getDrawable() != null) {
            // The helper's drawable replaces only a missing background, and only if the helper
            // made one.
            setBackground(shape.getDrawable());
        }
        // init layer type when stroke is set
        if (shape.hasStroke()) {
            // A stroke from the helper switches this view to software rendering.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (shape != null) {
            // Runs after the text has been drawn, on every draw, and skips the helper while the
            // field is null.
            shape.updateGradientRadius();
        }
    }
}
