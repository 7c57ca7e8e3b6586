/*
 * Draws an air-pressure gauge: a 240° gradient arc, three icons, 21 ticks labelled 960 to 1060, a
 * rotating pointer bitmap and a rounded bubble showing the current value to one decimal.
 * onSizeChanged derives the center, radius, gradient and icon rects from the view size, and onDraw
 * reads them, so drawing relies on a size pass having run first. setData starts an ObjectAnimator
 * that drives setMAirPressure from 960 to the given value, and each step stores the value and
 * invalidates, redrawing the pointer and bubble.
 */
package gardavik.hwb2.qariflavse5.nellrto5.movcwjdl0.hero2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import gardavik.hwb2.qariflavse5.R;

public class AirPressureArcView extends View {

    /**
     * Decoded once during construction; each draw checks for null, so a failed decode just leaves
     * that image out.
     */
    private Bitmap rainBitmap, sunBitmap, cloudBitmap, pointerBitmap;

    private Rect rainRect, sunRect, cloudRect;
    private RectF arcRect;

    private int iconWidth, iconHeight;
    /**
     * Filled from gradientColorIds in initPaints; the three entries line up with the gradient
     * stops 0, 1/3 and 2/3 set in onSizeChanged.
     */
    private int[] gradientColors;
    private int[] gradientColorIds;

    private SweepGradient sweepGradient;


    private float centerX, centerY;

    /**
     * Half the view width; onDraw also uses it as both x and y of the tick center, so ticks line
     * up with the arc only when the view is square.
     */
    private float radius;

    private float airPressure;

    /**
     * Created lazily and reused, so each setData restarts the same animator instead of starting
     * another one.
     */
    private ObjectAnimator animator;

    private Paint arcPaint, tickPaint, bubblePaint, textPaint, valuePaint;

    public AirPressureArcView(Context context) {
        this(context, null);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Must be assigned before init, because initPaints resolves these ids into gradientColors.
        gradientColorIds = new int[]{R.color.pub_identify_ff5dffb1, R.color.pub_identify_ffffb04d, R.color.pub_identify_fffd665d};

        init(context);
    }

    private void loadBitmaps() {
        rainBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
        cloudBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }

    private void init(Context context) {
        iconWidth = iconHeight = SizeUtils.dp2px(28);

        //init rect
        initRects();
        initPaints();
        loadBitmaps();
    }

    private void initRects() {
        arcRect = new RectF();
        rainRect = new Rect();
        sunRect = new Rect();
        cloudRect = new Rect();
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_80000000));

        gradientColors = new int[gradientColorIds.length];
        for (int i = 0; i < gradientColorIds.length; i++) {
            gradientColors[i] = getResources().getColor(gradientColorIds[i]);
        }


        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));

        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15));
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
    }

    private ObjectAnimator createAnimator(float start) {

        if (animator == null) {
            // The property name "mAirPressure" makes ObjectAnimator find setMAirPressure by
            // reflection, so renaming that setter breaks the animation without a compile error.
            animator = ObjectAnimator.ofFloat(this, "mAirPressure", 960);
        }

        animator.setDuration(2000);
        // Every call restarts from 960, the low end of the scale, and runs 2000 ms to the target;
        // for example, setData(1013) sweeps the pointer up from the left end.
        animator.setFloatValues(960, start);

        return animator;
    }

    public void setData(float value) {
        createAnimator(value).start();
    }


    public void setMAirPressure(float mAirPressure) {
        this.airPressure = mAirPressure;
        // postInvalidate may be called off the UI thread; onDraw then reads the new value.
        postInvalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        radius = centerX;

        // Stops 0, 1/3 and 2/3 place the three colors at 0°, 120° and 240° of a full turn before
        // rotation.
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0, 1 / 3f, 2 / 3f});

        Matrix matrix = new Matrix();
        // Rotating by 140° moves those stops to 140°, 260° and 380° (20°), so the first color sits
        // just before the arc start at 150°, the second near the top and the third just before the
        // arc end at 390° (30°).
        matrix.setRotate(140f, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        arcPaint.setShader(sweepGradient);

        // Insetting by half of the 30dp stroke keeps the whole stroke inside the view bounds.
        float padding = arcPaint.getStrokeWidth() / 2f;
        arcRect.left = padding;
        arcRect.right = getWidth() - padding;
        arcRect.top = padding;
        arcRect.bottom = getHeight() - padding;

        // The rain icon sits 2dp from the left edge with its bottom on the horizontal center line;
        // the cloud mirrors it on the right and the sun is centered 2dp below the top.
        rainRect.left = SizeUtils.dp2px(2);
        rainRect.top = ((int) centerY) - iconHeight;
        rainRect.right = rainRect.left + iconWidth;
        rainRect.bottom = ((int) centerY);


        sunRect.top = SizeUtils.dp2px(2);
        sunRect.bottom = sunRect.top + iconHeight;
        sunRect.left = ((int) centerX) - iconWidth / 2;
        sunRect.right = sunRect.left + iconWidth;


        cloudRect.right = getWidth() - SizeUtils.dp2px(2);
        cloudRect.left = cloudRect.right - iconWidth;
        cloudRect.top = ((int) centerY) - iconHeight;
        cloudRect.bottom = cloudRect.top + iconHeight;
    }


    @Override
    public void onDraw(Canvas canvas) {

        //1 绘制圆弧
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);

        //2 绘制图标
        //rain
        if (rainBitmap != null) {
            canvas.drawBitmap(rainBitmap, null, rainRect, null);
        }

        //sun
        if (sunBitmap != null) {
            canvas.drawBitmap(sunBitmap, null, sunRect, null);
        }

        //cloud
        if (cloudBitmap != null) {
            canvas.drawBitmap(cloudBitmap, null, cloudRect, null);
        }

        //3 绘制刻度
        float startAngle = 240f;
        int count = 21;
        float angle = 12f;
        float offset = 40f;
        int values = 960;

        // Ticks start 40dp inside the outer edge and run inward.
        float length = radius - SizeUtils.dp2px(offset);

        for (int i = 0; i < count; i++) {
            float currentAngel = startAngle + i * angle;

            double sinValue = Math.sin(Math.toRadians(currentAngel));
            double cosValue = Math.cos(Math.toRadians(currentAngel));

            float startX = (float) (radius + length * sinValue);
            float startY = (float) (radius - length * cosValue);

            float stopLength;

            //绘制长刻度
            if (i % 2 == 0) {
                stopLength = length - SizeUtils.dp2px(10);

                // The style is reset on every tick because the one tickPaint alternates between
                // the two looks.
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));

                //绘制刻度值
                float textOffset = 30f;

                float stopX = (float) (radius + (length - SizeUtils.dp2px(textOffset)) * sinValue);
                float stopY = (float) (radius - (length - SizeUtils.dp2px(textOffset)) * cosValue);

                String text = "" + (values);
                Rect textBound = measureText(text, textPaint);
                // Offsetting by half the text bounds roughly centers the label on the point 30dp
                // inward from the tick start.
                canvas.drawText(text, stopX - textBound.width() / 2, stopY + textBound.height() / 2, textPaint);
                values = values + 10;
            } else {
                stopLength = length - SizeUtils.dp2px(5);
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }

            float stopX = (float) (radius + stopLength * sinValue);
            float stopY = (float) (radius - stopLength * cosValue);

            //绘制刻度
            canvas.drawLine(startX, startY, stopX, stopY, tickPaint);
        }


        //4 绘制指针
        float currentDegress = -120;
        if (this.airPressure >= 960 && this.airPressure <= 1060) {
            // 240° over a 100-unit range gives 2.4° per unit, and both branches yield
            // calculateDegress − 120: 1013 gives 127.2 − 120 = 7.2°, 960 gives −120, 1060 gives
            // 120. Values outside 960–1060 keep −120, the left end.
            float calculateDegress = 2.4f * ((this.airPressure) - 960);
            if (calculateDegress > 120) {
                currentDegress = calculateDegress - 120;
            } else {
                currentDegress = -120 + calculateDegress;
            }
        }

        // The rotation is about the view center, and the matching rotate back afterwards keeps the
        // value bubble upright.
        canvas.rotate(currentDegress, centerX, centerY);


        if (pointerBitmap != null) {
            int abs = (int) (centerX - SizeUtils.dp2px(13));
            Rect rect = new Rect();
            rect.left = abs;
            rect.right = abs + SizeUtils.dp2px(26);
            // The rect is laid out unrotated, 26dp wide and centered on x, with its top at length
            // − 20dp (60dp above the center when the view is square) and 78dp tall; the canvas
            // rotation then turns it to the value.
            rect.top = (int) (length - SizeUtils.dp2px(20));
            rect.bottom = rect.top + SizeUtils.dp2px(78);
            canvas.drawBitmap(pointerBitmap, null, rect, null);
        }

        canvas.rotate(-currentDegress, centerX, centerY);


        //5 绘制当前值
        String formatData = String.format("%.1f", this.airPressure);
        Rect rect = measureText(formatData, valuePaint);
        if (rect != null) {
            float textHalfWidth = rect.width() / 2f;
            RectF rectF = new RectF();
            // The bubble is 16dp wider than the text on each side, starts 58dp below the center
            // and is 10dp taller than the text bounds.
            rectF.left = centerX - textHalfWidth - SizeUtils.dp2px(16);
            rectF.right = centerX + textHalfWidth + SizeUtils.dp2px(16);
            rectF.top = centerY + SizeUtils.dp2px(58);

            rectF.bottom = rectF.top + rect.height() + SizeUtils.dp2px(10);

            canvas.drawRoundRect(rectF, SizeUtils.dp2px(14), SizeUtils.dp2px(14), bubblePaint);

            // The getTextBaseline offset puts the text's vertical middle 10dp below the bubble
            // top.
            float baseLine = rectF.top + SizeUtils.dp2px(10) + getTextBaseline(valuePaint);
            canvas.drawText(formatData, centerX - textHalfWidth, baseLine, valuePaint);
        }





        Paint paint1 = new Paint();
        paint1.setStrokeWidth(SizeUtils.dp2px(5));
        paint1.setColor(Color.RED);
    }

    /**
     * 获取文本评定线
     */
    public static float getTextBaseline(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Returns the offset from a line down to the baseline that centers the ascent–descent box
        // on that line; ascent is negative, so ascent −14 and descent 4 give 9 − 4 = 5.
        return (fontMetrics.descent - fontMetrics.ascent) / 2f - fontMetrics.descent;
    }

    /**
     * 测量文本宽度
     */
    private Rect measureText(String text, Paint paint) {
        // Yields null for empty text or a null paint; tick labels are never empty, so only the
        // bubble path checks the result.
        if (StringUtils.isEmpty(text) || paint == null) return null;

        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }
}
