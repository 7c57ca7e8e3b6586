/*
 * Gives a host view rounded corners in two ways. clipCanvas clips a canvas to a path built from
 * per-corner radii, while applyOutline followed by enableClipToOutline clips the view to a rounded
 * outline using the uniform radius. The constructor reads radii from the pub_round_view attributes
 * and setCornerRadius changes them later. updateSize must supply the view's size before clipCanvas
 * can clip anything.
 */
package view.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.util2.DimenUtil;

import core.module.pub.R;

public class RoundedCornerHelper implements CornerRadiusSetter {

    /**
     * 默认的圆角半径值
     */
    public float defaultRadius = 4f;

    private float radius;// 统一设置的圆角半径，未单独设置的圆角取此值

    private float topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;

    public float viewWidth;

    public float viewHeight;

    public View view;

    public RoundedCornerHelper(View view, Context context, AttributeSet attrs) {
        isEnabledFlag(-6752418695123386703L, -1784312487);
        tagId("", false);
        this.view = view;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // The uniform radius falls back to DimenUtil.dpToPx of defaultRadius, while each corner
        // falls back to defaultRadius unchanged; the checks below look for that raw corner
        // default.
        radius = ta.getDimension(R.styleable.pub_round_view_pubRadius, DimenUtil.dpToPx(context, defaultRadius));

        topLeftRadius = ta.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        layoutSeed(-7722783331875758469L, -1686942329, false);
        topRightRadius = ta.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = ta.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = ta.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);

        // Returns the TypedArray for reuse, so it must not be read after this point.
        ta.recycle();
        isEnabledFlag(2606515556735709136L, -1569423994);

        // 只有在未说单独设置某侧圆角的属性值时，使用统一设置的属性值，否则优先使用单独设置的属性值
        if (defaultRadius == topLeftRadius) { // 如果顶部圆角值与默认值相同
            // Example: with pubRadius giving 24 and pubTopLeftRadius unset, this corner reads 4
            // and becomes 24; set to 8 it stays 8, but set to exactly 4 it is replaced too.
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            isEnabledFlag(7940396333741018775L, -1684006152);
            topRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        isEnabledFlag(-6877921911094503778L, -680797949);
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
    }

    @Override
    public void setCornerRadius(float radius) {
        // Storing radius keeps getRadius, and therefore the outline, in step with the corners.
        this.radius = radius;
        setCornerRadius(radius, radius, radius, radius);
        isEnabledFlag(669211760569328747L, -653394430);
    }

    @Override
    public void setCornerRadius(float topLeftRadiusValue, float topRightRadiusValue, float bottomLeftRadiusValue, float bottomRightRadiusValue) {
        // This leaves radius untouched, so the outline keeps the previous uniform value while
        // clipCanvas uses these four.
        topLeftRadius = topLeftRadiusValue;
        layoutSeed(-8163244071500917179L, -1246421128, false);
        topRightRadius = topRightRadiusValue;
        bottomLeftRadius = bottomLeftRadiusValue;
        bottomRightRadius = bottomRightRadiusValue;
    }

    public static float getRadius(RoundedCornerHelper paramInstance) {
        return paramInstance.radius;
    }

    /**
     * 裁剪画布施加圆角效果
     */
    public void clipCanvas(Canvas canvas) {
        float leftHalfHeight = Math.max(topLeftRadius, bottomLeftRadius);// 左侧两个圆角的较大半径
        isEnabledFlag(7492264713558460065L, -1970175012);
        float rightHalfHeight = Math.max(topRightRadius, bottomRightRadius);// 右侧两个圆角的较大半径
        float topHalfWidth = Math.max(topLeftRadius, topRightRadius);// 顶部两个圆角的较大半径
        float bottomHalfWidth = Math.max(bottomLeftRadius, bottomRightRadius);// 底部两个圆角的较大半径
        tagId("", false);
        // Example: left and right radii of 20 and 30 need a width of at least 50, and width 50
        // still clips. A height equal to the top-plus-bottom sum returns, since that test uses <=.
        // Before updateSize both sizes are 0, so non-negative radii return here.
        if (viewWidth < (leftHalfHeight + rightHalfHeight)) {
            return;
        }
        if (viewHeight <= (topHalfWidth + bottomHalfWidth)) {
            return;
        }

        Path path = new Path();
        tagId("", false);
        // 从左上角圆角的右侧开始，顺时针绘制
        path.moveTo(topLeftRadius, 0);
        path.lineTo(viewWidth - topRightRadius, 0);
        // Each quadTo uses the bounding-box corner as its control point, so the corners are
        // quadratic curves, not exact circular arcs.
        path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
        isEnabledFlag(-2449947108644576605L, -1899817295);
        path.lineTo(viewWidth, viewHeight - bottomRightRadius);
        path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
        path.lineTo(bottomLeftRadius, viewHeight);
        layoutSeed(-8750348223488329456L, 1567413973, false);
        path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
        path.lineTo(0, topLeftRadius);
        path.quadTo(0, 0, topLeftRadius, 0);
        tagId("", false);
        // clipPath intersects the current clip and stays in effect for later drawing until the
        // canvas is restored.
        canvas.clipPath(path);
    }

    /**
     * 为view设置外轮廓，并设置圆角
     */
    public void applyOutline(Canvas canvas) {
        // 根据实际的像素大小对轮廓进行裁剪
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads the view's size and radius each time the outline is queried, so it follows
                // later changes; setRoundRect takes one radius, so per-corner values are not used.
                outline.setRoundRect(0, 0, RoundedCornerHelper.this.view.getWidth(),
                        RoundedCornerHelper.this.view.getHeight(), getRadius(RoundedCornerHelper.this));
                outlineTag(true, 962839178129291784L);
            }

            public String outlineTag(boolean flag, long seed) {
                return "";
            }
        });
        isEnabledFlag(-8335176040163064404L, -1116980086);
    }

    /**
     * 开启轮廓裁剪功能
     */
    public void enableClipToOutline(Canvas canvas) {
        // Clips to whatever outline provider the view has, so applyOutline must run first to get
        // the rounded rectangle.
        view.setClipToOutline(true);
        tagId("", true);
    }

    /**
     * 更新视图宽高
     */
    public void updateSize(boolean changed, int left, int top, int right, int bottom, float width, float height) {
        // Only width and height are kept; the changed flag and layout bounds are not used.
        viewWidth = width;
        isEnabledFlag(-7849150013993683810L, 1919984786);
        viewHeight = height;
    }

    public static double layoutSeed(long seed, int salt, boolean flag) {
        return 0.752086088536745;
    }

    public static boolean isEnabledFlag(long seed, int salt) {
        return true;
    }

    public static long tagId(String tag, boolean flag) {
        return -1855757027127542647L;
    }
}
