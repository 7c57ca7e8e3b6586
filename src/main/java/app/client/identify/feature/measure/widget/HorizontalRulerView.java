/*
 * Draws a horizontal millimetre ruler scaled to the screen's horizontal physical density, with one
 * draggable thumb whose position is the measured value. onSizeChanged stores the padded content
 * size and derives the span in millimetres and the pixel spacing of one millimetre. onDraw uses
 * those values to lay out ticks, labels, the indicator line and the thumb, then records the
 * thumb's bounds as the touch area. onTouchEvent accepts a press here only inside that area, then
 * moves the indicator with the finger, reports millimetres to the ResultListener and requests a
 * redraw.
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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import listener.ResultListener;

import app.client.identify.R;

public class HorizontalRulerView extends View {

    private static final String TAG = HorizontalRulerView.class.getSimpleName();

    /**
     * Set in updateScreenMetrics from realWidth and the screen's x dpi; onDraw draws one tick per
     * whole millimetre up to this value.
     */
    private float totalWidthMM; // 总宽度(单位：毫米) = 宽度的像素 / 屏幕dpi，25.4毫米 = 1英寸

    //控制滑块
    private Bitmap thumbBitmap;
    /**
     * Content width and height in pixels with padding removed, set in onSizeChanged.
     */
    private int realWidth;
    private int realHeight;

    private float gap;  // 每个刻度间隔的像素值
    private int shortTickLength; // 短刻度线的长度
    private int midTickLength; // 中等刻度线的长度
    private int longTickLength; // 长刻度线的长度
    private int thumbWidth; // 控制滑块的宽度
    private int thumbHeight; // 控制滑块的高度

    /**
     * Indicator position in millimetres from the left padding; it starts at 0 and changes only on
     * ACTION_MOVE.
     */
    private float currentValue; // 当前测量的数值(单位：毫米)

    //刻度画笔
    private Paint tickPaint;
    //文字画笔
    private Paint textPaint;
    //坐标指示滑块画笔
    private Paint indicatorPaint;

    //控制滑块矩形
    private RectF thumbRect;
    /**
     * Hit box for starting a drag: left and right follow the thumb, top stays 0 from construction
     * and bottom is the view height, so the thumb's whole column counts.
     */
    private RectF touchArea;
    /**
     * Receives each millimetre value computed in pxToMm; stays null until setResultListener is
     * called.
     */
    private ResultListener listener;

    public HorizontalRulerView(Context context) {
        this(context, null);
    }

    public HorizontalRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRulerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        thumbRect = new RectF();
        touchArea = new RectF();

        initDimensions(context);
    }

    private void initDimensions(Context context) {
        shortTickLength = SizeUtils.dp2px(14);
        longTickLength = SizeUtils.dp2px(29);
        midTickLength = SizeUtils.dp2px(22);
        thumbWidth = thumbHeight = SizeUtils.dp2px(35);
        thumbBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        initPaints();
    }

    //初始化画笔
    private void initPaints() {
        //刻度画笔
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        //文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        //指示器
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
    }

    /**
     * 获取文字的长度和宽度
     */
    private Rect measureText(String text) {
        Rect bounds = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }

        return bounds;
    }

    /**
     * Baseline offset for a label: half the font's line height minus its descent, plus half the
     * height of the glyph bounds; returns 0 when bounds are null.
     */
    private int textVerticalOffset(Rect textBounds) {
        int textHeight = 0;
        if (textBounds != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            textHeight = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            textHeight += textBounds.height() / 2;
        }

        return textHeight;
    }

    /**
     * 更新屏幕物理尺寸
     */
    private void updateScreenMetrics() {
        String screenXDpiLog = "screenXDPI--->" + ScreenUtils.getScreenXDpi();
        String screenYDpiLog = "screenYDpi--->" + ScreenUtils.getScreenYDpi();

        // Pixels divided by dots per inch gives inches, and times 25.4 gives millimetres; for
        // example, realWidth 1000 at 254 dpi is 100 mm.
        totalWidthMM = realWidth / ScreenUtils.getScreenXDpi() * 25.4f; // 25.4毫米 = 1英寸
        String totalWidthLog = "totalWidthMM--->" + totalWidthMM;
        String heightLog = "heightMM--->" + realHeight / ScreenUtils.getScreenYDpi() * 25.4f;

        // This works out to dpi / 25.4, so the same example gives 10 pixels per millimetre
        // whatever the view width.
        gap = realWidth * 1.0f / totalWidthMM;
        String gapLog = "gap:" + gap;
    }

    /**
     * 转换像素点到毫米
     */
    private float pxToMm(float px) {
        // Uses the same inch-to-millimetre conversion as updateScreenMetrics, and notifies the
        // listener on every call as a side effect.
        float pxToMm = px / ScreenUtils.getScreenXDpi() * 25.4f;
        if (listener != null) {
            listener.onValueChanged(pxToMm);
        }

        return pxToMm;
    }

    /**
     * Called at the end of each onDraw, so the touch area always matches the thumb as last drawn.
     */
    private void updateTouchArea() {
        touchArea.left = thumbRect.left;
        touchArea.right = thumbRect.right;
        touchArea.bottom = getHeight();
    }

    private boolean isInRect(float x, float y, RectF rect) {
        if (rect != null && x >= rect.left && x <= rect.right
                && y >= rect.top && y <= rect.bottom) return true;

        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 画刻度
        for (int i = 0; i <= totalWidthMM; i++) {
            // Each i is one millimetre: every 5th tick is medium, and every 10th is long and
            // labelled with i / 10, so i = 30 shows "3" (centimetres).
            if (i % 5 == 0) {
                int tickLineLength = midTickLength;
                if (i % 10 == 0) {
                    tickLineLength = longTickLength;
                    // 画刻度读数
                    int mmValueInTen = i / 10;
                    String mmString = mmValueInTen + "";
                    Rect textBounds = measureText(mmString);
                    float textLength = textBounds.width() / 2f; // 读数的中点
                    // Shifts the label left by half its width so it is centred on its tick.
                    float textX = i * gap + getPaddingLeft() - textLength;
                    float textY = textVerticalOffset(textBounds); // 读数的竖向偏移
                    // Puts the label baseline 10dp below the end of a long tick, plus the vertical
                    // offset.
                    canvas.drawText(mmValueInTen + "", textX, textY + longTickLength + SizeUtils.dp2px(10), textPaint);
                }
                // 画刻度线
                canvas.drawLine(i * gap + getPaddingLeft(), 0, i * gap + getPaddingLeft(), tickLineLength, tickPaint);
            } else {
                canvas.drawLine(i * gap + getPaddingLeft(), 0, i * gap + getPaddingLeft(), shortTickLength, tickPaint);
            }
        }
        // 画指示器
        float indicatorX = currentValue * gap + getPaddingLeft();
        // Content height; the indicator runs from y = 0 down to it, and the thumb is centred at
        // half of it.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        canvas.drawLine(indicatorX, 0, indicatorX, height, indicatorPaint);

        // 画滑块
        float thumbRectLeft = indicatorX - thumbWidth / 2f;
        float thumbRectTop = height / 2f - thumbHeight / 2f;
        if (thumbRect == null) thumbRect = new RectF();
        thumbRect.left = thumbRectLeft;
        thumbRect.top = thumbRectTop;
        thumbRect.right = thumbRect.left + thumbWidth;
        thumbRect.bottom = thumbRect.top + thumbHeight;
        canvas.drawBitmap(thumbBitmap, null, thumbRect, null);

        //更新touch区域
        updateTouchArea();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        String sizeLog = "width：" + w + ",height：" + h;
        String paddingLeftLog = "paddingLeft-->" + getPaddingLeft();
        String paddingRightLog = "paddingRight-->" + getPaddingRight();
        // Padding is removed before any millimetre math, which is why onDraw adds getPaddingLeft
        // back to every x.
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());
        String realSizeLog = "realWidth:" + realWidth + ",realHeight:" + realHeight;

        // 根据新的宽高更新刻度
        updateScreenMetrics();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true accepts the gesture so later MOVE events reach this view; a press
            // outside touchArea falls through to View's default handling.
            case MotionEvent.ACTION_DOWN: //按下
                // 获取当前touch的矩形，仅在滑块矩形中才相应滑动；否则寻求父View的拦截
                if (isInRect(event.getX(), event.getY(), touchArea)) return true;
                break;
            case MotionEvent.ACTION_MOVE: //移动
                String eventXLog = "eventX--->" + event.getX();
                // Moves outside the padded content range are ignored, which keeps the indicator on
                // the ruler.
                if (event.getX() >= getPaddingLeft() && event.getX() <= getWidth() - getPaddingRight()) {
                    //根据当前X坐标绘制滑块
                    currentValue = (event.getX() - getPaddingLeft()) / gap;
                    String currentValueLog = "currentValue--->" + currentValue;
                    // Called for its listener notification, which carries the same millimetre
                    // value computed from the pixel offset.
                    pxToMm(event.getX() - getPaddingLeft());//单位：像素转毫米
                    //刷新
                    postInvalidate();
                }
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
