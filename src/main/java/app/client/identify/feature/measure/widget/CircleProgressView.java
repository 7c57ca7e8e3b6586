/*
 * Shows progress as a ring: a light full circle, a centered sun bitmap, and a blue arc over the
 * ring whose sweep is currentValue's share of maxValue as part of a full turn. onMeasure computes
 * the ring radius and the icon and arc rectangles from the measured size, and onDraw reuses them.
 * setCurrentValue stores the value, capped at maxValue, and requests a redraw.
 */
package app.client.identify.feature.measure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.core.identify.R;

public class CircleProgressView extends View{
    private static final String TAG = CircleProgressView.class.getSimpleName();

    private PointF circleCenter;
    private float circleRadius;
    private float currentValue = 0;
    /**
     * The value that fills the whole ring, fixed at 320 in the constructor.
     */
    private float maxValue;

    private Bitmap sunIcon;
    private RectF iconRect;
    private int iconSize;

    private RectF arcRect;

    private Paint paint;

    public CircleProgressView(Context context) {
        this(context,null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxValue = 320f;
        init();
    }

    private void init() {
        circleCenter = new PointF();

        iconSize = SizeUtils.dp2px(70);
        sunIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon_2);

        iconRect = new RectF();

        arcRect = new RectF();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(SizeUtils.dp2px(18));
        paint.setStyle(Paint.Style.STROKE);
        // Round caps give the arc rounded ends.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The shared paint is left blue by the previous draw, so the background color is set again
        // each time.
        paint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
        canvas.drawCircle(circleCenter.x, circleCenter.y, circleRadius, paint);

        canvas.drawBitmap(sunIcon, null, iconRect, null);

        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        // The sweep starts at 120° (clockwise from the right-hand horizontal); a value of 160
        // sweeps 160 / 320 * 360 = 180°.
        canvas.drawArc(arcRect, 120, currentValue / maxValue * 360, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int h = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int w = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();

        // Half the 18 dp stroke is subtracted so the ring's outer edge fits the smaller padded
        // side.
        circleRadius = Math.min(w, h) / 2.0f - paint.getStrokeWidth() / 2;

        circleCenter.x = getMeasuredWidth() / 2.0f;
        circleCenter.y = getMeasuredHeight() / 2.0f;
        //背景图标
        iconRect.left = circleCenter.x - iconSize / 2.0f;
        iconRect.top = circleCenter.y - iconSize / 2.0f;

        iconRect.right = iconRect.left + iconSize;
        iconRect.bottom = iconRect.top + iconSize;

        // The arc's bounding square is the same circle as the background ring, so the blue arc
        // lies exactly on it.
        arcRect.left = circleCenter.x - circleRadius;
        arcRect.top = circleCenter.y - circleRadius;

        arcRect.right = arcRect.left + circleRadius * 2.0f;
        arcRect.bottom = arcRect.top + circleRadius * 2.0f;

    }

    /**
     * Only values above maxValue are capped; smaller values, including negatives, are stored as
     * given.
     */
    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        if (currentValue > maxValue) {
            this.currentValue = maxValue;
        }
        postInvalidate();
    }
}
