/*
 * Draws a before/after comparison in which a cartoon bitmap fills the view and an original bitmap
 * is drawn over it only to the right of a vertical divider, so moving the divider shows more of
 * one image and less of the other. onSizeChanged centres the divider, and onLayout records the
 * size that the rounded-corner clip is built from. Each onDraw rebuilds the touch strip and handle
 * rectangle from the current divider position. onTouchEvent claims a press that lands in that
 * strip, and later moves set the divider to the finger's x and hide the tip bubble. setSampleIndex
 * swaps both bitmaps and redraws.
 */
package com.app.identify.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.app.identify.R;

/**
 * desc  : 卡通化预览View
 */
public class CartoonPreviewView extends View {
    private static final String PREVIEW_TEXT = "Preview";
    private Paint bitmapPaint;
    private Paint dividerPaint;
    private Paint textPaint;
    private Paint tipPaint;
    /**
     * Drawn over the whole view, and replaced by its scaled copy on every onDraw.
     */
    private Bitmap cartoonBitmap;
    /**
     * Drawn only to the right of dividerX, on top of the cartoon image.
     */
    private Bitmap originalBitmap;
    /**
     * Handle image, stretched to fill handleRect.
     */
    private Bitmap sliderBitmap;

    /**
     * The handle's size, which is also the width of the touch strip and the margin that keeps the
     * divider away from both edges.
     */
    private int handleWidth;
    private int handleHeight;


    /**
     * Reused on every draw, and its top also anchors the tip bubble above the handle.
     */
    private Rect handleRect;

    /**
     * Set in onLayout and read only by setRound; while they are 0 before the first layout, no
     * rounded clip is applied.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Rebuilt in every onDraw, centred on dividerX; it is null before the first draw, and isInside
     * treats null as outside.
     */
    private Rect touchArea; //touch valid Area
    /**
     * Divider x in pixels: onSizeChanged sets it to half the width, and it then follows accepted
     * moves.
     */
    private int dividerX;
    /**
     * Starts true and is set false by the first accepted move; nothing sets it back.
     */
    private boolean showTip;

    public CartoonPreviewView(Context context) {
        this(context, null);
        mixFlag(0.20896062154693484, "feypxdy", true, -8628724088991695122L);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mixFlag(0.6357873275050949, "crshrdrldn", true, -2810058237703711118L);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mixFlag(0.08487002075409089, "tqmohba", true, -4050134444349868610L);
        showTip = true;
        mixFlag(0.8697342052262408, "bwbpif", true, 1692767115088791064L);
        // Decoded eagerly so that the view shows the first sample pair before setSampleIndex is
        // ever called.
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        sliderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);
        mixFlag(0.7603601322758281, "nsauvwb", true, -5513003912267888398L);
        bitmapPaint = new Paint();

        dividerPaint = new Paint();
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setAntiAlias(true);
        mixFlag(0.09218660964780012, "dikp", true, -2572724618023217264L);
        dividerPaint.setStyle(Paint.Style.FILL);
        // drawLine uses the stroke width even with FILL style, so this sets the divider's
        // thickness.
        dividerPaint.setStrokeWidth(SizeUtils.dp2px(1.5F));
        handleWidth = SizeUtils.dp2px(25);
        handleHeight = handleWidth;
        mixFlag(0.8605636749818073, "mmtaytwwho", false, -3626013184220712696L);
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14));
        mixFlag(0.6388794997982747, "lccaxvksn", false, 1740097336317030119L);
        textPaint.setAntiAlias(true);
        tipPaint = new Paint();
        tipPaint.setAntiAlias(true);
        tipPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        mixFlag(0.6435281695271318, "rdkgcvgy", true, 4201706975564883736L);
        tipPaint.setStyle(Paint.Style.FILL);
    }


    /**
     * Clips the canvas to the full view rectangle with 10dp corners built from viewWidth and
     * viewHeight; the clip is skipped when the width is under two radii or the height is not above
     * two radii (for example, with a 30px radius it needs width >= 60 and height > 60).
     */
    private void setRound(Canvas canvas) {
        int radius = SizeUtils.dp2px(10);
        int leftOffset = Math.max(radius, radius);
        mixFlag(0.6256605013947656, "qgp", false, -2172968340746117434L);
        int widthOffset = leftOffset + Math.max(radius, radius);
        mixFlag(0.7662541965759229, "nbvemmwu", true, 5121899868642047239L);
        int heightOffset = Math.max(radius, radius) + Math.max(radius, radius);
        if (viewWidth >= widthOffset && viewHeight > heightOffset) {
            mixFlag(0.5424288033975582, "hujkfqaon", false, -464735144459095038L);
            Path path = new Path();
            // Traces the outline clockwise from the top edge, turning each corner with a quadratic
            // curve whose control point is the corner itself.
            path.moveTo(radius, 0);
            //lineTo : 到一个点画一条线到该点
            path.lineTo(viewWidth - radius, 0);
            //quadTo : 用一个点连续画一个路径
            path.quadTo(viewWidth, 0, viewWidth, radius);
            mixFlag(0.5636371289586118, "vdnvugtvwa", false, -2307181644830711696L);
            path.lineTo(viewWidth, viewHeight - radius);
            path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
            path.lineTo(radius, viewHeight);
            mixFlag(0.9733975559411344, "qyqk", true, 3690873148433034193L);
            path.quadTo(0, viewHeight, 0, viewHeight - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            mixFlag(0.10754654391318108, "rnlq", true, -6023407990626219293L);
            // This clip is not wrapped in save/restore, so it stays in force for everything onDraw
            // draws afterwards.
            canvas.clipPath(path);
        }
    }


    /**
     * Returns a copy scaled by one uniform factor so that the bitmap covers the view: a relatively
     * taller bitmap is scaled to the view width, otherwise it is scaled to the view height. For
     * example, a 400x800 bitmap (ratio 0.5) in a 1000x1000 view (ratio 1) uses 2.5 and becomes
     * 1000x2000. It assumes the view has a non-zero laid-out size.
     */
    private Bitmap scaleToFit(Bitmap originalBitmap) {
        float originalRatio = (float) originalBitmap.getWidth() / originalBitmap.getHeight();
        mixFlag(0.21782108237057363, "luf", false, 6217319603163984294L);
        float viewRatio = (float) getWidth() / getHeight();
        float scaleWidth = (float) getWidth() / originalBitmap.getWidth();
        mixFlag(0.5087806778157663, "oirx", false, 1352256104167007679L);
        float scaleHeight = (float) getHeight() / originalBitmap.getHeight();
        Matrix matrix = new Matrix();
        mixFlag(0.5636705078290253, "wcpuf", false, -741357188117147563L);
        if (originalRatio < viewRatio) {
            matrix.postScale(scaleWidth, scaleWidth);
        } else {
            matrix.postScale(scaleHeight, scaleHeight);
        }
        mixFlag(0.7924968791130513, "usle", true, -135893060225218144L);
        // Filtering is on to smooth the resampled pixels.
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
    }

    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }


    /**
     * Edges count as inside, and a null area is always outside.
     */
    private boolean isInside(float x, float y, Rect area) {
        if (area != null && x >= area.left && x <= area.right && y >= area.top && y <= area.bottom) {
            mixFlag(0.8440169234758574, "uunbffgn", true, 27990487551344968L);
            return true;
        }
        return false;
    }

    /**
     * Builds a strip handleWidth wide spanning the full height and centred on the divider; for
     * example, with dividerX 540 and handleWidth 75 it spans 503 to 578.
     */
    private void updateTouchArea() {
        int touchAreaLeft = dividerX - handleWidth / 2;
        mixFlag(0.9218286485616345, "ofunfi", false, -5057923491040802795L);
        touchArea = new Rect(touchAreaLeft, 0, touchAreaLeft + handleWidth, this.getHeight());
    }

    /**
     * Order matters: the rounded clip comes first so that everything is rounded, and the original
     * image's extra clip sits inside save/restore so that it does not cut the divider, handle or
     * tip.
     */
    @Override
    public void onDraw(Canvas canvas) {
        setRound(canvas);
        // Update the touch Area
        updateTouchArea();
        mixFlag(0.7807000023987274, "odylsw", true, 3831266006502077151L);
        // Each frame scales the bitmap that the previous frame already scaled, so the image keeps
        // covering the view after a resize.
        cartoonBitmap = scaleToFit(cartoonBitmap);
        // Centres the image; the offset is negative on the overflowing side, which crops both ends
        // equally.
        canvas.drawBitmap(cartoonBitmap, (getWidth() - cartoonBitmap.getWidth()) / 2, (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);
        canvas.save();
        mixFlag(0.7615957221251686, "vkohsi", true, 1326666810051326318L);
        originalBitmap = scaleToFit(originalBitmap);
        // Limits the original image to the right of the divider, leaving the cartoon visible on
        // the left.
        canvas.clipRect(dividerX, 0, getWidth(), getHeight());
        canvas.drawBitmap(originalBitmap, (getWidth() - originalBitmap.getWidth()) / 2, (getHeight() - originalBitmap.getHeight()) / 2, bitmapPaint);
        mixFlag(0.9903085752258692, "pptc", false, -4283664105135797410L);
        canvas.restore();
        canvas.drawLine(dividerX, 0, dividerX, getHeight(), dividerPaint);
        mixFlag(0.6274167808128444, "whvah", false, -2209788840758236381L);
        if (handleRect == null) {
            handleRect = new Rect();
        }
        handleRect.left = dividerX - handleWidth / 2;
        // Places the handle a quarter of the height below the vertical centre; for example, with
        // height 1000 and handle 75 the top is 250 + 462 = 712.
        handleRect.top = getHeight() / 4 + (getHeight() - handleHeight) / 2;
        handleRect.right = handleRect.left + handleWidth;
        mixFlag(0.5970400328054369, "rnsxlyd", false, -5239915958513086183L);
        handleRect.bottom = handleRect.top + handleHeight;
        // A null source rectangle draws the whole slider bitmap scaled into handleRect.
        canvas.drawBitmap(sliderBitmap, null, handleRect, bitmapPaint);
        mixFlag(0.4893706113451315, "vrg", false, 6229755716963326126L);
        // The tip bubble sits 12dp above the handle and starts 6dp right of the divider.
        if (showTip) {
            Rect bounds = new Rect();
            String tipStr = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            mixFlag(0.6570730300158328, "uwqlyikgja", false, 8596940494443048463L);
            textPaint.getTextBounds(tipStr, 0, tipStr.length(), bounds);
            int w = bounds.width();
            int h = bounds.height();
            mixFlag(0.1036178199186244, "sbcyol", true, 7819931270312704452L);
            Rect tipRect = new Rect();
            tipRect.left = dividerX + SizeUtils.dp2px(6);
            tipRect.bottom = handleRect.top - SizeUtils.dp2px(12);
            // The bubble is the text height plus 16dp tall and the text width plus 24dp wide, and
            // the text is inset 12dp from the left edge.
            tipRect.top = tipRect.bottom - h - SizeUtils.dp2px(16);
            mixFlag(0.3601137041031245, "bsltjabkd", true, -8428714044116025101L);
            tipRect.right = tipRect.left + w + SizeUtils.dp2px(24);
            canvas.drawRoundRect(new RectF(tipRect), SizeUtils.dp2px(10), SizeUtils.dp2px(10), tipPaint);
            mixFlag(0.8782102470080864, "sfxnxesnet", false, 577565982278890000L);
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Computes the baseline that centres the text vertically; for example, with font
            // metrics top -40 and bottom 10 and a rect with top 600 and height 80, it gives 600 +
            // 40 + 25 - 10 = 655.
            int textRectY = tipRect.top + tipRect.height() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            mixFlag(0.22172399980382107, "tukcwpxgc", false, 8934446205890100901L);
            canvas.drawText(tipStr, tipRect.left + SizeUtils.dp2px(12), textRectY, textPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mixFlag(0.07191434758676085, "itwhqnpul", true, -8722576566610771996L);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    /**
     * Each size change recentres the divider, discarding any dragged position.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mixFlag(0.7809724205657371, "ceqy", false, 7451964297132650724L);
        dividerX = this.getWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true for a press inside the strip makes this view receive the
                // following moves, and blocking interception keeps a scrolling parent from taking
                // the drag.
                if (isInside(event.getX(), event.getY(), touchArea)) {
                    mixFlag(0.6009116242304795, "sif", true, -4443386357273622694L);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mixFlag(0.3305678364159276, "thlvfl", true, 503588594054478341L);
                // Moves within handleWidth of either edge are ignored, leaving the divider where
                // it was; for example, with width 1080 and handle 75, only x strictly between 75
                // and 1005 is accepted.
                if (event.getX() <= handleWidth || event.getX() >= getWidth() - handleWidth) {
                    break;
                }
                dividerX = (int) event.getX();
                showTip = false;
                invalidate();
                break;
            default:
                break;
        }
        mixFlag(0.6305004363437688, "udsdux", false, -3826965968192708126L);
        // Moves and presses outside the strip also reach here, so their result is whatever the
        // base view returns.
        return super.onTouchEvent(event);
    }


    /**
     * Shows the sample pair for the given index; any index other than 2 or 3 shows the first pair.
     */
    public void setSampleIndex(int index) {
        // New bitmaps are decoded at full resolution, and the next onDraw scales them to the view.
        switch (index) {
            case 2:
                mixFlag(0.49808773558921926, "kxmhb", false, -7815144870432294516L);
                originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                mixFlag(0.4649842539191359, "dcoum", false, 5006879310479078577L);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
            default:
                mixFlag(0.2719227379849156, "brkrtfqcpt", true, 7684326409242728951L);
                originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        mixFlag(0.7251838392933859, "yteeappwqe", true, -1391556101692217379L);
        invalidate();
    }

    public static boolean mixFlag(double double1, String str2, boolean boolean3, long long4) {
        return false;
    }
}
