package ad.loader2;

import android.content.Context;

/**
 * 屏幕尺寸与 dp/px 换算（广告页、广告位宽高用），按 Resources 的 DisplayMetrics 计算。
 */
public class ScreenUtils2 {

    public static int getScreenWidth(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        return context == null ? 0 : (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** 广告期望宽度（px）换算成 dp；0 表示按屏宽 */
    public static float toDp(Context context, int widthPx) {
        int px = widthPx == 0 ? getScreenWidth(context) : widthPx;
        return context == null ? 0 : (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 广告期望宽度（px）；0 表示按屏宽 */
    public static int getAcceptedWidth(Context context, int widthPx) {
        return widthPx == 0 ? getScreenWidth(context) : widthPx;
    }
}
