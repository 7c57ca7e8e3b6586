/*
 * Draws a crop frame over a darkened area, with corner and mid-edge handle bitmaps, and lets the
 * user resize it by dragging a handle or move it by scrolling near it. The size callbacks and
 * setData fill frameRect and originalRect. Touches go through handleTouchAction, which picks a
 * handle on down and resizes through dragHandle and updateFrame. Touches that miss a handle but
 * land near the frame go to a GestureDetector, whose scroll reaches moveFrame. Every change clamps
 * the frame inside originalRect minus border, redraws, and passes the live frameRect to the
 * listener.
 */
package app.core.common.identify.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import imageutil.DisplayUtils;

import app.core.common.R;

/**
 *  A customizable View that is used for cropping.
 */
public class CropView2 extends View
{
    private static final String TAG = CropView2.class.getSimpleName();
    /**
     * Handle ids stored in activeHandle; -1 means no handle is being dragged.
     */
    private static final int HANDLE_TOP_LEFT     = 0x01;
    private static final int HANDLE_TOP_RIGHT    = 0x02;
    private static final int HANDLE_BOTTOM_RIGHT = 0x03;
    private static final int HANDLE_BOTTOM_LEFT  = 0x04;
    private static final int HANDLE_LEFT         = 0x05;
    private static final int HANDLE_TOP          = 0x06;
    private static final int HANDLE_RIGHT        = 0x07;
    private static final int HANDLE_BOTTOM       = 0x08;
    private Matrix imageMatrix;

    /**
     * Scratch buffer for Matrix.getValues in initFrame, reused to avoid allocation.
     */
    private float[] matrixValues = new float[9];

    private GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener gestureListener;

    /**
     * Set on ACTION_DOWN by handleTouchAction and reset to -1 on up or cancel, so ACTION_MOVE
     * resizes only after a handle was hit.
     */
    private int activeHandle        = -1;
    /**
     * Inset in pixels between originalRect and the allowed frame area; it is added to the matrix
     * offset in initFrame.
     */
    public  int border              = 0;
    /**
     * Overwritten with 18dp in initPaintsAndBitmaps; it is the half-size of the handle hit square,
     * and 2.4 times it is the minimum frame width and height.
     */
    public  int minFrameUnit        = 100;
    public  int cornerThickness     = 6;
    private int overlayColor        = Color.argb(180, 0, 0, 0);

    private Paint linePaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RectF touchRect      = new RectF();
    private RectF frameRect      = new RectF();
    /**
     * Bounds the frame may never leave; initFrame sets it equal to the starting frame, so the
     * frame can shrink and move but never grow past its first size.
     */
    private RectF originalRect   = new RectF();
    private Bitmap cornerBitmap;
    private Paint overlayPaint   = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Reused destination rect for corner bitmaps, so onDraw allocates nothing per corner.
     */
    private RectF tmpRect     = new RectF();

    private int cornerWidth;
    private int cornerHeight;

    private Bitmap middleBitmap;
    private Bitmap rotatedMiddleBitmap;
    private RectF edgeRect       = new RectF();
    private int edgeLength;
    private int edgeThickness;

    public static interface OnFrameChangeListener 
    {
        public void onFrameChanged(RectF frameRect);
    }

    //See @setOnFrameChangeListener
    private OnFrameChangeListener frameChangeListener;

    /**
     * All three constructors run the same setup; the listener must exist before
     * initPaintsAndBitmaps, because that method builds the GestureDetector from it.
     */
    public CropView2(Context context)
    {
        super(context);
        gestureListener = new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
            {
                scrollFrame(distanceX, distanceY);
                return true;
            }
        };
        cornerWidth = SizeUtils.dp2px(10);
        cornerHeight = SizeUtils.dp2px(10);
        edgeLength = SizeUtils.dp2px(19);
        edgeThickness = SizeUtils.dp2px(7);
        initPaintsAndBitmaps();
    }

    public CropView2(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        gestureListener = new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
            {
                scrollFrame(distanceX, distanceY);
                return true;
            }
        };
        cornerWidth = SizeUtils.dp2px(10);
        cornerHeight = SizeUtils.dp2px(10);
        edgeLength = SizeUtils.dp2px(19);
        edgeThickness = SizeUtils.dp2px(7);
        initPaintsAndBitmaps();
    }

    public CropView2(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        gestureListener = new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
            {
                scrollFrame(distanceX, distanceY);
                return true;
            }
        };

        cornerWidth = SizeUtils.dp2px(10);
        cornerHeight = SizeUtils.dp2px(10);
        edgeLength = SizeUtils.dp2px(19);
        edgeThickness = SizeUtils.dp2px(7);
        initPaintsAndBitmaps();
    }

    /**
     * At 18dp per unit the minimum is 43.2dp; at density 3 that is 54 px times 2.4, or 129.6 px.
     */
    private float getMinimumFrameHeight()
    {
        return minFrameUnit * 2.4f;
    }

    /**
     * Draws one mid-edge handle with its top-left at (left, top); horizontal handles are
     * edgeLength wide and edgeThickness tall, vertical ones swap the two and use the rotated
     * bitmap.
     */
    private void drawEdge(Canvas canvas, float left, float top, boolean horizontal)
    {
        edgeRect.left = left;
        edgeRect.top = top;
        if(horizontal)
        {
            edgeRect.right = left + edgeLength;
            edgeRect.bottom = top + edgeThickness;
        }
        else
        {
            edgeRect.right = left + edgeThickness;
            edgeRect.bottom = top + edgeLength;
        }
        canvas.drawBitmap(horizontal ? middleBitmap : rotatedMiddleBitmap, null, edgeRect, (Paint) null);
    }

    /**
     * Hands over the live frameRect rather than a copy, so a listener that changes it changes the
     * view's frame.
     */
    private void notifyFrameChanged()
    {
        if(frameChangeListener != null)
        {
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * Each corner bitmap is offset by half its size so it sits centred on the frame corner; the
     * edge handles are centred on the midpoints of the top, left, bottom and right sides in that
     * order.
     */
    private void drawCorners(Canvas canvas)
    {
        if(cornerBitmap != null)
        {
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
        }

        if(middleBitmap != null)
        {
            drawEdge(canvas, frameRect.left + frameRect.width() / 2f - edgeLength / 2.0f, frameRect.top - edgeThickness / 2.0f, true);
            drawEdge(canvas, frameRect.left - edgeThickness / 2.0f, frameRect.top + frameRect.height() / 2.0f - edgeLength / 2.0f, false);
            drawEdge(canvas, frameRect.left + frameRect.width() / 2f - edgeLength / 2.0f, frameRect.bottom - edgeThickness / 2.0f, true);
            drawEdge(canvas, frameRect.right - edgeThickness / 2.0f, frameRect.top + frameRect.height() / 2.0f - edgeLength / 2.0f, false);
        }
    }

    private void drawCorner(Canvas canvas, float left, float top)
    {
        if(cornerBitmap != null)
        {
            tmpRect.left = left;
            tmpRect.top = top;
            tmpRect.right = left + cornerWidth;
            tmpRect.bottom = top + cornerHeight;

            canvas.drawBitmap(cornerBitmap, null, tmpRect, null);
        }
    }

    private void drawSegment(Canvas canvas, float startX, float startY, int width, int height)
    {
        canvas.drawLine(startX, startY, startX + width, startY + height, linePaint);
    }

    /**
     * Rejects a resize that would make the frame too small by keeping the old pair of sides for
     * that axis, then clamps each side to originalRect inset by border. Example: with a 130 px
     * minimum and a frame from 100 to 900, dragging the left side to 850 leaves width 50, so left
     * and right stay at 100 and 900.
     */
    private void updateFrame(float newLeft, float newTop, float newRight, float newBottom)
    {
        if(newBottom - newTop < getMinimumFrameHeight())
        {
            newTop = frameRect.top;
            newBottom = frameRect.bottom;
        }

        if(newRight - newLeft < getMinimumFrameWidth())
        {
            newLeft = frameRect.left;
            newRight = frameRect.right;
        }

        // Clamping runs after the size check, so a drag past the allowed area stops the side at
        // the limit instead of rejecting the whole move.
        newLeft = Math.max(border + originalRect.left, newLeft);
        newTop = Math.max(border + originalRect.top, newTop);
        newRight = Math.min(originalRect.left + originalRect.width() - border, newRight);
        newBottom = Math.min(originalRect.top + originalRect.height() - border, newBottom);

        frameRect.set(newLeft, newTop, newRight, newBottom);
        notifyFrameChanged();
        invalidate();
    }

    /**
     * distanceX and distanceY from GestureDetector are the previous position minus the current
     * one, so they are positive when the finger moves left or up.
     */
    private void scrollFrame(float distanceX, float distanceY)
    {
        moveFrame(distanceX,distanceY);
    }

    private float getMinimumFrameWidth()
    {
        return minFrameUnit * 2.4f;
    }

    /**
     * Maps the active handle to the sides it controls: corners move two sides to the touch point,
     * edges move one, and the rest are passed through unchanged. Returns false when no handle is
     * active, which lets onTouchEvent send the move to the gesture detector.
     */
    private boolean dragHandle(MotionEvent event)
    {
        boolean handled = true;
        switch(activeHandle)
        {
            case HANDLE_BOTTOM_LEFT:
                updateFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                break;
            case HANDLE_BOTTOM_RIGHT:
                updateFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                break;
            case HANDLE_TOP_LEFT:
                updateFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                break;
            case HANDLE_TOP_RIGHT:
                updateFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                break;
            case HANDLE_LEFT:
                updateFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
                break;
            case HANDLE_TOP:
                updateFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
                break;
            case HANDLE_RIGHT:
                updateFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
                break;
            case HANDLE_BOTTOM:
                updateFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Shifts the frame by minus the scroll distance, shortening the step so the frame stops at the
     * allowed bounds. Example: left 30, originalRect.left 20, border 0 and x 15 would give 15, so
     * newX becomes 10 and left lands on 20. Moving right, with right 990, originalRect.right 1000
     * and x -20, gives newX -10, so right lands on 1000.
     */
    private void moveFrame(final float x, final float y)
    {
        float newX = x;
        float newY = y;
        String xx="x--->"+x;
        String yy="y--->"+y;
        if(x > 0)
        {
            if((frameRect.left - x) < border + originalRect.left)
            {
                newX = frameRect.left - (border + originalRect.left);
            }
        }
        else
        {
            if((frameRect.right - x) > (originalRect.right - border))
            {
                newX = frameRect.right - (originalRect.right - border);
            }
        }
        if(y > 0)
        {
            if((frameRect.top - y) < (border + originalRect.top))
            {
                newY = frameRect.top - (border + originalRect.top);
            }
        }
        else
        {
            if((frameRect.bottom - y) > (originalRect.bottom - border))
            {
                newY = frameRect.bottom - (originalRect.bottom - border);
            }
        }
        // Offsetting keeps the width and height fixed, so moving never changes the frame size.
        frameRect.offset(-newX, -newY);
        notifyFrameChanged();
        CropView2.this.invalidate();
    }

    private void initPaintsAndBitmaps()
    {
        overlayPaint.setColor(overlayColor);
        overlayPaint.setStyle(Paint.Style.FILL);

        // CLEAR erases pixels where the frame is drawn, cutting a transparent window in the
        // overlay painted just before it.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(cornerThickness);

        // A software layer is used so the CLEAR xfermode erases the overlay to transparent.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        cornerBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);

        middleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        // The vertical edge handle is the middle bitmap rotated 90 degrees about its centre.
        rotatedMiddleBitmap = ImageUtils.rotate(middleBitmap, 90, middleBitmap.getWidth() / 2f, middleBitmap.getHeight() / 2f);

        gestureDetector = new GestureDetector(getContext(),gestureListener);
        // These run after linePaint took its stroke width, so the stroke width set above comes
        // from the field's starting value of 6.
        minFrameUnit = DisplayUtils.dpToPx(18);
        cornerThickness = DisplayUtils.dpToPx(3);
    }

    /**
     * On down, builds a square of plus or minus minFrameUnit around the touch and tests the four
     * corners first, then the left, top, right and bottom midpoints; the first point inside wins,
     * so corners take priority where handles overlap. A down that hits nothing returns false right
     * away and leaves activeHandle at -1.
     */
    private boolean handleTouchAction(MotionEvent event)
    {
        boolean handled = false;
        // getAction is not masked, so secondary-pointer events match no case and return false.
        int action = event.getAction();
        switch(action)
        {
            case MotionEvent.ACTION_DOWN:
                float hsEdgeSize = minFrameUnit;
                touchRect.set(
                        event.getX() - hsEdgeSize,
                        event.getY() - hsEdgeSize,
                        event.getX() + hsEdgeSize,
                        event.getY() + hsEdgeSize
                );

                if(touchRect.contains(frameRect.left, frameRect.top))
                {
                    activeHandle = HANDLE_TOP_LEFT;
                }
                else if(touchRect.contains(frameRect.right, frameRect.top))
                {
                    activeHandle = HANDLE_TOP_RIGHT;
                }
                else if(touchRect.contains(frameRect.right, frameRect.bottom))
                {
                    activeHandle = HANDLE_BOTTOM_RIGHT;
                }
                else if(touchRect.contains(frameRect.left, frameRect.bottom))
                {
                    activeHandle = HANDLE_BOTTOM_LEFT;
                }
                else if(touchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2f))
                {
                    activeHandle = HANDLE_LEFT;
                }
                else if(touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.top))
                {
                    activeHandle = HANDLE_TOP;
                }
                else if(touchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2f))
                {
                    activeHandle = HANDLE_RIGHT;
                }
                else if(touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.bottom))
                {
                    activeHandle = HANDLE_BOTTOM;
                }
                else
                {
                    return false;
                }
                handled = true;
                break;
            case MotionEvent.ACTION_MOVE:
                handled = dragHandle(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activeHandle = -1;
                break;

        }
        return handled;
    }

    /**
     * Returns a copy, so callers can change it without moving the frame.
     */
    public RectF getFrameRect()
    {
        RectF rectF=new RectF();
        rectF.left = frameRect.left;
        rectF.top = frameRect.top;
        rectF.right = frameRect.right;
        rectF.bottom = frameRect.bottom;
        return rectF;
    }

    /**
     * Returns the live field, so changes made by the caller move the bounds used for clamping.
     */
    public RectF getOriginalRectF()
    {
        return originalRect;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // The overlay covers only originalRect; nothing is drawn outside it.
        canvas.drawRect(originalRect, overlayPaint);
        canvas.drawRect(frameRect, clearPaint);
        drawCorners(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change resets both the frame and originalRect through initFrame, dropping any
        // earlier crop or setData values.
        initFrame(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean handled = handleTouchAction(event);
        // Once a handle is grabbed, the parent is asked not to intercept, so a scrolling container
        // cannot take over the drag.
        if(event.getAction() == MotionEvent.ACTION_DOWN && handled)
        {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Touches that miss a handle but fall within 60 px of the frame go to the gesture detector
        // for moving; this is raw pixels, not dp.
        int scribbleClipEdgeOffset = 60;
        RectF scribbleRect = new RectF(
                frameRect.left - scribbleClipEdgeOffset,
                frameRect.top - scribbleClipEdgeOffset,
                frameRect.right + scribbleClipEdgeOffset,
                frameRect.bottom + scribbleClipEdgeOffset
        );
        if(!handled && scribbleRect.contains(event.getX(), event.getY()))
        {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return handled;
    }

    /**
     * Stores the image matrix and rebuilds the frame from the measured size, so the result depends
     * on the view having been measured.
     */
    public void setData(final Matrix matrix)
    {
        this.imageMatrix = matrix;
        initFrame(CropView2.this.getMeasuredWidth(), CropView2.this.getMeasuredHeight());
        invalidate();
    }

    //Registers a callback to be invoked when frameRect is changed
    public void setOnFrameChangeListener(OnFrameChangeListener frameChangeListener)
    {
        this.frameChangeListener = frameChangeListener;
    }

    /**
     * Starts with a 12 percent horizontal and 5 percent vertical inset, then uses the matrix
     * translation plus border where that translation is zero or more. Right and bottom mirror left
     * and top, so the frame is centred. Example: 1000 by 2000 with no matrix gives 120, 100, 880,
     * 1900; with a translation x of 50 and border 0, left is 50 and right is 950.
     */
    public void initFrame(int width, int height)
    {
        frameRect.left = (int) (width * 0.12);
        frameRect.top = (int) (height * 0.05);
        if(imageMatrix!=null)
        {
            imageMatrix.getValues(matrixValues);
            int matrixValuesLeft = (int) matrixValues[Matrix.MTRANS_X] + border;
            int matrixValuesTop = (int) matrixValues[Matrix.MTRANS_Y] + border;
            // Since border is added on both sides, this holds only when the matrix translation is
            // zero or more; a negative one keeps the percentage inset.
            if(matrixValuesLeft >= border)
            {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + border;
            }
            if(matrixValuesTop >= border)
            {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + border;
            }
        }
        frameRect.right = width - frameRect.left;
        frameRect.bottom = height - frameRect.top;
        // originalRect copies the starting frame, which fixes the bounds that later moves and
        // resizes are clamped to.
        originalRect.left = frameRect.left;
        originalRect.top = frameRect.top;
        originalRect.right = frameRect.right;
        originalRect.bottom = frameRect.bottom;
        String titile="originalRectF--->"+originalRect.toString();
        String titile1="frameRect--->"+frameRect.toString();
    }

    /**
     * Copies the given rects as they are, with no clamping, minimum-size check or listener call; a
     * null argument leaves that rect unchanged.
     */
    public void setData(RectF originalRectF, RectF frameRectF)
    {
        if(originalRectF!=null)
        {
            originalRect.left = originalRectF.left;
            originalRect.top = originalRectF.top;
            originalRect.right = originalRectF.right;
            originalRect.bottom = originalRectF.bottom;
        }
        if(frameRectF!=null)
        {
            frameRect.left = frameRectF.left;
            frameRect.top = frameRectF.top;
            frameRect.right = frameRectF.right;
            frameRect.bottom = frameRectF.bottom;
        }
        CropView2.this.invalidate();
    }
}
