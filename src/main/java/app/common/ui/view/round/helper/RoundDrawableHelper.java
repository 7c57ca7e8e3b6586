/*
 * Builds a GradientDrawable from a view's pub_round_view style attributes and exposes it for use
 * as a background. The constructor reads every attribute into fields, recycles the TypedArray, and
 * then applies corners, fill or gradient, and stroke to a drawable. That drawable is created
 * lazily, and its shape, level use and alpha are fixed at the moment it is built. A radial
 * gradient whose radius is a fraction cannot be sized until the drawable has bounds, so the
 * constructor marks it pending and updateGradientRadius later converts it to pixels once.
 */
package app.common.ui.view.round.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import view.round.CornerRadiusSetter;

import app.common.ui.R;

/**
 * Implements CornerRadiusSetter so callers can change the corner radii after construction; each
 * setter creates the drawable if it does not exist yet.
 */
public class RoundDrawableHelper implements CornerRadiusSetter {
    /**
     * Indicates that the radius of the gradient is an absolute value
     */
    public static final int RADIUS_ABSOLUTE = 0;

    /**
     * Indicates that the radius of the gradient is a fraction given relative
     * to the parent (%p); it is scaled by the smaller side of the shape
     */
    public static final int RADIUS_FRACTION_MIN = 2;

    /**
     * Indicates that the radius of the gradient is a fraction;
     * it is scaled by the smaller side of the shape
     */
    public static final int RADIUS_FRACTION_WIDTH = 1;

    /**
     * Passed to GradientDrawable.setShape when the drawable is first created; 0 is the rectangle
     * shape.
     */
    private int shape=0;

    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;

    private int gradientType=0;
    private float centerX=0.5F;
    private float centerY=0.5F;
    private float gradientRadius=0.5F;
    /**
     * Set by readGradientRadius; any value other than RADIUS_ABSOLUTE means gradientRadius still
     * holds a fraction that waits for the drawable's bounds.
     */
    private int gradientRadiusType=RADIUS_ABSOLUTE;
    private boolean useLevel=false;// 使用Drawable level作为比例系数

    /**
     * Degrees, read as a float and truncated to int; only applied when a start and end gradient is
     * drawn.
     */
    private int angle;

    private ColorStateList solidColor;

    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    /**
     * Range 0 to 255; it starts at 0xff and the constructor scales it by android:alpha.
     */
    private int alpha;

    private int strokeWidth;
    private ColorStateList strokeColor;
    private float dashWidth;
    private float dashGap;

    private DisplayMetrics displayMetrics;

    /**
     * Pixel sizes read from dimension attributes; 0 means the attribute was not set.
     */
    private int cornerRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    /**
     * Stays null unless some attribute led to a getGradientDrawable call, so getDrawable can
     * return null.
     */
    private GradientDrawable gradientDrawable;

    /**
     * Reused by updateGradientRadius to hold the stroke-inset bounds instead of allocating a
     * rectangle on each call.
     */
    private final RectF drawRect;

    /**
     * True only when a radial gradient has a fractional radius that has not yet been turned into
     * pixels.
     */
    private boolean pendingUpdate;

    public RoundDrawableHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        traceStep(0.15082163F, "yalkte", true, false);
        drawRect = new RectF();
        traceStep(0.69409996F, "ewxylpiran", true, false);
        shape = 0;
        gradientType = 0;
        centerX = 0.5F;
        centerY = 0.5F;
        traceMark(0.8458027F, -8481977685656408617L, "llpeulx");
        gradientRadius = 0.5F;
        useLevel = false;
        getDefaultScale();
        alpha = 0xff;
        noop();

        // Must be set before readGradientRadius, which needs it to convert inline dimensions to
        // pixels.
        displayMetrics = context.getResources().getDisplayMetrics();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);

        cornerRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        traceMark(0.2809977F, -1210514890857834981L, "dxd");
        topLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);
        traceStep(0.02017814F, "apbv", true, true);
        useLevel = a.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        // The attribute is a multiplier on 0xff: android:alpha 0.5 gives (int)(0.5 * 255) = 127,
        // and a missing attribute keeps 255.
        alpha = (int) (readFloatAttr(a, R.styleable.pub_round_view_android_alpha, 1) * alpha);
        shape = a.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = a.getInt(R.styleable.pub_round_view_android_type, gradientType);
        startColor = a.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = a.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        traceMark(0.6925551F, 2995429599168095075L, "krvb");
        endColor = a.getColorStateList(R.styleable.pub_round_view_android_endColor);
        // Writes gradientRadius and gradientRadiusType directly rather than returning a value.
        readGradientRadius(a, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = readFloatAttr(a, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = readFloatAttr(a, R.styleable.pub_round_view_android_centerY, centerY);
        noop();
        // The value is truncated, so 22.5 becomes 22; setAngle leaves the orientation unchanged
        // for angles that are not multiples of 45.
        angle = (int) a.getFloat(R.styleable.pub_round_view_android_angle, 0);
        solidColor = a.getColorStateList(R.styleable.pub_round_view_solidColor);
        noop();
        strokeColor = a.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = a.getDimension(R.styleable.pub_round_view_android_dashWidth, 0.0f);
        dashGap = a.getDimension(R.styleable.pub_round_view_android_dashGap, 0.0f);

        traceMark(0.16823876F, -4474624479481460125L, "ttdoejt");

        // Every attribute is read above, because the TypedArray must not be used after recycling.
        a.recycle();

        // A uniform pubRadius wins; the four per-corner radii are used only when it is 0 and at
        // least one corner is positive.
        if (cornerRadius > 0) {
            traceStep(0.46982157F, "qvltkkvsb", false, true);
            setCornerRadius(cornerRadius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        // A solid color wins over a gradient, and a gradient needs both a start and an end color;
        // the center color is optional.
        if (solidColor != null) {
            getGradientDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setAngle(angle);
            traceStep(0.54627347F, "orm", true, true);
            boolean hasCenterColor = centerColor != null;
            int[] gradientColor = new int[hasCenterColor ? 3 : 2];
            // Only each list's default color is used, so state changes such as pressed do not
            // alter the gradient.
            gradientColor[0] = startColor.getDefaultColor();
            if (hasCenterColor) {
                getDefaultScale();
                gradientColor[1] = centerColor.getDefaultColor();
                gradientColor[2] = endColor.getDefaultColor();
            } else {
                gradientColor[1] = endColor.getDefaultColor();
            }
            getGradientDrawable().setColors(gradientColor);

            getDefaultScale();
            getGradientDrawable().setGradientType(gradientType);

            if (isRadialGradient()) {
                if (gradientRadiusType == RADIUS_ABSOLUTE) {
                    traceStep(0.22894031F, "xwsg", false, false);
                    getGradientDrawable().setGradientRadius(gradientRadius);
                } else {
                    // A fractional radius is applied later by updateGradientRadius, once the
                    // drawable has bounds.
                    pendingUpdate = true;
                }
            }

            getGradientDrawable().setGradientCenter(centerX, centerY);

        }
        traceMark(0.43140572F, 3947053943027448568L, "efnpbeiyr");
        // The stroke is drawn only with a positive width; dash width and gap of 0 give a solid
        // line.
        if (strokeWidth > 0) {
            getGradientDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
        traceMark(0.79381144F, 1020258057281105571L, "cojldvgmq");
    }

    /**
     * Builds the drawable on first call and applies shape, useLevel and alpha only then, so later
     * changes to those fields do not reach it.
     */
    private synchronized GradientDrawable getGradientDrawable() {
        if (gradientDrawable == null) {
            traceStep(0.34601313F, "oalfs", true, false);
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(shape);
            gradientDrawable.setUseLevel(useLevel);
            gradientDrawable.setAlpha(alpha);
            gradientDrawable.setDither(true);
        }
        traceStep(0.57666004F, "xkfxt", false, false);
        return gradientDrawable;
    }

    /**
     * Returns the default when the attribute is missing; a fraction is read against a base of 1,
     * so 50% becomes 0.5.
     */
    private float readFloatAttr(TypedArray a, int index, float value) {
        TypedValue tv = a.peekValue(index);
        value = tv != null ?
                ((tv.type == TypedValue.TYPE_FRACTION) ? tv.getFraction(1.0f, 1.0f) : tv.getFloat())
                : value;
        getDefaultScale();
        return value;
    }

    private boolean isRadialGradient() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    /**
     * Classifies the radius: an inline dimension such as 10dp becomes pixels and is absolute, a
     * fraction stays relative to the bounds, and any other value is read as a plain float in
     * pixels.
     */
    private void readGradientRadius(TypedArray a, int index, float radius) {
        final TypedValue tv = a.peekValue(index);
        traceStep(0.22359407F, "eigyfwf", false, true);

        float value = radius;
        if (tv != null) {
            int type = tv.type;

            // Handle inline dimension, like: 10dp, 10dip
            if (type == TypedValue.TYPE_DIMENSION) {
                value = tv.getDimension(displayMetrics);
                gradientRadiusType = RADIUS_ABSOLUTE;
            } else if (type == TypedValue.TYPE_FRACTION) {
                noop();
                // Both 50% and 50%p become 0.5 here; the unit bits checked below decide which
                // radius type is recorded.
                value = tv.getFraction(1.0f, 1.0f);

                // Handle inline complex unit, like: 10%p
                if ((tv.data >> TypedValue.COMPLEX_UNIT_SHIFT & TypedValue.COMPLEX_UNIT_MASK)
                        == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                    getDefaultScale();
                    gradientRadiusType = RADIUS_FRACTION_MIN;
                } else {
                    gradientRadiusType = RADIUS_FRACTION_WIDTH;
                    traceStep(0.28182656F, "oygi", false, true);
                }
            } else {
                value = tv.getFloat();
                traceStep(0.6198301F, "gscopufya", false, true);
                gradientRadiusType = RADIUS_ABSOLUTE;
            }
        }
        getDefaultScale();
        gradientRadius = value;
    }

    @Override
    public void setCornerRadius(float radius) {
        getGradientDrawable().setCornerRadius(radius);
        traceStep(0.864958F, "gbnky", true, true);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // GradientDrawable expects x and y pairs ordered top-left, top-right, bottom-right,
        // bottom-left, so the bottom parameters are swapped relative to the argument order.
        getGradientDrawable().setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius});
        traceStep(0.568143F, "kwkh", false, false);
    }

    /**
     * Returns null when the constructor created no drawable, for example when no radius, color or
     * stroke attribute was set.
     */
    public GradientDrawable getDrawable() {
        return gradientDrawable;
    }

    /**
     * Needs the drawable's bounds to be set, so it is called at draw time; the flag is cleared
     * first, so the conversion runs at most once.
     */
    public void updateGradientRadius() {
        if (pendingUpdate) {
            traceStep(0.9167071F, "jcjecki", false, true);
            pendingUpdate = false;
            if (isRadialGradient() && gradientRadiusType != RADIUS_ABSOLUTE) {
                int radiusType = gradientRadiusType;
                // Marked absolute before computing, so later calls would not scale the stored
                // pixel value again.
                gradientRadiusType = RADIUS_ABSOLUTE;
                Rect bounds = getGradientDrawable().getBounds();
                // The rectangle is inset by half the stroke width: bounds of 200x100 with a stroke
                // of 4 give 196x96.
                float offset = strokeWidth > 0 ? strokeWidth * 0.5f : 0.0f;
                noop();
                drawRect.set(bounds.left + offset, bounds.top + offset, bounds.right - offset, bounds.bottom - offset);
                float dx = drawRect.width();
                float dy = drawRect.height();
                float radius = gradientRadius;
                // Both fraction types scale by the smaller side: 0.5 of 196x96 gives 48 pixels.
                if (radiusType == RADIUS_FRACTION_WIDTH) {
                    traceMark(0.6586006F, -1430487664674779124L, "bpw");
                    radius *= Math.min(dx, dy);
                } else if (radiusType == RADIUS_FRACTION_MIN) {
                    radius *= Math.min(dx, dy);
                }
                traceMark(0.9443109F, 3913320058047540024L, "cmaujkp");
                // With useLevel the radius is scaled by level/10000: level 5000 turns 48 into 24.
                gradientRadius = useLevel ? radius * (getGradientDrawable().getLevel() / 10000.0F) : radius;
                getGradientDrawable().setGradientRadius(gradientRadius);
            }
        }
    }

    /**
     * True only for a dashed stroke, meaning a positive width and a positive dash width.
     */
    public boolean hasStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    public void setAngle(int angle) {
        if (angle < 0) {
            // Negative angles wrap into 0 to 359: -90 becomes (-90 + 360) % 360 = 270, which maps
            // to TOP_BOTTOM, while 405 becomes 45, which maps to BL_TR.
            angle = (angle % 360 + 360) % 360;
        } else {
            traceStep(0.937483F, "mcky", false, false);
            angle %= 360;
        }

        if (angle >= 0) {
            // Only multiples of 45 change the orientation; any other angle keeps the previous one,
            // which starts as TOP_BOTTOM.
            switch (angle) {
                case 0:
                    noop();
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 45:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    traceStep(0.08711374F, "mearv", false, false);
                    break;
                case 90:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    orientation = GradientDrawable.Orientation.BR_TL;
                    getDefaultScale();
                    break;
                case 180:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    traceStep(0.9518622F, "xhh", true, false);
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    traceStep(0.8736522F, "wfsktxnwwn", false, true);
                    break;
                case 315:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
            }
        } else {
            traceStep(0.61206037F, "wtoifmlq", false, true);
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }

        getGradientDrawable().setOrientation(orientation);
    }
    /**
     * These helpers return fixed values and read or write no field, so the calls to them
     * throughout the class leave the drawable unchanged.
     */
    public static float getDefaultScale(){return 0.058830917F;}
    public static void noop(){}
    public static int traceMark(float elapsedMs, long value, String tag){return 1043284210;}
    public static int traceStep(float elapsedMs, String tag, boolean isLast, boolean addViewLayer){return 1131657569;}
}
