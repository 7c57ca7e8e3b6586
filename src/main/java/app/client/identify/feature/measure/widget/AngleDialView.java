/*
 * Draws a semicircular protractor whose pivot is the bottom-center of the view, with a tick for
 * every degree from 0 on the left to 180 on the right, and lets the user drag a pointer across it.
 * onSizeChanged derives the ring radius from the width. onDraw draws the rings, ticks, labels,
 * pointer and icon by rotating the canvas around that pivot. onTouchEvent turns drag positions
 * into angle, clamps it, reports it to the ResultListener and requests a redraw.
 */
package app.client.identify.feature.measure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import listener.ResultListener;

import app.core.identify.R;

public class AngleDialView extends View{

    private static final String TAG = AngleDialView.class.getSimpleName();

    private Paint ringPaint;
    private Paint tickPaint;
    private Paint textPaint;

    /**
     * Outer ring radius, set in onSizeChanged to half the width minus half the tick stroke so the
     * stroke stays inside the view; it is zero before the first size change.
     */
    private float dialRadius;

    private int majorTickLength;

    private int minorTickLength;

    /**
     * Pointer angle in degrees: 0 points left along the baseline, 90 straight up and 180 right;
     * onTouchEvent keeps it within 0 to 180.
     */
    private float angle;

    private Bitmap slideIcon;

    private RectF slideIconRect;
    private int slideIconWidth;
    private int slideIconHeight;

    private Paint pointerPaint;

    private ResultListener resultListener;

    public AngleDialView(Context context) {
        this(context,null);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }


    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        angle = 90;
        slideIconRect = new RectF();
        initValues();
    }

    private void initValues() {
        majorTickLength = SizeUtils.dp2px(16);
        minorTickLength = SizeUtils.dp2px(5);
        slideIcon = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        slideIconWidth = slideIconHeight = SizeUtils.dp2px(35);
        initPaints();
    }

    private void initPaints() {
        //底部不规则的圆弧
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(SizeUtils.dp2px(1));
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        //刻度线
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));


        //刻度文本
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        //角度指示线
        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        pointerPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    @Override
    public void onDraw(Canvas canvas) {
        //根据预设的半径画一段弧
        canvas.drawCircle(getWidth() / 2.0f, getHeight(), dialRadius, ringPaint);

        //根据预设的半径画一段弧
        int radius = SizeUtils.dp2px(4);
        // The inner ring is inset from the outer one by a major tick length plus 4 dp.
        int c = majorTickLength + radius;
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2.0f, getHeight(), dialRadius-c, ringPaint);
        // Restores white because the next onDraw begins by drawing the outer ring with this same
        // paint.
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        // Reset to 1 dp because the tick loop leaves the paint at 2 dp after the 180 major tick,
        // and the baseline should use the thin stroke.
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);


        //开始绘制刻度
        canvas.rotate(-90, getWidth() / 2.0f, getHeight());
        // After the -90° turn, the vertical line drawn at the top center points left from the
        // pivot. Each pass draws one tick there and then turns 1°, so the ticks cover 0 through
        // 180 inclusive.
        for (int i = 0; i < 181; i++) {
            //每10°画一个主刻度
            if (i % 10 == 0) {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
                float centerX = getWidth() / 2.0f;
                // The tick starts one ring stroke below the top edge, so its distance from the
                // pivot follows the view height, not dialRadius.
                canvas.drawLine(centerX, ringPaint.getStrokeWidth(), centerX, ringPaint.getStrokeWidth() + majorTickLength, tickPaint);

                //并绘制一个数字(0°和180°不绘制)
                if (i != 0 && i != 180) {
                    // Labels 10 through 170, 17 in all, each centered on its tick and rotated with
                    // it.
                    String text = "" + i;
                    Rect rect = measureText(text);
                    //计算一下数字的baseline，把它画在部位线下
                    int baseLine = textBaselineOffset(rect);
                    //x坐标
                    float x = centerX - rect.width() / 2.0f;
                    //绘制文本在原来刻度线偏下一点点
                    canvas.drawText(text, x, ringPaint.getStrokeWidth() + majorTickLength + SizeUtils.dp2px(4 + 1.8f) + baseLine, textPaint);
                }
            } else {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
                float centerX = getWidth() / 2.0f;
                //起点和终点的x不变，终点的y加上刻度线的长度
                canvas.drawLine(centerX, ringPaint.getStrokeWidth(), centerX, ringPaint.getStrokeWidth() + minorTickLength, tickPaint);
            }

            // 每次循环画布顺时针旋转1°
            if (i != 180) {
                // Skipping the turn after 180 leaves the canvas at +90°, which the following -90°
                // turn brings back to upright.
                canvas.rotate(1, getWidth() / 2.0f, getHeight());
            }
        }


        //底部被滑动图标
        canvas.rotate(-90, getWidth() / 2.0f, getHeight());
        // The net rotation is angle minus 90, so angle 0 aims the pointer left, 90 up and 180
        // right.
        canvas.rotate(-90 + angle, getWidth() / 2.0f, getHeight());
        canvas.drawLine(getWidth() / 2.0f, ringPaint.getStrokeWidth(), getWidth() / 2.0f, getHeight(), pointerPaint);

        // The icon rect is laid out in the rotated frame, so the icon's bottom edge sits at half
        // the view height along the pointer and the icon turns with it.
        float top = getHeight() / 2.0f - slideIconHeight;
        float left = getWidth() / 2.0f - slideIconWidth / 2.0f;
        slideIconRect.top = top;
        slideIconRect.left = left;
        slideIconRect.right = left + slideIconWidth;
        slideIconRect.bottom = top + slideIconHeight;
        canvas.drawBitmap(slideIcon, null, slideIconRect, null);
    }

    /**
     * Returns an empty rect for an empty string; otherwise returns the tight bounds of the text in
     * textPaint.
     */
    private Rect measureText(String text) {
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }

    /**
     * Example: with a font top of -40 and bottom of 10, the first step gives 25 - 10 = 15, the
     * baseline's distance below the font box middle. Adding half of a 20 px label height gives 25,
     * which is added to the y just under the tick.
     */
    private int textBaselineOffset(Rect rect) {
        int baseLine = 0;
        if (rect != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            //baseLine离中线的距离
            baseLine = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            //把（文本中线）放在文本区域的中线上。所以baseLine再加上rect.height/2
            baseLine += rect.height() / 2;
        }
        return baseLine;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the new width is used: with w 600 and a 3 px stroke, the radius is 298.5.
        dialRadius = w / 2.0f - tickPaint.getStrokeWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming a DOWN inside the view is what makes the following MOVE events of the
                // gesture come here.
                if (event.getX() >= 0 && event.getX() <= getWidth()
                        && event.getY() >= 0 && event.getY() <= getHeight()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The touch is measured against the pivot. On the right half, atan2 gives the
                // angle up from the right baseline, and 180 minus it maps that onto the dial: 100
                // px right and 100 px above gives 45°, so angle 135.
                if (event.getX() > getWidth() / 2.0f) {
                    float x = event.getX() - getWidth() / 2.0f;
                    float y = event.getY();
                    double radians = Math.atan2(getHeight() - y, x);
                    angle = 90 - (float) Math.toDegrees(radians) + 90;
                } else {
                    // On the left half, and at the exact center, the angle up from the left
                    // baseline is the dial angle directly; a point straight above the pivot gives
                    // 90.
                    float x = getWidth() / 2.0f - event.getX();
                    float y = event.getY();

                    double radians = Math.atan2(getHeight() - y, x);

                    angle = (float) Math.toDegrees(radians);

                }
                // Touches below the baseline give a negative atan2, which comes out below 0 on the
                // left or above 180 on the right and is clamped here.
                if (angle < 0) {
                    angle = 0;
                } else if (angle > 180) {
                    angle = 180;
                }

                // The optional listener receives every clamped value during a drag.
                if (resultListener != null) {
                    resultListener.onValueChanged(angle);
                }
                postInvalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    public float getCurrentAngle() {
        return angle;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
