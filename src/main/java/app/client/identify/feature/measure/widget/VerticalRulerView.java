/*
 * Draws a vertical millimetre ruler with two draggable thumbs and reports the distance between
 * them. onMeasure works out how many whole millimetres fit in the padded height and the pixel
 * spacing of one, then places the thumbs at 25% and 80% of that count. onDraw translates and
 * rotates the canvas so a horizontal ruler layout runs down the right edge, and draws ticks,
 * labels and both thumbs. onTouchEvent grabs the thumb nearest a press and moves it with the
 * finger; each change recomputes the length and passes it to the ResultListener.
 */
package app.client.identify.feature.measure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.camera2.DisplayUtils;

import com.blankj.utilcode.util.SizeUtils;

import listener.ResultListener;

import app.client.identify.R;

public class VerticalRulerView extends View {
    private static final String TAG = VerticalRulerView.class.getSimpleName();
    //从起点到终点的长度，单位mm
    private float currentLength;
    //刻度间隔的屏幕高度
    private float gapPx;
    //短刻度线的长度
    private int shortTickLength;
    //中等刻度线的长度
    private int midTickLength;
    //长刻度线的长度
    private int longTickLength;
    //刻度画笔
    private Paint tickPaint;
    //文字画笔
    private Paint textPaint;
    //坐标指示滑块画笔
    private Paint indicatorPaint;
    //控制滑块
    private Bitmap thumbBitmap;
    //控制滑块大小
    private int thumbSize;
    //控制滑块矩形
    private RectF thumbRect;
    //刻度总个数（单位mm）
    private int scaleCount;
    //起点
    private float startValue = 50;
    //终点
    private float endValue = 100;
    //是否正在拖动起点
    private boolean draggingStart = false;
    //正在拖动终点
    private boolean draggingEnd = false;
    /**
     * Notified from updateLength; it is null until setResultListener runs, so the call made from
     * the constructor reaches no listener.
     */
    private ResultListener listener;

    public VerticalRulerView(Context context) {
        this(context, null);
    }

    public VerticalRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions();
    }

    //初始化尺寸
    private void initDimensions() {
        // Uses the field defaults 50 and 100 until onMeasure replaces them.
        updateLength();
        //滑块
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        thumbSize = SizeUtils.dp2px(35);
        thumbRect = new RectF();
        //线刻度
        shortTickLength = SizeUtils.dp2px(14);
        longTickLength = SizeUtils.dp2px(29);
        midTickLength = SizeUtils.dp2px(22);
        initPaints();
    }

    //初始化画笔
    private void initPaints() {
        //刻度线画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        //文字画笔
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        //指示器
        indicatorPaint = new Paint();
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    //更新测量长度
    private void updateLength() {
        //两点坐标做差取绝对值即长度
        currentLength = Math.abs(startValue - endValue);
        // Fires on every thumb move and on every measure pass.
        if (listener != null) listener.onValueChanged(currentLength);
    }

    //获取测量长度
    public float getCurrentLength() {
        return currentLength;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Paired with restore below so the translation and rotation do not affect later drawing.
        canvas.save();
        //将区域向右平移view宽度的距离，移动到view的右边界线上
        canvas.translate(getMeasuredWidth(), 0);
        //顺时针旋转90的角度
        canvas.rotate(90);
        //画刻度
        for (int i = 0; i <= scaleCount; i++) {
            // In the rotated canvas, x runs down the view and y runs leftward from the right edge,
            // so ticks grow inward from the right border; every 5th tick is medium and every 10th
            // is long and labelled i / 10.
            if (i % 5 == 0) {
                //等分5画中间度数
                int tickLength = midTickLength;
                //等分10画度数和数字
                if (i % 10 == 0) {
                    tickLength = longTickLength;
                    //画刻度数字
                    int mmValue = i / 10;
                    Rect textBounds = DisplayUtils.getTextBounds(mmValue + "", textPaint);
                    //竖向居中
                    float textLength = textBounds.width() / 2f;
                    // Uses the top padding because the rotated x axis is the view's vertical axis.
                    float textX = i * gapPx + getPaddingTop() - textLength;
                    int textYOffset = DisplayUtils.getTextCenterOffset(textBounds, textPaint);
                    //数字超出刻度10dp
                    canvas.drawText(mmValue + "", textX, textYOffset + longTickLength + SizeUtils.dp2px(10), textPaint);
                }
                //画刻度线
                canvas.drawLine(i * gapPx + getPaddingTop(), 0, i * gapPx + getPaddingTop(), tickLength, tickPaint);
            } else {
                canvas.drawLine(i * gapPx + getPaddingTop(), 0, i * gapPx + getPaddingTop(), shortTickLength, tickPaint);
            }
        }
        //画指示器和两个滑块
        drawIndicator(canvas, startValue);
        drawIndicator(canvas, endValue);
        //画完了会转换为原来的画布状态
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        String measureHeightLog = "measureHeight--->" + measureHeight;
        // Whole millimetres in the padded height, truncated; gapPx then stretches them to fill it
        // exactly, so 1000 px measuring 100.4 mm gives 100 ticks 10 px apart.
        scaleCount = (int) DisplayUtils.pxToMm(measureHeight);//刻度总个数（单位mm）
        String scaleCountLog = "totalWidthMM--->" + scaleCount;
        gapPx = measureHeight * 1.0f / scaleCount;
        String gapLog = "gap--->" + gapPx;
        //起点设为总长度的25%
        startValue = scaleCount * 0.25f;
        //终点设为总长度的80%
        endValue = scaleCount * 0.80f;
        // Every measure pass resets the thumbs to 25% and 80% and reports the new length; 100
        // ticks gives 25, 80 and 55 mm.
        updateLength();
    }

    //绘制滑块
    private void drawIndicator(Canvas canvas, float indicatorValue) {
        if (canvas == null) return;
        //让指示器沿着Y轴变化
        float indicatorX = indicatorValue * gapPx + getPaddingTop();
        //画指示器
        canvas.drawLine(indicatorX, 0, indicatorX, (getWidth() - getPaddingLeft() - getPaddingRight()) * 1.0f, indicatorPaint);
        //画滑块
        thumbRect.left = indicatorX - thumbSize / 2f;
        // Centres the thumb across the full measured width.
        thumbRect.top = getMeasuredWidth() / 2f - thumbSize / 2f;
        thumbRect.right = thumbRect.left + thumbSize;
        thumbRect.bottom = thumbRect.top + thumbSize;
        canvas.drawBitmap(thumbBitmap, null, thumbRect, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchPointY = event.getY();
        String touchPointLog = "touchPointY--->" + touchPointY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下，这个方法主要检测是否点击到了两只滑块
                // Press position converted to millimetres along the ruler.
                float touchValue = (touchPointY - getPaddingTop()) / gapPx;
                //比较两个滑块的距离 点击到距离较近的滑块（+-5的误差）
                if (Math.abs(touchValue - startValue) > Math.abs(touchValue - endValue)) {
                    if (touchValue > endValue - 5 && touchValue < endValue + 5) {
                        draggingEnd = true;
                    }
                } else {
                    if (touchValue > startValue - 5 && touchValue < startValue + 5) {
                        draggingStart = true;
                    }
                }
                // Returning true keeps MOVE and UP events coming to this view.
                if (draggingStart || draggingEnd) return true;
                break;
            case MotionEvent.ACTION_MOVE://移动
                // A move beyond the padded height returns false and leaves both values unchanged.
                if (event.getY() - getPaddingTop() < 0 || event.getY() - getPaddingTop() > getHeight() - getPaddingTop() - getPaddingBottom()) return false;
                //根据当前Y坐标绘制两个滑块
                touchValue = (touchPointY - getPaddingTop()) / gapPx;
                // One thumb may be dragged past the other; updateLength takes the absolute
                // difference, so the length stays positive.
                if (draggingStart) {
                    startValue = touchValue;
                } else if (draggingEnd) {
                    endValue = touchValue;
                }
                updateLength();
                postInvalidate();// 去重绘
                return true;
            case MotionEvent.ACTION_UP://抬起，将两个滑块的标志符置为false
                // Flags are cleared on release, so the next press must pick a thumb again.
                draggingStart = false;
                draggingEnd = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }
}
