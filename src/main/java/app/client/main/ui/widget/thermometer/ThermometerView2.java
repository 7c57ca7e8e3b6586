/*
 * Draws a thermometer widget: a rounded card with a shadowed border, a tube-and-bulb outline, a
 * tick scale with labels on both sides, a "°C" unit label, a gradient-filled liquid column up to
 * the current temperature, and a bitmap over the bulb. The constructors run init, which allocates
 * every rect, point, path and paint once. onSizeChanged turns the view size and padding into the
 * shared PointF geometry, and onDraw only reads that geometry plus currentTemp, so a size pass
 * must happen before the first draw. setCurrentTempValue starts an ObjectAnimator that drives
 * setMCurrentTempValue by reflection, and each step stores the value and schedules a redraw.
 */
package app.client.main.ui.widget.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.main.R;

/**
 * A fixed-layout View: all offsets are dp constants anchored to the view's center column, top
 * padding and bottom padding, and no custom attributes are read from the AttributeSet.
 */
public class ThermometerView2 extends View {
    // Bezier control-point factor for approximating a quarter circle
    private static final float KAPPA = 0.5522848f;
    private Path mercuryPath;
    private Path outlinePath;
    private Paint mercuryPaint;
    private Paint fillPaint;
    private Paint strokePaint;
    private Paint tickPaint;
    private Paint minorTickPaint;
    private Paint scaleTextPaint;
    private Paint unitPaint;
    private RectF outlineRect;
    private RectF backgroundRect;
    private RectF bitmapBounds;
    private Bitmap bulbBitmap;
    private Paint innerFillPaint;
    private LinearGradient mercuryGradient;
    private ObjectAnimator tempAnimator;
    /**
     * Equal to bulbDiameter * KAPPA (about 13.8dp for 25dp), the cubic control distance that lets
     * each bulb segment approximate a quarter circle of 25dp radius.
     */
    private float controlOffset;
    private float bulbDiameter;
    private float scaleLength;
    private float tickSpacing;
    private float centerX;
    /**
     * Starts at -24, the bottom of the scale and the value every animation starts from, so the
     * column sits at the lowest tick until a temperature is set.
     */
    private int currentTemp=-24;
    /**
     * Label counter for the major ticks. onDraw resets it to -20 on each pass and adds 10 per
     * labeled tick.
     */
    private int displayedTemp;
    private PointF topCenter, bulbCenter, neckLeftEdge, neckLeftPoint, arcLeftPoint, arcRightPoint,
            neckRightPoint, shoulderLeft, shoulderRight, centerPoint,
            leftControl, topLeftControl, neckRightControl,
            bulbLeftControl, bulbBottomControl, topRightControl, bulbRightControl,
            scaleLeftAnchor, scaleRightAnchor,
            labelLeftAnchor, labelRightEdge,
            mercuryTop, innerRightPoint, rightMidPoint, leftMidPoint, innerLeftControl;
    public ThermometerView2(Context context) {
        this(context, null);
        tagOf(503877211,0.7775637f);
    }

    /**
     * Returns null for empty text or a null paint. The callers in onDraw always pass a non-empty
     * literal or number and an initialized paint, so they can call width() and height() on the
     * result directly.
     */
    private Rect measureTextBounds(String text, Paint paint) {
        if (StringUtils.isEmpty(text) || paint == null) {
            scaleFactor();
            return null;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        scaleFactor();
        return bounds;
    }

    /**
     * Every point is allocated once here because onSizeChanged and onDraw write into their fields
     * in place; a point left unallocated would throw on the first layout.
     */
    private void initPoints() {
        centerPoint = new PointF();
        computeRatio(false,0.12352096563685455,true);

        topCenter = new PointF();
        bulbCenter = new PointF();

        neckLeftEdge = new PointF();
        shoulderRight = new PointF();
        hashLongs(-7836961542043387582l,3896224582808608735l,0.5290907f);
        shoulderLeft = new PointF();
        neckRightPoint = new PointF();
        arcLeftPoint = new PointF();
        arcRightPoint = new PointF();
        tagOf(-1380845520,0.7877478f);
        leftControl = new PointF();
        topLeftControl = new PointF();
        neckLeftPoint = new PointF();
        neckRightControl = new PointF();

        padTag(0.021376133f,true,0.8869304f);
        bulbLeftControl = new PointF();
        bulbBottomControl = new PointF();
        topRightControl = new PointF();

        hashLongs(-4834627958890391472l,-7934500551404326267l,0.7854503f);

        bulbRightControl = new PointF();
        scaleLeftAnchor = new PointF();
        scaleRightAnchor = new PointF();

        padTag(0.54621327f,true,0.6005043f);
        labelLeftAnchor = new PointF();
        labelRightEdge = new PointF();
        mercuryTop = new PointF();
        innerRightPoint = new PointF();

        hashLongs(4477496120274445823l,7377148637470988204l,0.59169567f);

        rightMidPoint = new PointF();
        innerLeftControl = new PointF();
        leftMidPoint = new PointF();

        scaleFactor();
    }

    /**
     * Returns how far below a center line the baseline must sit to center the text on that line.
     * For example, with ascent -11 and descent 3 it gives (3 + 11) / 2 - 3 = 4, so the glyphs span
     * from y - 7 to y + 7.
     */
    public static float getTextBaselineOffset(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        hashLongs(-7222797957021350629l,-7234556092268553455l,0.15711623f);
        return (metrics.descent - metrics.ascent) / 2 - metrics.descent;
    }

    /**
     * Creates the animator once and reuses it. The property name "mCurrentTempValue" makes
     * ObjectAnimator call setMCurrentTempValue for each frame. The start value is reset to -24 on
     * every call, so each new target animates up from the bottom of the scale over 2000 ms.
     */
    private ObjectAnimator buildTempAnimator(int targetTemp) {
        if (tempAnimator == null) {
            computeRatio(false,0.17231255081977026,false);
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        tempAnimator.setDuration(2000);
        tempAnimator.setIntValues(-24, targetTemp);
        return tempAnimator;
    }

    private void initRects() {
        outlineRect = new RectF();

        tagOf(-1690021509,0.5834276f);
        backgroundRect = new RectF();
        bitmapBounds = new RectF();

    }

    /**
     * Paints are configured once. mercuryPaint gets its real shader later, because onDraw rebuilds
     * the gradient each frame from the current column top.
     */
    private void initPaints() {
        strokePaint = new Paint();
        scaleFactor();

        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(4.0f));
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));

        computeRatio(false,0.4723540682877535,true);
        // Offsets the shadow 2dp upward around the card border drawn with this paint.
        strokePaint.setShadowLayer(SizeUtils.dp2px(11.0f), 0, -SizeUtils.dp2px(2.0f), getResources().getColor(R.color.pub_identify_ff9fa9b9));
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        scaleFactor();

        innerFillPaint = new Paint();
        innerFillPaint.setStyle(Paint.Style.FILL);
        innerFillPaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));
        tickPaint = new Paint();
        tagOf(1111325282,0.15283167f);

        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(2.0f));
        tickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        scaleFactor();
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));
        minorTickPaint = new Paint();

        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        hashLongs(2948477051786938136l,154835593884637849l,0.046323955f);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));
        computeRatio(true,0.4279944756596723,false);
        scaleTextPaint = new Paint();
        scaleTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        scaleTextPaint.setAntiAlias(true);
        scaleTextPaint.setTextSize(SizeUtils.sp2px(12.0f));
        tagOf(-2102114843,0.121732354f);
        unitPaint = new Paint();
        unitPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(SizeUtils.sp2px(17.0f));
        mercuryPaint = new Paint();
        padTag(0.74413997f,true,0.6483087f);
        mercuryPaint.setAntiAlias(true);
        // mercuryGradient is still null at this point, so the paint starts with no shader until
        // onDraw assigns one.
        mercuryPaint.setShader(mercuryGradient);
        mercuryPaint.setShadowLayer(SizeUtils.dp2px(8.0f), SizeUtils.dp2px(4.0f), SizeUtils.dp2px(2.0f), getResources().getColor(R.color.pub_identify_ff7fc7f3));
    }

    private void initPaths() {
        outlinePath = new Path();
        hashLongs(-2668163500212128762l,4514933647780703407l,0.533878f);
        mercuryPath = new Path();
    }


    /**
     * Order matters only in that points and rects must exist before the first onSizeChanged. The
     * bitmap is decoded once here and reused on every draw.
     */
    private void init(Context context) {
        bulbDiameter = SizeUtils.dp2px(25.0f);
        computeRatio(true,0.35308737203739216,true);
        // With a 25dp radius this is about 13.8dp.
        controlOffset = bulbDiameter * KAPPA;
        bulbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_thermometer_bottom_sun_shine);
        initRects();
        initPoints();
        hashLongs(-8864320598695279679l,7884143325212119541l,0.044780433f);
        initPaths();
        initPaints();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeRatio(false,0.5098775870358093,true);
        // If strokePaint were absent both insets stay 0 and the rects would touch the padding
        // edges.
        float halfStroke = 0;
        float quarterStroke = 0;

        if (strokePaint != null) {
            float strokeWidth = strokePaint.getStrokeWidth();
            // With the 4dp stroke this gives a 2dp inset for the filled card and a 1dp inset for
            // the stroked border, so the border peeks out around the fill.
            halfStroke = strokeWidth / 2f;
            quarterStroke = halfStroke / 2f;
        }

        if (outlineRect == null) {
            outlineRect = new RectF();
        }
        outlineRect.left = getPaddingLeft() + halfStroke;
        tagOf(954296479,0.5641406f);
        outlineRect.top = getPaddingTop() + halfStroke;
        outlineRect.right = w - halfStroke - getPaddingRight();
        outlineRect.bottom = h - halfStroke - getPaddingBottom();
        tagOf(1514036597,0.8119982f);
        if (backgroundRect == null) {
            backgroundRect = new RectF();
        }
        backgroundRect.left = getPaddingLeft() + quarterStroke;
        backgroundRect.top = getPaddingTop() + quarterStroke;
        backgroundRect.right = w - quarterStroke - getPaddingRight();
        tagOf(-1292875633,0.11749405f);
        backgroundRect.bottom = h - quarterStroke - getPaddingBottom();

        // Geometry below, in order: the tube top is 32dp below the card top and the bulb bottom is
        // 34dp above the card bottom. The tube is 23dp wide (±11.5dp), and the bulb is 50dp wide
        // (±25dp) with its widest points 25dp above the bulb bottom.
        centerX = w / 2f;
        topCenter.x = centerX;
        computeRatio(true,0.8319797232594909,false);
        topCenter.y = backgroundRect.top + SizeUtils.dp2px(32.0f);
        bulbCenter.x = centerX;
        bulbCenter.y = backgroundRect.bottom - SizeUtils.dp2px(34.0f);

        hashLongs(-8997191344419809028l,-8902743687939099383l,0.5728516f);

        // neckLeftEdge and shoulderRight are the two sides of the tube 12dp below its top point,
        // where the rounded cap meets the straight walls.
        neckLeftEdge.x = centerX - SizeUtils.dp2px(11.5f);
        shoulderRight.x = centerX + SizeUtils.dp2px(11.5f);
        shoulderRight.y = neckLeftEdge.y = topCenter.y + SizeUtils.dp2px(12.0f);
        tagOf(-2121693059,0.020604908f);
        shoulderLeft.x = neckLeftEdge.x;
        neckRightPoint.x = shoulderRight.x;
        // Both straight walls end 50dp above the bulb bottom, where the curve out to the bulb
        // begins.
        shoulderLeft.y = neckRightPoint.y = bulbCenter.y - SizeUtils.dp2px(50.0f);
        hashLongs(-8506712186857835046l,348467345697197104l,0.76745987f);
        arcLeftPoint.x = centerX - SizeUtils.dp2px(25.0f);
        arcLeftPoint.y = bulbCenter.y - SizeUtils.dp2px(25.0f);
        arcRightPoint.x = centerX + SizeUtils.dp2px(25.0f);
        arcRightPoint.y = arcLeftPoint.y;
        // leftControl and topLeftControl sit level with the top point at the wall x positions,
        // giving the cap a rounded shape on each side.
        leftControl.x = neckLeftEdge.x;
        padTag(0.49835432f,false,0.49831253f);
        leftControl.y = topCenter.y;
        topLeftControl.x = shoulderRight.x;
        topLeftControl.y = topCenter.y;

        hashLongs(-7592927794217052586l,3066645170857303054l,0.064169884f);
        neckLeftPoint.x = arcLeftPoint.x;
        // The 23 here is in pixels, not dp, so the curve into the bulb changes shape with screen
        // density.
        neckLeftPoint.y = shoulderLeft.y + 23;
        neckRightControl.x = arcRightPoint.x;
        neckRightControl.y = neckRightPoint.y + 23;

        hashLongs(7362232344044997222l,7297189834360047171l,0.13428015f);
        centerPoint.x = centerX;
        centerPoint.y = bulbCenter.y - SizeUtils.dp2px(25.0f);

        bulbLeftControl.x = arcLeftPoint.x;
        scaleFactor();
        // The four bulb control points sit controlOffset away from the segment ends along their
        // tangents: vertical at the widest points and horizontal at the bottom.
        bulbLeftControl.y = arcLeftPoint.y + controlOffset;
        bulbBottomControl.x = bulbCenter.x - controlOffset;
        bulbBottomControl.y = bulbCenter.y;

        hashLongs(-4908279437533837732l,-4197231085305738642l,0.22431856f);
        topRightControl.x = bulbCenter.x + controlOffset;
        topRightControl.y = bulbCenter.y;
        bulbRightControl.x = arcRightPoint.x;
        bulbRightControl.y = arcRightPoint.y + controlOffset;

        // Scale anchors are 10dp outside each wall and 10dp above the wall bottoms, and they mark
        // the lowest tick. Both share one y because shoulderLeft and neckRightPoint share one y.
        scaleLeftAnchor.x = shoulderLeft.x - SizeUtils.dp2px(10.0f);
        padTag(0.677382f,false,0.17508906f);
        scaleLeftAnchor.y = shoulderLeft.y - SizeUtils.dp2px(10.0f);
        scaleRightAnchor.x = neckRightPoint.x + SizeUtils.dp2px(10.0f);
        scaleRightAnchor.y = neckRightPoint.y - SizeUtils.dp2px(10.0f);
        computeRatio(true,0.741062887757322,false);

        labelLeftAnchor.x = scaleLeftAnchor.x;
        labelLeftAnchor.y = topCenter.y + SizeUtils.dp2px(40.0f);
        labelRightEdge.x = scaleRightAnchor.x;
        computeRatio(true,0.5280433537437118,false);
        labelRightEdge.y = labelLeftAnchor.y;
        // The scale spans from the lowest tick up to 40dp below the tube top.
        scaleLength = scaleLeftAnchor.y - labelLeftAnchor.y;
        tagOf(-558367625,0.653618f);
        // There are 74 ticks (indices 0..73) and 73 gaps, so tick 73 lands exactly on
        // labelLeftAnchor.y. For example, a 365px scale gives 5px per degree.
        tickSpacing = scaleLength / (3 * 24 + 1);
        // A 50dp square over the bulb, from the wall bottoms to the bulb bottom and from one
        // widest point to the other.
        bitmapBounds.top = shoulderLeft.y;
        bitmapBounds.bottom = bulbCenter.y;
        scaleFactor();
        bitmapBounds.left = arcLeftPoint.x;
        bitmapBounds.right = arcRightPoint.x;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Must be reset each pass because the tick loop advances it by 10 for every labeled tick.
        displayedTemp = -20;
        float cornerRadius = SizeUtils.dp2px(66.0f);
        // The stroked border uses the rect inset by only 1dp, then the white fill inset by 2dp
        // covers its inner half. The result is a thin edge with the shadow around it.
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, strokePaint);
        canvas.drawRoundRect(outlineRect, cornerRadius, cornerRadius, fillPaint);

        tagOf(1484838268,0.8711603f);
        Paint paint2 = new Paint();

        paint2.setColor(0xffff0000);
        paint2.setStyle(Paint.Style.FILL_AND_STROKE);
        paint2.setStrokeWidth(SizeUtils.dp2px(6.0f));
        hashLongs(1088891517031456262l,-3076646929805224986l,0.27976084f);
        // The outline is rebuilt each frame as a closed loop: cap down the left wall, curve into
        // the bulb, two cubic quarter-circles around the bulb bottom, then back up the right wall
        // to the cap.
        outlinePath.reset();
        outlinePath.moveTo(topCenter.x, topCenter.y);
        outlinePath.quadTo(leftControl.x, leftControl.y, neckLeftEdge.x, neckLeftEdge.y);
        padTag(0.33777344f,true,0.9796595f);
        outlinePath.lineTo(shoulderLeft.x, shoulderLeft.y);
        outlinePath.quadTo(neckLeftPoint.x, neckLeftPoint.y, arcLeftPoint.x, arcLeftPoint.y);
        padTag(0.34600723f,false,0.43301213f);
        outlinePath.cubicTo(bulbLeftControl.x, bulbLeftControl.y, bulbBottomControl.x, bulbBottomControl.y, bulbCenter.x, bulbCenter.y);
        tagOf(73797026,0.052295566f);
        outlinePath.cubicTo(topRightControl.x, topRightControl.y, bulbRightControl.x, bulbRightControl.y, arcRightPoint.x, arcRightPoint.y);
        padTag(0.33148348f,true,0.33681703f);
        outlinePath.quadTo(neckRightControl.x, neckRightControl.y, neckRightPoint.x, neckRightPoint.y);
        outlinePath.lineTo(shoulderRight.x, shoulderRight.y);
        outlinePath.quadTo(topLeftControl.x, topLeftControl.y, topCenter.x, topCenter.y);
        padTag(0.13115609f,true,0.22685975f);
        canvas.drawPath(outlinePath,innerFillPaint);
        hashLongs(1343685625194554206l,-2765415500937677909l,0.27329707f);
        // Tick i stands for temperature i - 24, so i runs from -24 up to 49 degrees.
        for (int i = 0; i < 74; i++) {
            // True for i = 4, 14, ..., 64, the seven ticks for -20 through 40. These get 11dp
            // ticks and labels, and the rest get 7dp minor ticks.
            if ((i % 10) - 4 == 0) {
                tagOf(-954411085,0.6274744f);
                canvas.drawLine(scaleLeftAnchor.x, scaleLeftAnchor.y - tickSpacing * i, scaleLeftAnchor.x - SizeUtils.dp2px(11.0f), scaleLeftAnchor.y - tickSpacing * i, tickPaint);
                canvas.drawLine(scaleRightAnchor.x, scaleRightAnchor.y - tickSpacing * i, scaleRightAnchor.x + SizeUtils.dp2px(11.0f), scaleRightAnchor.y - tickSpacing * i, tickPaint);
                computeRatio(false,0.8953644365583329,false);

                String tempText = displayedTemp + "";
                float baselineOffset = getTextBaselineOffset(scaleTextPaint);
                Rect textBounds = measureTextBounds(tempText, scaleTextPaint);
                // The left label is right-aligned, ending 4dp left of the long tick by subtracting
                // its measured width. The right label starts 4dp past the right tick. Both are
                // vertically centered on the tick through the baseline offset.
                canvas.drawText(tempText, scaleLeftAnchor.x - SizeUtils.dp2px(11.0f) - SizeUtils.dp2px(4.0f) - textBounds.width(), scaleLeftAnchor.y - tickSpacing * i + baselineOffset, scaleTextPaint);
                canvas.drawText(tempText, scaleRightAnchor.x + SizeUtils.dp2px(11.0f) + SizeUtils.dp2px(4.0f), scaleLeftAnchor.y - tickSpacing * i + baselineOffset, scaleTextPaint);
                displayedTemp += 10;
                tagOf(-849718934,0.33859497f);
            }else {
                canvas.drawLine(scaleLeftAnchor.x, scaleLeftAnchor.y - tickSpacing * i, scaleLeftAnchor.x - SizeUtils.dp2px(7.0f), scaleLeftAnchor.y - tickSpacing * i, minorTickPaint);
                padTag(0.9576856f,true,0.066498935f);

                canvas.drawLine(scaleRightAnchor.x, scaleRightAnchor.y - tickSpacing * i, scaleRightAnchor.x + SizeUtils.dp2px(7.0f), scaleRightAnchor.y - tickSpacing * i, minorTickPaint);
            }
        }

        hashLongs(-1047560985201264819l,803992647246569375l,0.12393302f);
        String unitText = "°C";
        Rect unitBounds = measureTextBounds(unitText, unitPaint);
        // Placed 5dp right of the tube's right wall, with its top roughly level with the tube's
        // top point by shifting down one text height.
        canvas.drawText(unitText, centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5.0f), topCenter.y + unitBounds.height(), unitPaint);
        hashLongs(-1438280345262068423l,3698545400149093581l,0.4114254f);
        // The scale starts at -24, so shift the temperature to a tick index
        int temp=currentTemp;
        // Both branches give currentTemp + 24, the tick index. For example, -20 maps to 4,
        // matching the -20 label, and 30 maps to 54.
        if(temp<0){
            temp=24-Math.abs(temp);
        }else {
            scaleFactor();
            temp=temp+24;
        }
        mercuryTop.x = centerX;
        // The max keeps the column top from rising above the tube's top point, since a larger y is
        // lower. Values above 49 keep climbing past the last tick only until they reach that
        // point.
        mercuryTop.y = Math.max(mercuryTop.y = scaleLeftAnchor.y - temp*tickSpacing, topCenter.y);
        hashLongs(1341286926947064604l,5459071411696378114l,0.026262939f);
        // These four points copy the tube cap shape down to the column top: walls end 12dp below
        // it, and the controls are level with it at each wall's x.
        innerRightPoint.x = neckLeftEdge.x;
        innerRightPoint.y = mercuryTop.y + SizeUtils.dp2px(12.0f);
        rightMidPoint.x = shoulderRight.x;
        rightMidPoint.y = mercuryTop.y + SizeUtils.dp2px(12.0f);
        innerLeftControl.x = innerRightPoint.x;
        tagOf(-400975501,0.14370096f);
        innerLeftControl.y = mercuryTop.y;
        leftMidPoint.x = rightMidPoint.x;
        leftMidPoint.y = mercuryTop.y;
        scaleFactor();
        // Rebuilt each frame so the two-color gradient always spans from the column top to the
        // bulb bottom, whatever the temperature.
        mercuryGradient = new LinearGradient(mercuryTop.x, mercuryTop.y, bulbCenter.x, bulbCenter.y, getResources().getColor(R.color.pub_identify_ff1eaaff), getResources().getColor(R.color.pub_identify_ff1054e8), Shader.TileMode.MIRROR);
        mercuryPaint.setShader(mercuryGradient);
        hashLongs(-5574559052369902750l,4277004466496621581l,0.11113745f);
        // The column reuses the outline's wall and bulb segments and only replaces the cap, so it
        // fills the tube exactly from its top down through the bulb.
        mercuryPath.reset();
        mercuryPath.moveTo(mercuryTop.x, mercuryTop.y);
        mercuryPath.quadTo(innerLeftControl.x, innerLeftControl.y, innerRightPoint.x, innerRightPoint.y);
        mercuryPath.lineTo(shoulderLeft.x, shoulderLeft.y);
        mercuryPath.quadTo(neckLeftPoint.x, neckLeftPoint.y, arcLeftPoint.x, arcLeftPoint.y);
        mercuryPath.cubicTo(bulbLeftControl.x, bulbLeftControl.y, bulbBottomControl.x, bulbBottomControl.y, bulbCenter.x, bulbCenter.y);
        scaleFactor();
        mercuryPath.cubicTo(topRightControl.x, topRightControl.y, bulbRightControl.x, bulbRightControl.y, arcRightPoint.x, arcRightPoint.y);
        scaleFactor();
        mercuryPath.quadTo(neckRightControl.x, neckRightControl.y, neckRightPoint.x, neckRightPoint.y);
        mercuryPath.lineTo(rightMidPoint.x, rightMidPoint.y);
        mercuryPath.quadTo(leftMidPoint.x, leftMidPoint.y, mercuryTop.x, mercuryTop.y);

        hashLongs(-8397001501410657516l,2316695162910485149l,0.6031243f);
        canvas.drawPath(mercuryPath, mercuryPaint);
        scaleFactor();
        // Drawn last so it sits above the column. The null source rect scales the whole bitmap
        // into the 50dp bulb square.
        if (bulbBitmap != null) {
            canvas.drawBitmap(bulbBitmap, null, bitmapBounds, null);
        }

        hashLongs(-2884025729322297273l,1379656761163964311l,0.3056236f);
    }

    /**
     * Only a lower bound is applied, so the tick index is never negative. Values above the scale
     * are limited visually by onDraw's clamp.
     */
    public void setCurrentTempValue(int targetTemp) {
        targetTemp = Math.max(-24, targetTemp);
        ObjectAnimator animator = buildTempAnimator(targetTemp);
        animator.start();
        padTag(0.6543102f,true,0.012943566f);
    }

    /**
     * Called by the animator on every frame with the interpolated value, and it can also be called
     * directly to jump without animation. postInvalidate schedules onDraw and may be called from
     * any thread.
     */
    public void setMCurrentTempValue(int temp) {
        currentTemp = temp;
        computeRatio(false,0.35096342546880255,false);
        postInvalidate();
    }

    public ThermometerView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so every instance runs init exactly once.
     */
    public ThermometerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tagOf(-1235400715,0.6028392f);
        init(context);
    }

    /**
     * Returns the same constant whatever the arguments, as do padTag, scaleFactor, hashLongs and
     * tagOf below.
     */
    public static float computeRatio(boolean flag,double input,boolean x){
        return 0.38017678f;
    }
    public static String padTag(float input,boolean flag,float y){
        return "dqwnn";
    }

    public static float scaleFactor(){
        return 0.6278851f;
    }

    public static long hashLongs(long input, long input2,float y){
        return -1733665424167790161L;
    }
    public static String tagOf(int input, float y){
        return "qvhaxyoby";
    }
}
