/*
 * Draws a round target: a translucent filled disc with an outline, an inner circle at 26% of its
 * radius, and a ball bitmap that setXY moves away from the center. onMeasure sizes both circles
 * from the padded measured size and fixes the center. onDraw places the ball at the center plus
 * the stored offset, so offsets are pixels relative to the center.
 */
package app.client.identify.feature.measure.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.core.identify.R;

public class BallIndicatorView extends View {
    private static final String TAG = BallIndicatorView.class.getSimpleName();

    private Paint paint;
    private float radius;
    private PointF center;
    private float indicatorCircleRadius;

    private Bitmap ballIcon;

    private int ballSize;
    private RectF indicatorRect;

    /**
     * Ball offset in pixels from the center; it is not bounded here, so large values place the
     * ball beyond the circle.
     */
    private float offsetX;
    private float offsetY;

    public BallIndicatorView(Context context) {
        this(context,null);
    }

    public BallIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BallIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        center = new PointF();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(SizeUtils.dp2px(4));
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));

        ballIcon =BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_yellow_ball_icon);

        ballSize = SizeUtils.dp2px(36);

        indicatorRect = new RectF();
    }

    /**
     * Both radii are zero until onMeasure has run.
     */
    public float getIndicatorCircleRadius() {
        return indicatorCircleRadius;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The fill is drawn first so the outline and inner circle, stroked in the same blue, stay
        // visible on top.
        paint.setColor(getResources().getColor(R.color.pub_identify_aplha_8_009DFF));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center.x, center.y, radius, paint);

        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center.x, center.y, radius, paint);
        canvas.drawCircle(center.x, center.y, indicatorCircleRadius, paint);

        if (indicatorRect == null) {
            indicatorRect =new RectF();
        }

        // The ball square is ballSize wide and centered on the center plus the offset.
        indicatorRect.left = center.x + offsetX - ballSize / 2.0f;
        indicatorRect.top = center.y + offsetY - ballSize / 2.0f;
        indicatorRect.right = indicatorRect.left + ballSize;
        indicatorRect.bottom = indicatorRect.top + ballSize;

        canvas.drawBitmap(ballIcon, null, indicatorRect, null);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a 200 by 300 px view with no padding and a 12 px stroke gives radius 100 - 6 =
        // 94 and an inner radius of about 24.4.
        radius = Math.min(width, height) * 1.0f / 2 - paint.getStrokeWidth() / 2;
        indicatorCircleRadius = 0.26f * radius;
        center.y = getMeasuredHeight() / 2.0f;
        center.x = getMeasuredWidth() / 2.0f;
    }


    public void setXY(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
        postInvalidate();
    }
}
