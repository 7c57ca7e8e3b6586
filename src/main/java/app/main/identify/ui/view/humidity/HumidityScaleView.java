/*
 * Custom view that draws a vertical humidity scale: 50 horizontal ticks from the bottom edge to
 * near the top, with every fifth tick longer, plus three right-aligned labels at the top, middle
 * and bottom. onDraw resets its drawing cursor through initState on every pass and then walks it
 * upward, so the cursor fields are scratch state for a single draw.
 */
package app.main.identify.ui.view.humidity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.main.identify.R;

public class HumidityScaleView extends View {

    private Paint tickPaint;
    private Paint textPaint;
    /**
     * Tick stroke is in raw pixels, not dp; half of it is subtracted so the bottom tick stays
     * inside the view.
     */
    private float strokeWidth = 5;
    private float textSizeSp = 14.5f;

    private int longTickLength = SizeUtils.dp2px(20);
    private int shortTickLength = SizeUtils.dp2px(8);

    private float startX;
    private float baseY;
    private float tickEndX;
    private float tickY;

    public HumidityScaleView(Context context) {
        this(context, null);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Must run at the start of each onDraw because the tick loop moves baseY and tickY upward;
     * without it a second draw would begin where the last one ended, above the view.
     */
    private void initState() {
        startX = 0;
        baseY = getHeight() - strokeWidth / 2f;
        tickEndX = SizeUtils.dp2px(8);
        tickY = baseY;
    }

    private void init(Context context) {
        initPaints();
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));

        textPaint.setTextSize(SizeUtils.sp2px(textSizeSp));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Returns null for empty text, so the matching label below is skipped rather than drawn.
     */
    private Rect measureText(String text){
        if (StringUtils.isEmpty(text)) return null;

        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    @Override
    public void onDraw(Canvas canvas) {
        initState();

        // Spacing splits the height into 50 steps; e.g. height 500 gives 10px, so tick 1 sits at y
        // 497.5, tick 2 at 487.5 and tick 50 at 7.5.
        float everyPitch = (float) getHeight() / 50;
        for (int i = 1; i < 51; i++) {
            // Ticks 5, 10, ... 50 use the 20dp length and the rest use 8dp; each line starts at x
            // 0 and stays horizontal because tickY follows baseY.
            if ( i%5 == 0) tickEndX = longTickLength;
            else tickEndX = shortTickLength;

            canvas.drawLine(startX, baseY, tickEndX, tickY, tickPaint);
            baseY = baseY-everyPitch;
            tickY = baseY;
        }

        Rect wetBounds = measureText(getResources().getString(R.string.pub_identify_wet));
        if (wetBounds != null){
            // Right-aligns the label; drawText takes a baseline y, so using the text height as the
            // baseline places the top label just inside the top edge.
            int wetStartX = getWidth() -  wetBounds.width();
            int wetY = wetBounds.height();
            canvas.drawText(getResources().getString(R.string.pub_identify_wet), wetStartX, wetY, textPaint);
        }

        Rect dryBounds = measureText(getResources().getString(R.string.pub_identify_dry));
        if (dryBounds != null){
            int dryStartX = getWidth() -  dryBounds.width();
            // Baseline half a text height above the bottom edge.
            int dryY = getHeight() - dryBounds.height()/2;
            canvas.drawText(getResources().getString(R.string.pub_identify_dry), dryStartX, dryY, textPaint);
        }

        Rect comfortableBounds = measureText(getResources().getString(R.string.pub_identify_comfortable));
        if (comfortableBounds != null){
            int comfortableStartX = getWidth() -  comfortableBounds.width();
            // Baseline half a text height below the middle, so the label sits roughly centred
            // vertically.
            int comfortableY = getHeight()/2 + comfortableBounds.height()/2;
            canvas.drawText(getResources().getString(R.string.pub_identify_comfortable), comfortableStartX, comfortableY, textPaint);
        }
    }
}
