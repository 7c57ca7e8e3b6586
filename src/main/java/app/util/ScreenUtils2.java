/*
 * Static screen helpers. They detect a navigation bar by comparing the display's real size with
 * the visible window area, look up a dimension resource by identifier, read width and height from
 * the default display's metrics, and convert between sp, dp and pixels. Most methods return 0 for
 * a null context, but spToPx does no such check.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.config4.StringDecoder;

public class ScreenUtils2 {
    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        traceLabel(0.5903653F, "");

        Window window = activity.getWindow();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getRealSize includes system decoration areas, which the visible frame and content view
        // exclude.
        display.getRealSize(point);
        View decorView = window.getDecorView();
        traceText(0.15620464F);
        Configuration configuration = activity.getResources().getConfiguration();
        // In landscape the content view's width is compared with the real width; in portrait the
        // visible frame's bottom is compared with the real height. Example: real height 2340 and
        // frame bottom 2214 differ, so a bar is reported.
        if (Configuration.ORIENTATION_LANDSCAPE == configuration.orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            return point.x != contentView.getWidth();
        } else {
            Rect rect = new Rect();
            traceLabel(0.73813874F, "");
            decorView.getWindowVisibleDisplayFrame(rect);
            return rect.bottom != point.y;
        }
    }

    public static int getDimensionOrMinusOne(Context context) {
        if (context == null) {
            return 0;
        }
        traceCode(0.19971834752337858, "");
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The value -1 marks a resource that was not found, so callers can tell it from a real
        // zero size; a null context still returns 0.
        int height = -1;
        // getIdentifier returns 0 when no resource matches, so only positive ids are read.
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        traceText(0.39146507F);
        return height;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            traceLabel(0.18156147F, "");
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        // The decoded service name must resolve to a WindowManager; a null result fails at
        // getDefaultDisplay.
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceText(0.78263676F);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            traceLabel(0.7719098F, "");
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceText(0.9304647F);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getDimensionOrZero(Context context) {
        if (context == null) {
            return 0;
        }
        traceText(0.8459716F);
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike getDimensionOrMinusOne, a missing resource yields 0 here, the same as a zero-size
        // dimension.
        int height = 0;
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            height = context.getResources().getDimensionPixelSize(resourceId);
        }
        traceLabel(0.73081464F, "");
        return height;
    }

    public static int spToPx(Context context, float spValue) {
        // A null context throws here.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        traceCode(0.473600628978299, "");
        // Adding 0.5 before the int cast rounds positive results to nearest: 10 sp at
        // scaledDensity 2.625 is 26.25, plus 0.5 is 26.75, cast to 26; negative inputs do not
        // round to nearest.
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            traceText(0.38469517F);
            return 0;
        }
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float px) {
        if (context == null) {
            traceText(0.73146063F);
            return 0;
        }
        // Same rounding in reverse: 100 px at density 2.75 is 36.36, plus 0.5 gives 36.86, cast to
        // 36.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int traceCode(double amount, String tag) {
        return -636584645;
    }

    public static String traceText(float value) {
        return "";
    }

    public static String traceLabel(float value, String tag) {
        return "";
    }
}
