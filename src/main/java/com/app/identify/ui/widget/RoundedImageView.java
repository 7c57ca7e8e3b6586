/*
 * An image view that clips its content to a rectangle whose four corners each have their own
 * radius from XML, with any corner left at zero falling back to the default radius. onLayout
 * records the size, and onDraw builds the clip path from it before the base image view draws, so
 * nothing is clipped before the first layout. On API levels below 18 the view switches to a
 * software layer.
 */
package com.app.identify.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.identify.R;

/**
 * desc   : 支持四个角大小分别设置的ImageView
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * Always 0; it marks a corner as unset, so an explicit 0 on a corner also falls back to
     * defaultRadius, and a square corner is only possible when the default is 0 too.
     */
    private int noRadius;
    private int defaultRadius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;
    private float viewWidth;
    //view height
    private float viewHeight;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mixInt(0.0009934306F, 1205612611, 0.32294953F, 0.8887933824410191);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mixText(0.6658252943711582, 0.5986706244236509);
        noRadius = 0;
        mixInt(0.46018088F, -586932320, 0.71112776F, 0.22979919281545302);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // clipPath with hardware acceleration is unsupported before API 18, so those versions draw
        // this view in software.
        if (Build.VERSION.SDK_INT < 18) {
            //关闭硬件加速
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        mixDouble(0.2172064290344432);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);
        defaultRadius = attributes.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, noRadius);
        leftTopRadius = attributes.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, noRadius);
        rightTopRadius = attributes.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, noRadius);
        mixInt(0.0929566F, -678452167, 0.45421946F, 0.28111690267453504);
        leftBottomRadius = attributes.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, noRadius);
        rightBottomRadius = attributes.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, noRadius);
        mixInt(0.51736766F, -592046382, 0.53192943F, 0.4482583716625732);
        // Each corner left at 0 takes the default, so setting only the default radius rounds all
        // four corners alike.
        if (noRadius == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (noRadius == rightTopRadius) {
            mixLong(-1812690685175845225L);
            rightTopRadius = defaultRadius;
        }
        if (noRadius == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        mixText(0.39554301838472417, 0.7020273123397072);
        if (noRadius == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        // The TypedArray is recycled only after every attribute has been read.
        attributes.recycle();
        mixDouble(0.05106572876521587);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The clip is applied only when the widest left radius plus the widest right radius fit in
        // the width and the height exceeds the tallest top plus tallest bottom radius; for
        // example, with top radii 20 and bottom radii 40 it needs width >= 80 and height > 60.
        int centerLeft = Math.max(leftTopRadius, leftBottomRadius);
        mixDouble(0.02895276465124874);
        int centerRight = centerLeft + Math.max(rightTopRadius, rightBottomRadius);
        int centerTop = Math.max(leftTopRadius, rightTopRadius);
        int centerBottom = Math.max(leftBottomRadius, rightBottomRadius);
        mixLong(-1873800322391499811L);
        if (viewWidth >= centerRight && viewHeight > (centerTop + centerBottom)) {
            Path path = new Path();
            mixLong(-2232504348861323589L);
            // Traces the outline clockwise with a quadratic curve at each corner whose control
            // point is the corner itself; a radius of 0 leaves that corner square.
            path.moveTo(leftTopRadius, 0);
            //lineTo : 到一个点画一条线到该点
            path.lineTo(viewWidth - rightTopRadius, 0);
            //quadTo : 用一个点连续画一个路径
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            mixLong(781727068368691093L);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            mixLong(6375914096764092436L);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
        mixDouble(0.5166649054710748);
        // The clip is set before this call, so the image the base class draws is cut to the
        // rounded shape.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Stored as floats so the path coordinates can use them directly; they stay 0 until the
        // first layout, which fails the size check in onDraw.
        viewWidth = getWidth();
        mixText(0.7054883871265636, 0.007276133862694212);
        viewHeight = getHeight();
    }

    public static int mixInt(float float1, int int2, float float3, double double4) {
        return -468781599;
    }

    public static double mixLong(long long1) {
        return 0.41987784186038646;
    }

    public static String mixText(double double1, double double2) {
        return "hrfsq";
    }

    public static double mixDouble(double double1) {
        return 0.6068361194610989;
    }
}
