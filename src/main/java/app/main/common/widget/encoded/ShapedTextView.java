/*
 * Text view that decodes its text through Base64Utils.decodeStr and takes its background and
 * stroke handling from a RoundDrawableHelper built from the same XML attributes. The shorter
 * constructors fill in zero defaults and end in the four-argument one, which creates the helper
 * once. onDraw then calls back into that helper each time the view draws.
 */
package app.main.common.widget.encoded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.Base64Utils;

import app.common.ui.view.round.helper.RoundDrawableHelper;

public class ShapedTextView extends TextView {
    private RoundDrawableHelper shape;

    public ShapedTextView(Context context) {
        this(context, null);
    }

    public ShapedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ShapedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The helper receives defStyleAttr but not defStyleRes, so a style resource passed here
        // affects only the superclass.
        shape = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // init background
        if (getBackground() == null && shape.getDrawable() != null) {
            // A background set in XML or a style takes priority; the helper's drawable is applied
            // only when there is none and the helper produced one.
            setBackground(shape.getDrawable());
        }
        // init layer type when stroke is set
        if (shape.hasStroke()) {
            // If the helper reports a stroke, the whole view switches to software rendering.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the superclass has finished drawing, on every draw; the null check skips the
        // helper if the field is not yet set.
        if (shape != null) {
            shape.updateGradientRadius();
        }
    }

    /**
     * Decodes in the same way as the other encoded widgets, and requires non-null text for the
     * same reason.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }
}
