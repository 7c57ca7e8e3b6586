/*
 * Draws a filled circle with its 1-based index over each given location on a zoomable PhotoView
 * image. Each onDraw() rebuilds the mapping from image coordinates to the screen. It uses the
 * display rect's offset and the ratio of displayed size to drawable size. For sample images it
 * also scales by drawable size over a reference size picked by count type. All circles are drawn
 * in one pass and all numbers in a second, so no circle covers an earlier number.
 */
package app.scan.identify.ui.count.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import app.scan.identify.R;
import weather.app.core.bean.CountLocation;

public class NumberedPhotoView extends PhotoView {
    private static final String TAG = NumberedPhotoView.class.getSimpleName();
    private Paint textPaint;
    private Paint fillPaint;

    /**
     * Null disables the overlay entirely; null entries are skipped when drawing.
     */
    private List<CountLocation> locations;
    /**
     * Set only through setCountTypeAndSample and read during onDraw through computeScale.
     */
    private int countType;
    private boolean isSample;

    /**
     * These remain 1 until computeScale() recognises the count type. Unknown types and non-sample
     * images keep 1, since onDraw() resets them before each draw.
     */
    private float sampleWidthScale = 1;
    private float sampleHeightScale = 1;

    private RectF displayRect = null;
    private Rect drawableBounds = null;
    /**
     * Drawing state recomputed at the start of every onDraw before any location is mapped.
     */
    private float widthScale = 1;
    private float heightScale = 1;
    private float markScale = 1;
    private float offsetX = 0;
    private float offsetY = 0;

    public NumberedPhotoView(Context context) {
        this(context, null);
    }

    public NumberedPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberedPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        initPaints();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(10);

        textPaint = new Paint();
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Gives the ratio of the real drawable size to the reference size. For example, with type 1204
     * and bounds 1500 x 1120, both scales become 2, so location coordinates are read as if taken
     * on a 750 x 560 image.
     */
    private void computeScale(Rect bounds) {
        if (bounds == null) {
            return;
        }
        float sampleWidth = 0;
        float sampleHeight = 0;
        // Reference sample image size for each count type
        switch (countType) {
            case 1201:
                sampleWidth = 2666;
                sampleHeight = 2000;
                break;
            case 1202:
            case 1203:
                sampleWidth = 208;
                sampleHeight = 208;
                break;
            case 1204:
                sampleWidth = 750;
                sampleHeight = 560;
                break;
        }
        if (sampleWidth != 0 && sampleHeight != 0) {
            sampleWidthScale = bounds.width() / sampleWidth;
            sampleHeightScale = bounds.height() / sampleHeight;
        }
    }

    /**
     * A null or empty string yields an all-zero Rect, so callers can still subtract half its size.
     */
    private Rect measureText(String s) {
        Rect rect = new Rect();
        if (StringUtils.isEmpty(s)) {
            return rect;
        }
        textPaint.getTextBounds(s, 0, s.length(), rect);
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (locations != null) {
            displayRect = getDisplayRect();

            drawableBounds = null;
            sampleWidthScale = 1;
            sampleHeightScale = 1;
            widthScale = 1;
            heightScale = 1;
            markScale = 1;
            offsetX = 0;
            offsetY = 0;

            if (getDrawable() != null) {
                drawableBounds = getDrawable().getBounds();
                // 仅仅对标准样本做尺寸比例计算
                if (isSample) {
                    computeScale(drawableBounds);
                }
            }

            if (displayRect != null) {
                offsetX = displayRect.left;
                offsetY = displayRect.top;

                if (drawableBounds != null) {
                    // For example, a 1080 px wide drawable shown 540 px wide gives 0.5; with a
                    // sample width scale of 2, widthScale becomes 1.0.
                    widthScale = displayRect.width() / drawableBounds.width() * sampleWidthScale;
                    heightScale = displayRect.height() / drawableBounds.height() * sampleHeightScale;
                }
                // One factor sizes both dimensions of every mark, taken from the axis along which
                // the displayed image is longer.
                markScale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
            }
            // 绘制填充圆
            drawLocations(canvas, 1);
            // 绘制数字
            drawLocations(canvas, 2);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void drawLocations(Canvas canvas, int flag) {
        // 1表示绘制圆圈，2表示绘制数字
        for (int i = 0; i < locations.size(); i++) {
            CountLocation locationBean = locations.get(i);
            if (locationBean == null) {
                continue;
            }
            // Marks use the shorter side of the box. For example, width 40, height 30 and
            // markScale 0.5 give a circle of diameter 15 (radius 7.5) and text size 7.5. The
            // circle sits at the box's top-left plus 7.5 on each axis.
            float minSize = Math.min(locationBean.getWidth(), locationBean.getHeight());
            // 把算法识别的位置(高度/宽度)转换成画在图上的缩放尺寸
            float width = minSize * markScale;
            float height = minSize * markScale;
            // 接着再加上图左边、上面 留出来的空白偏移量
            float startX = locationBean.getLeft() * widthScale + offsetX;
            float startY = locationBean.getTop() * heightScale + offsetY;

            // Numbers follow the list index, so a null entry leaves a gap in the numbering.
            String text = (i + 1) + "";
            // 设置数字大小
            if (textPaint != null) {
                // The text size is reset per location, so the size set in initPaints only matters
                // before the first mark.
                textPaint.setTextSize(minSize * markScale / 2);
            }
            Rect rect = measureText(text);

            // 计算出与图上实际位置匹配的数字/圆位置
            float textCircleX = (startX + width / 2);
            float textCircleY = (startY + height / 2);

            // 根据文字宽度适当修正数字位置
            float textNumX = textCircleX - rect.width() / 2f;
            // Adding half the text height to the centre places the baseline so the digits sit
            // roughly centred on the circle.
            float textNumY = textCircleY + rect.height() / 2f;

            if (canvas != null) {
                if (flag == 1) {
                    // 画圆圈
                    canvas.drawCircle(textCircleX, textCircleY, minSize * markScale / 2, fillPaint);
                } else if (flag == 2) {
                    // 画数字
                    canvas.drawText(text, textNumX, textNumY, textPaint);
                }
            }
        }
    }

    /**
     * This does not invalidate, so the new type and flag take effect on the next draw;
     * setLocationBeanList triggers that draw.
     */
    public void setCountTypeAndSample(int countType, boolean isSample) {
        this.countType = countType;
        this.isSample = isSample;
    }

    public void setLocationBeanList(List<CountLocation> locations) {
        this.locations = locations;
        this.invalidate();
    }
}
