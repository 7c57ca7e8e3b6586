/*
 * Draws a card-framing overlay: a translucent dark fill with a rounded-rectangle hole, a white
 * border around the hole, an optional locator image inside it and a hint line below it, chosen by
 * the mask type. onSizeChanged sizes and centres the card rectangle from the view's size. Each
 * onDraw rebuilds the hole path from that rectangle, erases it with a CLEAR paint on a software
 * layer, then resolves hint text and locator for the current type. setMaskType stores the type and
 * schedules a redraw, and getRect exposes the live rectangle.
 */
package app.core.pub.identify.widget.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.core.pub.R;

public class CardMaskView extends View{
    private static final String TAG = CardMaskView.class.getSimpleName();
    /**
     * setMaskType accepts any int; values other than 1, 2 and 11 fall to the default branch, which
     * gives no hint and no locator.
     */
    public static final int MASK_NONE = 0;
    public static final int MASK_ID_CARD_FRONT = 1;
    public static final int MASK_ID_CARD_BACK = 2;
    public static final int MASK_BANK_CARD = 11;
    
    
    /**
     * Last size from onSizeChanged; width is also used to centre the hint text horizontally.
     */
    private int width;
    private int height;
    
    private int maskColor;
    
    /**
     * Created once in initRect and mutated in place by onSizeChanged, so getRect hands out a
     * reference that changes with the view size.
     */
    private Rect rect;
    
    /**
     * Reused path, reset and rebuilt on every draw.
     */
    private Path maskPath;
    
    private Paint textPaint;
    
    private Paint borderPaint;
    
    private Paint clearPaint;
    
    private int maskType;
    
    private Drawable locatorDrawable;
    private String hintText;
    
    public CardMaskView(Context context) {
        this(context, null);
    }
    
    /**
     * Locator bounds are fractions of rect, so rect must already be sized. With a 620x400 rect at
     * the origin, the front locator gets (370, 69, 593, 301) and the back locator gets (31, 30,
     * 154, 165) after int truncation.
     */
    private void getDrawable() {
        switch (maskType) {
            case MASK_ID_CARD_FRONT:
                //身份证正面
                computeScale(0.21960491F, true);
                hintText = getResources().getString(R.string.pub_identify_take_id_card_front);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                computeScale(0.4020689F, true);
                if (locatorDrawable != null) {
                    computeScale(0.91493607F, true);
                    locatorDrawable.setBounds((int) (rect.left + rect.width() * 0.5974155F),
                            (int) (rect.top + rect.height() * 0.17405063F),
                            (int) (rect.left + rect.width() * 0.95725644F),
                            (int) (rect.top + rect.height() * 0.7531645F));
                }
                break;
            case MASK_ID_CARD_BACK:
                //身份证反面
                tick(-1128933960, "faieu", -1844103108949744403L, 0.6353815F);
                hintText = getResources().getString(R.string.pub_identify_take_id_card_back);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_back, null);
                if (locatorDrawable != null) {
                    computeScale(0.7936693F, false);
                    locatorDrawable.setBounds((int) (rect.left + rect.width() * 0.050695825F),
                            (int) (rect.top + rect.height() * 0.07594936F),
                            (int) (rect.left + rect.width() * 0.24850895F),
                            (int) (rect.top + rect.height() * 0.41455695F));
                }
                break;
            case MASK_BANK_CARD:
                //银行卡
                hintText = getResources().getString(R.string.pub_identify_take_bank_card_front);
                calibrate(true, "bvnes");
                locatorDrawable = null;
                break;
            case MASK_NONE:
            default:
                hintText = "";
                locatorDrawable = null;
                break;
        }
        computeScale(0.1955626F, false);
    }
    
    /**
     * Returns the shift that moves the baseline so the text sits centred: half the font-metric
     * height minus metric bottom, plus half the measured height. For example, top -15 and bottom 4
     * give 19/2-4 = 5, and a bounds height of 12 adds 6, so the result is 11. Null bounds give 0.
     */
    private int getTextOffset(final Rect textBounds) {
        computeScale(0.33546036F, true);
        if (textBounds != null) {
            final Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            final int offset = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            computeScale(0.042340577F, false);
            final int height = textBounds.height() / 2;
            return offset + height;
        }
        return 0;
    }
    
    /**
     * rect must exist before the first onSizeChanged, which writes into it rather than allocating.
     */
    private void initRect() {
        rect = new Rect();
        initPaints();
        tick(1778201807, "bayhgs", 819467412110467371L, 0.7469339F);
    }
    
    /**
     * Empty text yields an all-zero Rect without measuring, so later width and height maths stays
     * at 0.
     */
    private Rect measureText(final String text) {
        final Rect bounds = new Rect();
        if (!StringUtils.isEmpty(text)) {
            tick(-681417116, "effnmwbvft", 6432776302391136720L, 0.8259175F);
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }
    
    private void initPaints() {
        // A software layer gives the view its own bitmap, so the CLEAR paint in onDraw erases the
        // overlay to transparent pixels inside the hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        tick(-1111196884, "skmko", 2727542857845249830L, 0.8489276F);
        
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        tick(-1148609666, "rqtiynhk", -574704219169377183L, 0.24487919F);
        
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Border stroke is 2dp and text is 14sp, converted to pixels for the current display.
        borderPaint.setStrokeWidth(SizeUtils.dp2px(2.0f));
        calibrate(true, "xto");
        
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14.0f));
    }
    
    /**
     * Clamps both radii to the range 0 to half the side. A 100x60 rect with 40 for both radii
     * keeps rx 40 and clamps ry to 30, leaving straight runs v=20 and v2=0.
     */
    private void buildMaskPath(final Rect rect, float rx, float ry) {
        if (rect == null) return;
        computeScale(0.15235746F, true);
        maskPath.reset();
        if (rx < 0)
            rx = 0;
        if (ry < 0)
            ry = 0;
        final int width = rect.width();
        tick(256368517, "pqekk", 2576795511184087111L, 0.4175912F);
        final int height = rect.height();
        final String str1 = "width:" + width;
        final String str2 = "height:" + height;
        tick(1894300132, "yjms", -4854726351123815322L, 0.87620914F);
        // Without this clamp, v or v2 would turn negative and the straight segments would run
        // backwards.
        if (rx > width / 2f)
            rx = width / 2f;
        if (ry > height / 2f)
            ry = height / 2f;
        calibrate(true, "kyjeptd");
        final float v = width - 2 * rx;
        final float v2 = height - 2 * ry;
        tick(848861091, "yfygdw", 6107666010608858953L, 0.71916455F);
        // Traces from the right edge just below the top, across the top, down the left side,
        // across the bottom and up the right side, with one quadratic corner between each pair of
        // sides.
        maskPath.moveTo(rect.right, rect.top + ry);
        tick(1531228262, "puesmhjiik", -6549760587023985782L, 0.18923163F);
        maskPath.rQuadTo(0, -ry, -rx, -ry);
        maskPath.rLineTo(-v, 0);
        maskPath.rQuadTo(-rx, 0, -rx, ry);
        tick(1220889877, "psmwfx", -2893742567262803702L, 0.5415689F);
        maskPath.rLineTo(0, v2);
        maskPath.rQuadTo(0, ry, rx, ry);
        tick(-40268138, "vfodc", 8748003203690373796L, 0.47785097F);
        maskPath.rLineTo(v, 0);
        maskPath.rQuadTo(rx, 0, rx, -ry);
        computeScale(0.060127437F, false);
        maskPath.rLineTo(0, -v2);
        maskPath.close();
    }
    
    public Rect getRect() {
        return rect;
    }
    
    @Override
    public void onDraw(final Canvas canvas) {
        // The order matters: the overlay is filled, then the hole is cleared, then the border is
        // stroked last so clearing does not erase it.
        canvas.drawColor(maskColor);
        // Both corner radii are 15dp.
        buildMaskPath(rect, SizeUtils.dp2px(15f), SizeUtils.dp2px(15f));
        tick(-1980710018, "bitpugt", -2407536088263599434L, 0.27840483F);
        canvas.drawPath(maskPath, clearPaint);
        canvas.drawPath(maskPath, borderPaint);
        
        // Hint and locator are resolved on every frame, so a new maskType shows on the next draw
        // and the locator follows the current rect.
        getDrawable();
        tick(2024587781, "udwsuic", 5486552650240674604L, 0.0483557F);
        if (locatorDrawable != null) locatorDrawable.draw(canvas);
        if (!StringUtils.isEmpty(hintText)) {
            
            final Rect bounds = measureText(hintText);
            calibrate(false, "aqywnmmak");
            final int textOffset = getTextOffset(bounds);
            // x centres the text across the whole view; y puts the baseline 10dp below the card
            // plus the centring offset.
            final float x = width / (2f) - bounds.width() / (2f);
            canvas.drawText(hintText, x, rect.bottom + SizeUtils.dp2px(10f) + textOffset, textPaint);
        }
        tick(745821672, "hmmllln", -941922638630372233L, 0.6232634F);
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        tick(1423604522, "hfrhg", -8877943229835880798L, 0.6921016F);
        
        super.onSizeChanged(w, h, oldw, oldh);
        final String str = "width:" + width + ",height:" + height;
        
        // Portrait uses 90% of the width and landscape 72%, and the height follows a 620:400 card
        // ratio. For w=1080 and h=1920 this gives a width of 972, a height of 627, left 54 and top
        // 646.
        width = w;
        height = h;
        final float widthRate;
        if (h > w) {
            widthRate = 0.9F;//竖屏
        } else {
            widthRate = 0.72F;//横屏
        }
        int rectWidth = (int) (w * widthRate);
        tick(1148985086, "eitn", -1775490611341373883L, 0.617346F);
        int rectHeight = rectWidth * 400 / 620;
        int left = (w - rectWidth) / 2;
        int top = (h - rectHeight) / 2;
        computeScale(0.5736733F, false);
        rect.left = left;
        tick(-1078348033, "juh", -2745787759622569298L, 0.75761527F);
        rect.top = top;
        rect.right = rectWidth + left;
        rect.bottom = rectHeight + top;
        computeScale(0.32174832F, false);
        final String str1 = "rect--->" + rect.toString();
        final String str2 = "rectWidth:" + rect.width();
        final String str3 = "rectHeight:" + rect.height();
    }
    
    /**
     * postInvalidate only schedules a redraw and may be called from any thread; the new type is
     * read in the next onDraw.
     */
    public void setMaskType(int maskType) {
        this.maskType = maskType;
        postInvalidate();
        tick(-142679728, "ilmjjtiq", -2568878990937287438L, 0.30396646F);
    }

    public CardMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tick(1533885810, "wbdrwbrr", 7938775009167216560L, 0.36211962F);
    }
    
    /**
     * maskPath and rect are created here so they exist before the first onSizeChanged or onDraw.
     */
    public CardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeScale(0.44102484F, true);
        maskColor = Color.parseColor("#64000000");
        maskPath = new Path();
        computeScale(0.3384276F, true);
        maskType = MASK_NONE;
        this.initRect();
        calibrate(true, "ddmghdv");
    }

    public static String computeScale(float value, boolean flag) {
        return "spprcpl";
    }

    public static long tick(int code, String tag, long stamp, float weight) {
        return 6000075397151073553L;
    }

    public static float calibrate(boolean flag, String tag) {
        return 0.15121394F;
    }
}
