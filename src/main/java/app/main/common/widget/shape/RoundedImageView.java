/*
 * Image view whose drawing is clipped by a RoundedCornerHelper. The helper holds the corner radii,
 * is told the view size after each layout, and clips the canvas before the image is drawn. There
 * is no four-argument constructor; the chain stops at AppCompatImageView's three-argument one.
 */
package app.main.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import view.round.CornerRadiusSetter;
import view.round.RoundedCornerHelper;

/**
 * description： 圆角图像
 */
public class RoundedImageView extends AppCompatImageView implements CornerRadiusSetter {

    private RoundedCornerHelper delegate;

    public RoundedImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built after the superclass constructor so that the view it receives is fully
        // initialised.
        delegate = new RoundedCornerHelper(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping first makes the bitmap that the superclass draws stay inside the corners. No
        // dispatchDraw override is needed because an image view has no children.
        delegate.clipCanvas(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Passes the final bounds and measured size to the helper once the superclass layout is
        // done.
        delegate.updateSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        // Both radius setters only forward; the helper stores the values and decides when they
        // take effect.
        delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        delegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }
}
