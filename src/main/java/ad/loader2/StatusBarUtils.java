/*
 * Adjusts an Activity's status bar by API level, making it transparent or tinted, and overlays
 * views exactly as tall as the status bar to shade it. A black translucent strip goes inside
 * android.R.id.content, and on API 19-20 a coloured fake bar goes into the decor view. Both
 * overlays carry fixed ids, so repeat calls find, unhide and recolour the existing view instead of
 * adding another.
 */
package ad.loader2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.adsdk.core.R;
import app.crypto.StringFogHelper;

public class StatusBarUtils {
    /**
     * View tag key marking a view that already received the status-bar top margin in
     * addStatusBarMarginToView.
     */
    private static final int tagKey = -123;
    private static final int fakeStatusBarViewId = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int translucentViewId = R.id.qfq_statusbarutil_translucent_view;
    /**
     * 获取StatusBar高度
     */
    private static int getStatusBarHeight(Context context) {
        // Name, type and package for the lookup come from StringFogHelper.decrypt. getIdentifier
        // returns 0 when nothing matches, and getDimensionPixelSize then throws
        // Resources.NotFoundException, so every overlay and margin path depends on this lookup
        // succeeding.
        int resId = context.getResources().getIdentifier(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * 是否为透明状态栏
     */
    public static boolean isTranslucent(Activity activity) {
        // False for a null activity or window; otherwise true only when FLAG_TRANSLUCENT_STATUS is
        // set in the window attributes.
        boolean is = false;
        if(activity != null && activity.getWindow() != null) {
            is = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        return is;
    }

    /**
     * 设置透明状态栏
     */
    public static void setTranslucent(Activity activity) {
        // Below API 19 nothing changes. The window is made transparent first, then content
        // children are set to fit system windows so they are padded below the bar.
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        setTransparentWindow(activity);
        fitContentToSystemWindows(activity);

    }

    /**
     * 设置透明状态栏
     */
    public static void setTranslucentAlpha(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        setTranslucent(activity);
        addTranslucentView(activity, statusBarAlpha);
    }

    /**
     * 子 View 设置layout_marginTop statusBarHeight
     */
    public static void addStatusBarMarginToView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha,View all) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        // Uses the layout-fullscreen flags rather than setTransparentWindow, so content draws
        // under the bar and the margin added below is what pushes the given view down.
        setTransparentStatusBar(activity);
        addTranslucentView(activity, statusBarAlpha);
        if (all!=null){
            Object tag=all.getTag(tagKey);
            // The tag keeps the margin from stacking: with topMargin 10 and a 72px bar the first
            // call sets 82, and later calls return here and keep 82.
            if (tag!=null&&(Boolean)tag){
                return;
            }
            // Assumes MarginLayoutParams; any other kind of layout params throws
            // ClassCastException.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) all.getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin + getStatusBarHeight(activity), params.rightMargin, params.bottomMargin);
            all.setTag(tagKey,true);
        }
    }

    /**
     *  使用 ContentView布局
     */
    private static void fitContentToSystemWindows(Activity activity) {
        // Only direct children of the content frame that are ViewGroups get fitsSystemWindows and
        // clipToPadding; plain Views and deeper descendants are left alone.
        ViewGroup contentFrameLayout = activity.findViewById(android.R.id.content);
        int count = contentFrameLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = contentFrameLayout.getChildAt(i);
            if (view instanceof ViewGroup) {
                view.setFitsSystemWindows(true);
                ((ViewGroup) view).setClipToPadding(true);
            }
        }
    }


    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // An existing strip is made visible and recoloured; otherwise a new one is appended as the
        // last child of content, after the earlier children.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View fakeTranslucentView = contentView.findViewById(translucentViewId);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }

    }


    /**
     * 创建半透明矩形 View
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        // Black with the given alpha: 128 gives 0x80000000, a half-transparent shade.
        statusBarView.setBackgroundColor(Color.argb((int) alpha, 0, 0, 0));
        statusBarView.setId(translucentViewId);
        return statusBarView;
    }

    /**
     * 将颜色值和透明度值融合生成新的颜色值
     */
    private static int blendColor(@ColorInt int color, int alpha) {
        // Darkens the colour rather than setting its alpha: each channel is scaled by 1 -
        // alpha/255, rounded, and the result forced opaque. Example: 0x3366CC with alpha 51 scales
        // by 0.8 to 0xFF2952A3; alpha 255 gives opaque black. Alpha 0 returns the input untouched,
        // its own alpha byte included.
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * 透明状态栏
     */
    private static void setTransparentStatusBar(Activity activity) {
        // API 21+ clears the bar colour and lays content out beneath it; API 19-20 falls back to
        // the translucent flag; earlier versions are unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @TargetApi(19)
    private static void setTransparentWindow(Activity activity) {
        // On 21+ the translucent flag is cleared and system bar backgrounds enabled so the
        // transparent colour applies; translucent navigation is also added. @TargetApi only
        // silences lint, so callers must keep the API 19 guard.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Tints the bar with blendColor(color, statusBarAlpha), on 21+ through the window colour and
     * on 19-20 through a fake bar view; below API 19 neither branch runs.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //api 21
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //api 19
            // 生成一个状态栏大小的矩形
            // 添加 statusBarView 到布局中
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The fake bar lives in the decor view, not in content, so content is then made to fit
            // system windows to sit below it.
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            View statusBarView = decorView.findViewById(fakeStatusBarViewId);
            if (statusBarView != null) {
                if (statusBarView.getVisibility() == View.GONE) {
                    statusBarView.setVisibility(View.VISIBLE);
                }
                statusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                decorView.addView(createFakeStatusBarView(activity, color, statusBarAlpha));
            }
            fitContentToSystemWindows(activity);
        }
    }


    /**
     * 创建假 状态栏
     */
    private static View createFakeStatusBarView(Activity activity, @ColorInt int color, int statusBarAlpha) {
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
        statusBarView.setId(fakeStatusBarViewId);
        return statusBarView;
    }

    /**
     * 获取刘海高度
     */
    public static int getDisplayCutoutHeight(Activity activity) {
        // Returns the top safe inset in pixels, or 0 for a null activity or window, missing root
        // insets, API below 28, no cutout, or any caught Exception.
        try {
            if(activity == null || activity.getWindow() == null){
                return 0;
            }
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                if (Build.VERSION.SDK_INT >= 28) {
                    DisplayCutout cutout = windowInsets.getDisplayCutout();
                    if (cutout != null) {
                        return cutout.getSafeInsetTop();
                    }
                }
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
