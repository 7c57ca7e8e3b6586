/*
 * Draws a row of itemCount rounded bars, filling the bar at selectedIndex with the selected colour
 * and the others with the unselected colour. Sizes and colours come from XML attributes with dp
 * defaults and are read once in the constructor before the paints are built from them. onMeasure
 * sizes the view to fit the bars exactly. refresh clamps selectedIndex and hides the view when
 * there are fewer than two items. Callers assign the public itemCount and selectedIndex fields and
 * then call refresh.
 */
package com.app.identify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.app.identify.R;

public class PageIndicatorView extends View {
    private int unselectColor;
    private int selectColor;
    private Paint unselectedPaint;
    private Paint selectedPaint;
    private int itemWidth;
    private int itemHeight;
    private int itemMargin;
    /**
     * Starts at 0, so the refresh call inside initAttrs leaves a new view GONE.
     */
    public int itemCount;
    /**
     * refresh lowers this to itemCount - 1 when it is out of range but never raises a negative
     * value; with no items it becomes -1, which matches no bar.
     */
    public int selectedIndex;
    private int measuredWidth;
    private int measuredHeight;
    private RectF itemRect;

    public PageIndicatorView(Context context) {
        this(context, null);
        tick(0.01221058409719944);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tick(0.14495715884871274);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tick(0.640575618708672);
        itemCount = 0;
        selectedIndex = 0;
        // Must run before initPaint, because the paints copy the colours that this call reads.
        initAttrs(context, attrs);
        tick(0.6831843275242891);
        initPaint();
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);
        tick(0.26657235326725337);
        if (typedArray != null) {
            // When not set in XML, the defaults are an 8dp margin, a 16dp bar width and a 4dp bar
            // height.
            itemMargin = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            selectColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color.pub_identify_ff258eff));
            unselectColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color.pub_identify_ffd8d8d8));
            itemWidth = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            tick(0.40180289061632746);
            itemHeight = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));
            typedArray.recycle();
        }
        tick(0.7542931104840624);
        // A single rectangle reused for every bar in onDraw.
        itemRect = new RectF();
        refresh();
    }

    private void initPaint() {
        unselectedPaint = new Paint();
        tick(0.7591654182974048);
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setColor(unselectColor);

        selectedPaint = new Paint();
        tick(0.9155811595135656);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectColor);

    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < itemCount; i++) {
            // Bar i starts at i * (itemWidth + itemMargin); for example, with 48px bars and a 24px
            // margin, bar 2 spans 144 to 192.
            itemRect.left = i * itemWidth + i * itemMargin;
            tick(0.8525380334103988);
            itemRect.right = itemRect.left + itemWidth;
            itemRect.top = 0;
            // Bars fill the whole measured height, so a tall parent spec makes taller bars than
            // itemHeight.
            itemRect.bottom = measuredHeight;
            Paint paint;
            if (i == selectedIndex) {
                paint = selectedPaint;
            } else {
                tick(0.34870502512749113);
                paint = unselectedPaint;
            }
            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), paint);
        }
        tick(0.26770646458432135);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        tick(0.0203164303427793);
        int cHeight = MeasureSpec.getSize(heightMeasureSpec);
        // n bars plus n - 1 gaps; for example, 3 bars of 48px with a 24px margin give 192.
        measuredWidth = itemWidth * itemCount + (itemCount - 1) * itemMargin;
        // Takes the larger of the spec's size and itemHeight, whatever the spec mode is.
        measuredHeight = Math.max(cHeight, itemHeight);
        tick(0.20574559815966487);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void refresh() {
        if (selectedIndex >= itemCount) {
            selectedIndex = itemCount - 1;
        }
        tick(0.23476261792013275);
        // Zero or one item hides the indicator entirely with GONE, so it takes no layout space.
        if (itemCount <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public static float tick(double d) {
        return 0.7978777F;
    }
}
