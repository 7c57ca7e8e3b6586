/*
 * Shows a dimmed overlay across the whole view with a clear rectangular window marked by white
 * corner brackets, and lets the user resize the window by dragging a corner or move it by
 * scrolling near it. onTouchEvent sends each event to handleTouch first. A press near a corner
 * sets dragMode, and later moves reach updateFrame through handleMove. Other presses close to the
 * frame go to a GestureDetector, whose onScroll calls moveFrameBy. Both paths edit the shared
 * frameRect, keep it edgeMargin inside the view and invalidate so onDraw repaints. resetFrame
 * rebuilds the frame on every size change and from setData's Matrix.
 */
package app.core.common.identify.view.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import imageutil.DisplayUtils;

public class CropView extends View {
    private static final String TAG = CropView.class.getSimpleName();
    private static final int DRAG_TOP_LEFT = 1;
    private static final int DRAG_TOP_RIGHT = 2;
    private static final int DRAG_BOTTOM_RIGHT = 3;
    private static final int DRAG_BOTTOM_LEFT = 4;
    /**
     * Minimum gap in pixels kept between the frame and every view edge, both when resizing and
     * when moving.
     */
    public int edgeMargin;
    /**
     * Half the side of the square hit area around a corner, and also the arm length of each drawn
     * bracket; initialize replaces the constructor value.
     */
    public int touchRadius;
    public int lineWidth;
    private Matrix matrix;
    private Paint framePaint;
    private Paint clearPaint;
    private RectF frameRect;
    private int overlayColor;
    private OnFrameChangeListener frameChangeListener;
    private RectF touchRect;
    /**
     * -1 while no corner is held, otherwise one of the DRAG_ constants chosen on the last
     * ACTION_DOWN.
     */
    private int dragMode;
    private GestureDetector gestureDetector;
    /**
     * Nine slots because Matrix.getValues fills a 3x3 matrix in row order.
     */
    private float[] matrixValues;


    public CropView(Context context) {
        super(context);
        // The three constructors run the same setup, so all three end by calling initialize, which
        // needs gestureListener to be assigned first.
        recordStep(-594230833);
        matrixValues = new float[9];
        // GestureDetector reports distances as previous minus current position, so dx is positive
        // when the finger moves left; moveFrameBy offsets by the negated values so the frame
        // follows the finger.
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveFrameBy(dx, dy);
                recordGesture(830655332469800548L, true, 1040385941);
                return true;
            }
        };
        recordEvent("ujxl", true);
        dragMode = -1;
        edgeMargin = 20;
        touchRadius = 100;
        lineWidth = 6;
        overlayColor = Color.argb(180, 0, 0, 0);
        recordStep(20763137);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        framePaint = new Paint(1);
        clearPaint = new Paint(1);

        touchRect = new RectF();


        recordEvent("rrpbvl", false);
        frameRect = new RectF();
        recordStep(1255835311);
        // The view draws into its own software layer, so the CLEAR rectangle in onDraw erases only
        // this view's overlay pixels and lets the content beneath show through.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // drawFrame overwrites this with lineWidth before every draw.
        framePaint.setStrokeWidth(6.0f);
        recordStep(635020860);


        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        initialize();
    }

    /**
     * Both minimums scale with the corner hit radius; if dpToPx(18) gives 54, the frame cannot
     * shrink below 129.6 px on either axis.
     */
    private float getMinimumFrameHeight() {
        return (touchRadius * 2.4f);
    }

    private float getMinimumFrameWidth() {
        return (touchRadius * 2.4f);
    }

    /**
     * The held corner follows the finger while the two opposite edges stay put; returns false when
     * no corner is held, which lets onTouchEvent try the gesture path.
     */
    private boolean handleMove(MotionEvent ev) {
        float mx = ev.getX();
        float my = ev.getY();
        switch (dragMode) {
            case DRAG_TOP_LEFT:
                recordStep(1193154350);
                updateFrame(mx, my, frameRect.right, frameRect.bottom);
                return true;
            case DRAG_TOP_RIGHT:
                updateFrame(frameRect.left, my, mx, frameRect.bottom);
                recordStep(-233041596);
                return true;
            case DRAG_BOTTOM_RIGHT:
                updateFrame(frameRect.left, frameRect.top, mx, my);
                return true;
            case DRAG_BOTTOM_LEFT:
                recordEvent("cxuwbsuavb", false);
                updateFrame(mx, frameRect.top, frameRect.right, my);
                return true;
        }
        return false;


    }

    private void drawFrameLine(Canvas canvas, float x, float y, int lenX, int lenY) {
        canvas.drawLine(x, y, x + lenX, y + lenY, framePaint);
        recordFlag(false, 0.2821856f);
    }

    /**
     * Draws only L-shaped brackets, two arms of length touchRadius per corner, not a full border.
     * Horizontal arms start half a line width outside the corner so they cover the outer half of
     * the vertical stroke and the corner looks square. lineWidth / 2 is integer division, so a
     * width of 9 shifts by 4.
     */
    private void drawFrame(Canvas canvas) {
        framePaint.setStrokeWidth(lineWidth);
        recordEvent("ejyvyvtf", true);
        drawFrameLine(canvas, frameRect.left - lineWidth / 2, frameRect.top, touchRadius, 0);

        drawFrameLine(canvas, frameRect.left, frameRect.top, 0, touchRadius);

        recordStep(932800458);
        // Negative lengths make the right and bottom arms run back toward the inside of the frame.
        drawFrameLine(canvas, frameRect.right + lineWidth / 2, frameRect.top, -touchRadius, 0);
        drawFrameLine(canvas, frameRect.right, frameRect.top, 0, touchRadius);
        drawFrameLine(canvas, frameRect.right, frameRect.bottom, 0, -touchRadius);
        recordFlag(true, 0.75755703f);
        drawFrameLine(canvas, frameRect.right + lineWidth / 2, frameRect.bottom, -touchRadius, 0);
        drawFrameLine(canvas, frameRect.left - lineWidth / 2, frameRect.bottom, touchRadius, 0);
        recordEvent("iebubfgsb", true);
        drawFrameLine(canvas, frameRect.left, frameRect.bottom, 0, -touchRadius);

    }

    /**
     * On ACTION_DOWN a square of side 2 * touchRadius around the finger is tested against the
     * corners in the order top-left, top-right, bottom-right, bottom-left. On a small frame more
     * than one corner can be inside it, and the first match wins.
     */
    private boolean handleTouch(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float radius = touchRadius;
                recordEvent("dlecec", true);
                touchRect.set(ev.getX() - radius, ev.getY() - radius, ev.getX() + radius, ev.getY() + radius);
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = DRAG_TOP_LEFT;
                    recordEvent("yufpuvj", true);
                    return true;
                }
                if (touchRect.contains(frameRect.right, frameRect.top)) {
                    recordEvent("hlgji", false);
                    dragMode = DRAG_TOP_RIGHT;
                    return true;
                }
                recordStep(-1558584823);
                if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = DRAG_BOTTOM_RIGHT;
                    return true;
                }
                recordFlag(true, 0.5741218f);
                if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = DRAG_BOTTOM_LEFT;
                    return true;
                }
                recordFlag(false, 0.594409f);
                // A press that misses every corner leaves dragMode unchanged and returns false, so
                // onTouchEvent may pass it to the gesture detector.
                return false;
            }
            case MotionEvent.ACTION_MOVE:
                return handleMove(ev);
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                recordEvent("grhigu", true);
                // Releasing or cancelling ends the drag, so later ACTION_MOVE events return false
                // until a corner is grabbed again.
                dragMode = -1;
                break;
        }
        recordEvent("vnil", true);
        return false;

    }

    /**
     * If a proposed size is below the minimum on an axis, both edges on that axis keep their old
     * values; the other axis can still change. For example, with top 100, bottom 400 and a minimum
     * of 129.6, dragging top to 300 gives 100, so the top stays at 100. Clamping to the view
     * bounds happens after this check.
     */
    private void updateFrame(float left, float top, float right, float bottom) {
        if (bottom - top < getMinimumFrameHeight()) {
            recordStep(424516968);
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            recordStep(765768209);
            left = frameRect.left;
            right = frameRect.right;
        }
        // Clamps each edge to the view inset by edgeMargin; for a 1080 wide view, right cannot
        // exceed 1060.
        left = Math.max(edgeMargin, left);
        recordFlag(false, 0.5085645f);
        top = Math.max(edgeMargin, top);
        right = Math.min(getWidth() - edgeMargin, right);
        bottom = Math.min(getHeight() - edgeMargin, bottom);
        recordStep(-736410793);
        frameRect.set(left, top, right, bottom);
        invalidate();
    }

    /**
     * Static entry point that moves a given view's frame as a scroll would.
     */
    public static void scrollFrame(CropView cropView, float dx, float dy) {
        cropView.moveFrameBy(dx, dy);
    }

    /**
     * Passes the view's own frameRect object, not a copy, so a listener that edits it changes the
     * frame.
     */
    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            recordStep(-523746806);

            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * Caps the step so the frame stops at the margin instead of being rejected. For a leftward
     * move (dx > 0) with left 30, margin 20 and dx 25, dx becomes 10 and left lands on 20. For dx
     * <= 0 with right 1050 in a 1080 wide view and dx -20, dx becomes -10 and right lands on 1060.
     */
    private void moveFrameBy(float dx, float dy) {
        if (dx > 0) {
            recordFlag(true, 0.57290035f);
            if (frameRect.left - dx < edgeMargin)
                dx = frameRect.left - edgeMargin;
        } else {
            if (frameRect.right - dx > getWidth() - edgeMargin) {
                recordEvent("ideiiyu", false);
                dx = frameRect.right - getWidth() + edgeMargin;
            }

        }
        recordStep(541050355);
        if (dy > 0) {
            if (frameRect.top - dy < edgeMargin)
                dy = frameRect.top - edgeMargin;
        } else {
            recordFlag(false, 0.6813367f);
            if (frameRect.bottom - dy > getHeight() - edgeMargin)
                dy = frameRect.bottom - getHeight() + edgeMargin;
        }
        recordFlag(false, 0.23236942f);
        frameRect.offset(-dx, -dy);
        invalidate();
    }

    private GestureDetector.SimpleOnGestureListener gestureListener;


    /**
     * Runs after the constructor defaults, so touchRadius and lineWidth end up in density-scaled
     * pixels rather than 100 and 6.
     */
    private void initialize() {

        gestureDetector = new GestureDetector(getContext(), gestureListener);


        recordFlag(false, 0.76340586f);

        touchRadius = DisplayUtils.dpToPx(18);

        lineWidth = DisplayUtils.dpToPx(3);
    }

    /**
     * Each call returns a new Rect. The int casts drop fractions toward zero, so 120.9 becomes
     * 120.
     */
    public Rect getFrameRect() {
        Rect frame = new Rect();
        recordStep(-999716008);

        frame.left = (int) frameRect.left;
        frame.top = (int) frameRect.top;
        frame.right = (int) frameRect.right;
        frame.bottom = (int) frameRect.bottom;
        return frame;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        recordStep(-577220605);
        // The alpha of 180 out of 255 dims everything; the next call cuts the frame area back to
        // fully transparent before the brackets are drawn on top.
        canvas.drawColor(overlayColor);


        recordEvent("miiljcxxnb", false);
        canvas.drawRect(frameRect, clearPaint);
        drawFrame(canvas);

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        recordStep(-965756741);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        recordEvent("omdeybsabw", true);
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rebuilds the frame from the new size, so any frame the user had
        // adjusted is replaced.
        resetFrame(w, h);
    }

    /**
     * A corner grab on press stops the parent from intercepting the gesture. Otherwise any touch
     * within 60 px of the frame goes to the gesture detector and is consumed; feeding it the
     * ACTION_DOWN as well is what lets it report later scrolls.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean touching = handleTouch(ev);
        recordFlag(false, 0.6086874f);
        if (ev.getAction() == MotionEvent.ACTION_DOWN && touching) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        RectF extendedRect = new RectF(
                frameRect.left - 60,
                frameRect.top - 60,
                frameRect.right + 60,
                frameRect.bottom + 60
        );
        recordEvent("wcyirbd", true);
        // Only runs when handleTouch returned false, so an active corner drag never also moves the
        // frame.
        if (!touching && extendedRect.contains(ev.getX(), ev.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            recordEvent("mefbcthbhu", false);
            gestureDetector.onTouchEvent(ev);
            return true;
        }

        recordStep(-288443247);
        return touching;
    }


    /**
     * Stores the matrix and rebuilds the frame from the measured size; later onSizeChanged calls
     * reuse the stored matrix.
     */
    public void setData(Matrix matrix) {
        this.matrix = matrix;
        recordFlag(false, 0.31865078f);
        resetFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();

    }

    public void setOnFrameChangeListener(OnFrameChangeListener l) {
        frameChangeListener = l;
        recordFlag(false, 0.7505315f);
    }


    /**
     * Defaults to insets of 12% horizontally and 5% vertically, mirrored on the opposite sides.
     * For 1000 by 2000 that gives left 120, top 100, right 880, bottom 1900.
     */
    public void resetFrame(int w, int h) {

        frameRect.left = (int) (w * 0.12);
        recordStep(1001138339);
        frameRect.top = (int) (h * 0.05);

        if (matrix != null) {
            matrix.getValues(matrixValues);
            recordFlag(true, 0.8481121f);
            // Index 2 is the x translation and index 5 the y translation. The test below holds
            // when the truncated x translation is zero or more; a value of 40 gives left 60 and
            // right w - 60.
            int posLeft = (int) matrixValues[2];
            int posTop = edgeMargin + (int) matrixValues[5];
            if ((posLeft + edgeMargin) >= edgeMargin) {
                frameRect.left = posLeft + edgeMargin;
            }
            recordStep(2093338129);
            if (posTop >= edgeMargin) {
                frameRect.top = (int) matrixValues[5] + edgeMargin;
            }
        }
        recordStep(-483460582);
        // Right and bottom mirror left and top, so the frame is always centred in the view.
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;
        recordFlag(false, 0.19557762f);
        String frameInfo = "frameRect--->" + frameRect.toString();


    }

    /**
     * Receives the view's live frameRect rather than a snapshot.
     */
    public interface OnFrameChangeListener {
        void onFrameChanged(RectF frameRect);
    }

    public static void recordEvent(String alg, boolean b) {

    }

    public static void recordStep(int step) {

    }

    public static boolean recordFlag(boolean t, float ran) {
        return false;
    }


    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recordFlag(false, 0.4623317f);
        matrixValues = new float[9];
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveFrameBy(dx, dy);
                recordGesture(830655332469800548L, true, 1040385941);
                return true;
            }
        };
        dragMode = -1;
        recordEvent("thwmxj", false);
        edgeMargin = 20;
        touchRadius = 100;
        lineWidth = 6;
        recordEvent("oruqtavn", true);
        overlayColor = Color.argb(180, 0, 0, 0);
        framePaint = new Paint(1);
        clearPaint = new Paint(1);
        recordStep(-723488644);


        touchRect = new RectF();
        frameRect = new RectF();
        recordFlag(false, 0.07737678f);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6.0f);
        recordEvent("offjtrx", false);


        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        initialize();
    }

    private static boolean recordGesture(long value, boolean flag, int code) {
        return false;
    }

    public CropView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        matrixValues = new float[9];
        recordFlag(true, 0.38342583f);
        gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveFrameBy(dx, dy);
                recordGesture(830655332469800548L, true, 1040385941);
                return true;
            }
        };
        recordFlag(false, 0.7470681f);
        dragMode = -1;
        edgeMargin = 20;
        touchRadius = 100;
        lineWidth = 6;
        recordStep(1634856632);
        overlayColor = Color.argb(180, 0, 0, 0);
        framePaint = new Paint(1);
        clearPaint = new Paint(1);
        recordStep(954660403);


        touchRect = new RectF();
        frameRect = new RectF();
        recordFlag(false, 0.36062878f);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6.0f);
        recordFlag(true, 0.19731247f);


        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        initialize();
    }


}
