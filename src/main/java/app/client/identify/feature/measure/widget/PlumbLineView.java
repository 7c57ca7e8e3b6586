package app.client.identify.feature.measure.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A plumb line hanging from the top centre with its bob; the fragment turns the whole view by the
 * device roll, so the line keeps pointing down.
 */
public class PlumbLineView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlumbLineView(Context context) {
        this(context, null);
    }

    public PlumbLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFF3C9FFC);
        linePaint.setStrokeWidth(4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float bobRadius = Math.min(getWidth(), getHeight()) / 20f;
        canvas.drawLine(cx, 0, cx, getHeight() - 2 * bobRadius, linePaint);
        canvas.drawCircle(cx, getHeight() - bobRadius, bobRadius, linePaint);
    }
}
