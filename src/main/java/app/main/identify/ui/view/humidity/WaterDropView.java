/*
 * Custom view that draws a water-drop outline and fills it from the bottom to an animated
 * percentage, with a highlight shape on the fill surface. onSizeChanged builds the gradient and
 * places the outline's key points from the view size. setPercent animates from 0 to the target,
 * and the animator calls setCurrentPercent on each frame. onDraw turns the current percent into a
 * fill level by walking the outline's left half with PathMeasure. The point fields stay at the
 * origin until onSizeChanged has run.
 */
package app.main.identify.ui.view.humidity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.main.identify.R;

public class WaterDropView extends View {

    private Paint wavePaint;
    private Paint fillPaint;
    private Paint highlightPaint;

    private Path wavePath;
    private Path fillPath;
    private Path highlightPath;

    private PathMeasure pathMeasure;

    /**
     * Outline points; coordinates that layoutPoints does not set stay 0, so the apex lies on the
     * top edge and the left-hand points lie at x 0.
     */
    private PointF apex;
    private PointF bottomCenter;
    private PointF leftControl;
    private PointF bottomLeft;
    private PointF rightControl;
    private PointF bottomRight;

    private LinearGradient gradient;
    private int percent;
    private ObjectAnimator percentAnimator;

    private String tag = "hwqmqw" + "0";
    public WaterDropView(Context context) {
        this(context, null);
    }

    public WaterDropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterDropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPoints();
        initPaths();
        initPaints();
    }

    private void initPoints() {
        apex = new PointF();
        bottomCenter = new PointF();
        leftControl = new PointF();
        bottomLeft = new PointF();
        rightControl = new PointF();
        bottomRight = new PointF();
    }

    private void initPaints() {
        // 初始化波浪线Paint
        wavePaint = new Paint();
        wavePaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        wavePaint.setAntiAlias(true);

        // 初始化渐变填充Paint
        fillPaint = new Paint();

        // 初始化高光Paint
        highlightPaint = new Paint();
        highlightPaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        highlightPaint.setAntiAlias(true);
    }

    private void initPaths() {
        wavePath = new Path();
        fillPath = new Path();
        highlightPath = new Path();
    }

    /**
     * Reuses one animator; ObjectAnimator reaches the "currentPercent" property through
     * setCurrentPercent, so renaming that setter stops the animation. Each call animates from 0 to
     * the new target over two seconds.
     */
    private ObjectAnimator createPercentAnimator(int percent) {
        if (percentAnimator == null) {
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }

        percentAnimator.setDuration(2000);
        percentAnimator.setIntValues(0, percent);
        return percentAnimator;
    }

    //布局关键点
    private void layoutPoints() {
        float centerX = getWidth() / 2f;
        apex.x = centerX;

        bottomCenter.x = centerX;
        bottomCenter.y = getHeight();

        // Both side control points sit at 41% of the height and the bottom corners at full height,
        // mirrored left and right about centerX.
        leftControl.y = getHeight() * 0.41f;
        bottomLeft.y = getHeight();
        rightControl.x = getWidth();

        bottomRight.x = getWidth();
        bottomRight.y = bottomLeft.y;
        rightControl.y = leftControl.y;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onDraw(Canvas canvas) {
        // 绘制波浪线
        wavePath.reset();
        // Two cubics form one closed outline: from the apex down the left side to the bottom
        // centre, then up the right side back to the apex.
        wavePath.moveTo(apex.x, apex.y);
        wavePath.cubicTo(leftControl.x, leftControl.y,
                bottomLeft.x, bottomLeft.y,
                bottomCenter.x, bottomCenter.y);
        wavePath.cubicTo(bottomRight.x, bottomRight.y,
                rightControl.x, rightControl.y,
                apex.x, apex.y);
        canvas.drawPath(wavePath, wavePaint);

        pathMeasure = new PathMeasure(wavePath, true);
        float length = pathMeasure.getLength() / 2;
        float[] position = new float[2];
        float[] tan = new float[2];
        int height = getHeight();

        // Half the closed length is the left side, from the apex to the bottom centre, and
        // distance counts from the apex, so 0% lands at the bottom and 100% at the apex. E.g. a
        // half length of 200 and 30% give distance 140. The fill level follows arc length, not
        // height.
        float distance = length - percent * length / 100f;
        String value = "distance--->" + distance;

        boolean result = pathMeasure.getPosTan(distance, position, tan);
        // If getPosTan fails, the level falls back to a straight share of the height; e.g. height
        // 400 and 30% give y 280.
        float clipTop = result ? position[1] : getHeight() - getHeight()* percent / 100f;

        // A rectangle from the level down to the bottom, intersected with the outline, leaves only
        // the part of the drop below the level; Path.op needs API 19, which matches onDraw's
        // KITKAT annotation.
        fillPath.reset();
        fillPath.moveTo(0, clipTop);
        fillPath.lineTo(0, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth(), clipTop);
        fillPath.close();
        fillPath.op(wavePath, Path.Op.INTERSECT);
        canvas.drawPath(fillPath, fillPaint);

        if (result) {
            // 绘制高光
            highlightPath.reset();
            highlightPath.moveTo(position[0], clipTop);

            // position[0] is the left edge of the drop at the fill level, and getWidth() -
            // position[0] mirrors it on the right, so width is the surface width.
            float width = getWidth() - position[0] * 2;

            // The upper control point is 20px above the level and the lower one a quarter of the
            // width below, each clamped to the view bounds.
            float up = Math.max(0, clipTop - 20);
            float down = Math.min(height, clipTop + width / 4f);
            highlightPath.quadTo(getWidth() / 2f, up,
                    getWidth() - position[0], clipTop);
            highlightPath.quadTo(getWidth() / 2f, down,
                    position[0], clipTop);

            canvas.drawPath(highlightPath, highlightPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 更新渐变
        gradient = new LinearGradient(
                0, 0,
                0, getHeight(),
                getResources().getColor(R.color.pub_identify_ff95d6fc),
                getResources().getColor(R.color.pub_identify_ff5cacf8),
                Shader.TileMode.MIRROR);
        fillPaint.setShader(gradient);
        // Points are recomputed here so that onDraw uses the current size.
        layoutPoints();
    }

    public void setCurrentPercent(int percent) {
        this.percent = percent;
        // postInvalidate schedules a redraw and may also be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * Does not store percent itself; the drawn value changes only through the animator's frames.
     */
    public void setPercent(final int percent) {
        createPercentAnimator(percent).start();
    }
}
