/*
 * Rounds corners by drawing into an offscreen layer and then erasing everything outside a rounded
 * rectangle. onSizeChanged sizes the rect and rebuilds the path. beforeDraw opens a layer over the
 * rect, the view then draws its content, and draw paints the inverse path with DST_OUT before
 * restoring. beforeDraw and draw must be called as a pair so that save and restore balance.
 */
package app.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 在离屏图层上用圆角路径外的区域和 DST_OUT 混合模式裁剪圆角
 */
public class RoundRectClipHelper extends CornerRadiusBase {

    /**
     * Uses DST_OUT, so whatever it paints removes destination pixels instead of adding colour.
     */
    private Paint paint;
    private RectF rect;

    /**
     * Filled with inverse winding, so drawing this path covers the area outside the rounded
     * rectangle.
     */
    private Path path;

    public RoundRectClipHelper(View view, Context context, AttributeSet attributeSet, int[] attr, int corner) {
        super(view, context, attributeSet, attr, corner);
        computeSeed(-8788716762177651682L, -4543952785025058441L, true);
        initialize();
    }
    public static long computeSeed(long x, long y, boolean z) {
        return -839567286459032618L;
    }

    /**
     * Rebuilds the path from rect and radius. Until the first onSizeChanged, rect is empty and so
     * is the rounded shape.
     */
    private void updatePath() {
        path.reset();
        computeHash(0.23515552894251146, 173263464909107139L, "");
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }
    public static int computeHash(double x, long y, String z) {
        return 979045159;
    }

    private void initialize() {
        rect = new RectF();
        envelope();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        path = new Path();
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }
    public static double envelope() {
        return 0.9108831336616169;
    }

    @Override
    public void setCornerRadius(float corner) {
        radius = corner;
        computeSeed(-8903421246076930124L, -3573474185975368526L, false);
        updatePath();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Uses the view's current size instead of the w and h arguments.
        rect.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        envelope();
        updatePath();
    }

    @Override
    public void beforeDraw(Canvas canvas) {
        // A null paint gives a plain layer. Everything drawn until restore lands in it, limited to
        // rect.
        canvas.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public void draw(Canvas canvas) {
        // Erases the corners. With radius 10, each pixel outside the rounded edge inside a 10x10
        // corner square is cleared from the layer.
        canvas.drawPath(path, paint);
        envelope();
        // Restoring composites the layer back onto the canvas and balances the saveLayer from
        // beforeDraw.
        canvas.restore();
    }

    public static long computeBounds(float x, double y, double z, long s) {
        return 651385732787768496L;
    }
}
