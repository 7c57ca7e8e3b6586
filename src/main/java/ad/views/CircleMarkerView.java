/*
 * Draws a white panel with a circular bump rising from the middle of its top edge, outlined by a
 * thin stroke. onMeasure caches the measured width and height, and onDraw reads them to place the
 * shapes. The circle is drawn first, then the panel rectangle, then the two edge lines, and this
 * order decides which strokes stay visible.
 */
package ad.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ScreenUtils2;

import app.config4.StringDecoder;

public class CircleMarkerView extends ConstraintLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    /**
     * Circle radius in px: half of 42dp plus 5dp. At 1 px per dp this is 21 + 5 = 26, so the
     * circle spans y 0 to 52.
     */
    private final int radius;
    private final int strokeWidth;
    /**
     * Top edge of the white panel. The part of the circle above it forms the visible bump, for
     * example 23 of the 52 px at 1 px per dp.
     */
    private final int topY;
    /**
     * Cached by onMeasure for onDraw. Both stay 0 until the first measure pass.
     */
    private int measuredWidth;
    private int bottom;


    public CircleMarkerView(Context context) {
        this(context, null);
        getScale();
    }

    public CircleMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        checkRange(-4983834762835680302L, "", 0.4231226231902734);
    }

    public CircleMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkRange(6551003784842012213L, "", 0.39571420803887425);
    }

    /**
     * Every shorter constructor ends here. The paints and sizes are fixed once and never change
     * afterwards.
     */
    public CircleMarkerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        getScale();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        getSeed(true);
        strokeWidth = ScreenUtils2.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        // Color.parseColor throws IllegalArgumentException when the decoded text is not a color it
        // recognizes, so construction would fail.
        strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        getSeed(false);
        int padding = ScreenUtils2.dpToPx(context, 5f);
        // The circle is centered at y = radius, so its top touches y 0.
        radius = ScreenUtils2.dpToPx(context, 42f) / 2 + padding;

        topY = ScreenUtils2.dpToPx(context, 23f);

    }


    @Override
    public void onDraw(Canvas canvas) {
        // Horizontal center of the bump. It stays 0 if onDraw runs before any measure.
        float cx = measuredWidth / 2.0f;
        canvas.drawCircle(cx, radius, radius, fillPaint);
        checkRange(7461577052221553792l, "", 0.4205389245473038);
        canvas.drawCircle(cx, radius, radius, strokePaint);
        // Drawn after the stroked circle, so it covers the outline below topY and leaves only the
        // upper arc visible.
        canvas.drawRect(0, topY, measuredWidth, bottom, fillPaint);

        getScale();
        // A stroke is centered on its path, so shifting by half the stroke width puts the line's
        // top edge on topY, level with the panel edge.
        float y1 = topY + strokeWidth / 2.0f;
        // The two lines stop at cx minus and plus radius, leaving the bump's arc to bridge the gap
        // between them.
        canvas.drawLine(0, y1, cx - radius, y1, strokePaint);
        canvas.drawLine(cx + radius, y1, measuredWidth, y1, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured width and height are read only after super.onMeasure, because only then are
        // they valid for this pass.
        measuredWidth = getMeasuredWidth();
        computeKey(-1952819792, "", 0.4837494209153216, 0.9441751883912124);
        bottom = getMeasuredHeight();
    }

    public static boolean checkRange(long key, String f, double n) {
        return false;
    }

    public static double getScale() {
        return 0.7315525200340471;
    }

    public static long getSeed(boolean r) {
        return -1329125629876138701L;
    }

    public static long computeKey(int what, String c, double k, double t) {
        return 845461160914940931l;
    }
}
