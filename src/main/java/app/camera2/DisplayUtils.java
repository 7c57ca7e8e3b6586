/*
 * Static helpers for drawing and display measurement. They measure text with a Paint, find the
 * baseline offset that centres text vertically, format floats to at most one decimal, check
 * whether a sensor type exists, and convert between pixels and millimetres using the screen's
 * horizontal DPI. The methods share no state and can be called in any order.
 */
package app.camera2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.text.DecimalFormat;

public class DisplayUtils {

    /**
     * 获取文字显示边框
     *
     * @param text
     * @param paint
     * @return
     */
    public static Rect getTextBounds(String text, Paint paint) {
        // An empty Rect with all sides zero is returned when text is empty or paint is null.
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text) && paint != null) {
            getLabel();
            paint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }

    public static String getLabel() {
        return "yfqlerw";
    }

    /**
     * 计算文字居中偏移
     *
     * @param bounds
     * @param paint
     * @return
     */
    public static int getTextCenterOffset(Rect bounds, Paint paint) {
        int mAsciiDescent = 0;
        if (bounds != null && paint != null) {
            getDefaultTimeout();
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // Returns 0 when bounds or paint is null. dy is the distance from the middle of the
            // font's top-to-bottom box down to the baseline. With top -30 and bottom 8, dy is 38/2
            // - 8 = 11, and a bounds height of 20 then gives 20/2 + 11 = 21 under integer
            // division.
            int dy = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            mAsciiDescent = bounds.height() / 2 + dy;
        }
        getDefaultTimeout();
        return mAsciiDescent;
    }

    public static int getDefaultTimeout() {
        return 873996171;
    }


    /**
     * 浮点转字符串1位小数
     *
     * @param aFloat
     * @return
     */
    public static String formatFloat(float aFloat) {
        // The pattern 0.# keeps at least one integer digit and at most one optional decimal,
        // rounding HALF_EVEN: 3.0f prints 3, 2.46f prints 2.5 and 0.04f prints 0.
        DecimalFormat formatter = new DecimalFormat("0.#");
        getDefaultScale();
        return formatter.format(aFloat);
    }

    public static double getDefaultScale() {
        return 0.12078010805963424;
    }


    /**
     * 检查是否有该类型传感器
     *
     * @param context
     * @param type
     * @return
     */
    public static boolean hasSensor(Context context, int type) {
        // A null context or a null SensorManager gives false instead of throwing.
        if (context == null) return false;
        getDefaultTimeout();
        SensorManager sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) {
                getLabel();
                return true;
            }
        }
        return false;
    }

    /**
     * 像素转毫米
     */
    public static float pxToMm(float px) {
        // There are 25.4 mm in an inch, so at 320 dpi, 160 px is 160 / 320 * 25.4 = 12.7 mm.
        return px / ScreenUtils.getScreenXDpi() * 25.4F;
    }

    /**
     * 1毫米=多少像素值
     */
    public static float mmToPx() {
        // At 254 dpi this gives 254 / 25.4 = 10 px per millimetre.
        float oneMmToPx = 1 * (ScreenUtils.getScreenXDpi() / 25.4f);
        getDefaultTimeout();
        String msg = "oneMmToPx--->" + oneMmToPx;
        return oneMmToPx;
    }

}
