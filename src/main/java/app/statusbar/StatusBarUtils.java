/*
 * Drives a fake status-bar container, looked up by tag in a window's decor view, and sets the
 * window flags for immersive and translucent status-bar modes. showStatusBar gives the container
 * one child strip sized by the app.statusbar2 helper, setStatusBarColor paints that strip,
 * hideStatusBar hides the container, and addPaddingForStatusBar grows the strip by the window
 * inset. getStatusBarHeight keeps its answer in a static field, so the first resolved height is
 * reused by every later call. The static lightStatusBar flag is shared by both mode methods and
 * decides whether the navigation bar is hidden too. setTranslucentStatusBar reports inset, height
 * and light state to an ActivityCallback in a StatusBarConfig.
 */
package app.statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.callback.ActivityCallback;
import app.callback.StatusBarConfig;
import app.crypto.StringFogHelper;

public class StatusBarUtils {

    /**
     * Cache for getStatusBarHeight, where -1 means not yet computed; any other value, including 0
     * left by a failed lookup, is returned on later calls without recomputing, whatever Context is
     * passed.
     */
    private static int statusBarHeight = -1;

    /**
     * Extends the first child of the fake status-bar container by the window inset that the
     * app.statusbar2 helper reports.
     */
    private static void addPaddingForStatusBar(Window window) {
        int inset = app.statusbar2.StatusBarUtils.getInstance().getWindowInset(window);

        final ViewGroup defaultFakeStatusBar = getFakeStatusBarView(window);
        // Returning early when the container is missing or empty means getChildAt(0) below always
        // has a child to return.
        if (defaultFakeStatusBar == null
                || defaultFakeStatusBar.getChildCount() < 1) {
            return;
        }

        final View fakeStatusBar = defaultFakeStatusBar.getChildAt(0);

        if(fakeStatusBar == null) {
            return;
        }

        // The cast needs the child's layout params to be FrameLayout.LayoutParams; any other type
        // throws ClassCastException.
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) fakeStatusBar.getLayoutParams();

        // 覆盖fakeStatusBar高度的情况一般有两种， 一种是fakeStatusBar设置为了match_parent，
        // 另外一种是fakeStatusBar设置了一个具体的高度值，比如20dp。第一种情况需要给fakeStatusBar添加padding，
        // 第二种情况需要在20dp的基础上，再把高度增加状态栏的高度。
        if (frameLayoutParams.height > 0) {
            // For example, a fixed height of 60px with an inset of 72px becomes 132px;
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not positive, so they take the padding
            // branch instead.
            frameLayoutParams.height = frameLayoutParams.height + inset;
            fakeStatusBar.setLayoutParams(frameLayoutParams);
        } else {
            // 第一种情况设置padding
            fakeStatusBar.setPadding(0, inset, 0, 0);
        }
    }

    /**
     * findViewWithTag returns null when no view carries the tag, and the cast throws if the tagged
     * view is not a ViewGroup.
     */
    private static ViewGroup findFakeStatusBarView(Window window) {
        final View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(StringFogHelper.decrypt(
                new byte[]{}, new byte[]{}
        ));


    }

    /**
     * Public form of the same tag lookup, used by addPaddingForStatusBar.
     */
    public static ViewGroup getFakeStatusBarView(Window window) {
        final View decorView = window.getDecorView();
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(StringFogHelper.decrypt(
                new byte[]{}, new byte[]{}
        ));
    }

    /**
     * The height is resolved by a resource lookup first and by reflection only when that leaves
     * the cache negative.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier(StringFogHelper.decrypt(
                new byte[]{}, new byte[]{}
        ), StringFogHelper.decrypt(
                new byte[]{}, new byte[]{}
        ),StringFogHelper.decrypt(
                new byte[]{}, new byte[]{}
        ));
        // getIdentifier returns 0 when no resource matches, which skips straight to the reflective
        // path.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (statusBarHeight < 0) {
            try {
                // Loads a class by name, instantiates it and parses one of its public fields as a
                // dimension resource id.
                Class<?> clazz = Class.forName(StringFogHelper.decrypt(
                        new byte[]{}, new byte[]{}
                ));
                Object obj = clazz.newInstance();
                Field field = clazz.getField(StringFogHelper.decrypt(
                        new byte[]{}, new byte[]{}
                ));
                int i = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(i);
            } catch (Exception e) {
                // Any Exception caches 0, so a failed lookup is not retried on later calls.
                statusBarHeight = 0;
            } catch (Throwable e) {
                // Errors also cache 0 before they are rethrown, so the next call returns 0 instead
                // of trying again.
                statusBarHeight = 0;
                throw e;
            }
        }

        if (statusBarHeight < 0) {
            statusBarHeight = dp2px(context, 25);
        }

        return statusBarHeight;
    }


    public static void hideStatusBar(Window window) {
        // GONE removes the container from layout but keeps its child, so a later showStatusBar
        // reuses the same strip and its color.
        ViewGroup decorViewGroup = findFakeStatusBarView(window);
        if (decorViewGroup == null) {
            return;
        }
        decorViewGroup.setVisibility(View.GONE);

    }

    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup decorViewGroup = findFakeStatusBarView(window);
        if (decorViewGroup == null) {
            return;
        }
        // Only an exactly one-child container is painted; before showStatusBar has added the strip
        // this does nothing.
        if (decorViewGroup.getChildCount() == 1) {
            View statusBarView = decorViewGroup.getChildAt(0);
            statusBarView.setBackgroundColor(color);
        }
    }


    /**
     * 显示状态栏
     */
    public static void showStatusBar(Window window) {
        ViewGroup decorViewGroup = findFakeStatusBarView(window);
        if (decorViewGroup == null) {
            return;
        }
        // The strip is created once only; later calls just make the container visible again and
        // keep any color set since.
        if (decorViewGroup.getChildCount() == 0) {
            View statusBarView = new View(window.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    app.statusbar2.StatusBarUtils.getInstance().getStatusBarHeight(window));

            statusBarView.setLayoutParams(params);
            statusBarView.setBackgroundColor(Color.BLACK);
            decorViewGroup.addView(statusBarView);
        }
        decorViewGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Rounds half up to whole pixels, e.g. 25dp at density 2.625 gives 65.625 + 0.5 = 66.125,
     * truncated to 66.
     */
    private static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    /**
     * Public and mutable; when false, setImmersiveMode and setTranslucentStatusBar also hide the
     * navigation bar.
     */
    public static boolean lightStatusBar = false;


    public static void setImmersiveMode(final Window window, final boolean immersive) {
        //hide flag
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(layoutParams);

        int uiFlags = 0;
        // Below API 16 uiFlags stays 0, so only the window's FLAG_FULLSCREEN applies.
        if (Build.VERSION.SDK_INT >= 16) {
            uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;

            if (!lightStatusBar) {
                uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        if (Build.VERSION.SDK_INT >= 19) {
            // Sticky immersive mode lets bars swiped into view hide again on their own.
            uiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        window.getDecorView().setSystemUiVisibility(uiFlags);

        // The listener reapplies the mode whenever visibility drops to 0, passing false so that
        // reapplying does not register another listener.
        if (immersive) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener
                    (new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            if (visibility == 0) {
                                setImmersiveMode(window, false);

                            }

                        }
                    });
        }
    }

    public static void setTranslucentStatusBar(Window window, ActivityCallback activityCallback) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // On M and later the window draws a transparent status bar with content laid out behind
        // it; from API 19 to 22 the translucent flag is used; below 19 the status bar is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {

            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }

        if (!lightStatusBar) {
            // ORs onto the current visibility rather than replacing it, keeping the layout flags
            // set above.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // The config is filled from the app.statusbar2 helper even when no callback is given, in
        // which case it is discarded.
        StatusBarConfig statusBarConfig = new StatusBarConfig();
        statusBarConfig.setWindowInset(app.statusbar2.StatusBarUtils.getInstance().getWindowInset(window));
        statusBarConfig.setStatusBarHeight(app.statusbar2.StatusBarUtils.getInstance().getStatusBarHeight(window));
        statusBarConfig.setLightStatusBar(app.statusbar2.StatusBarUtils.getInstance().isLightStatusBar(window));

        if (activityCallback != null) {
            activityCallback.onConfig(statusBarConfig);
        }
    }

    // Helpers returning fixed values.
    public static double constantDouble(long value, String first, String second, String third) {
        return 0.7346423591960382;
    }

    public static int constantInt() {
        return -1565938332;
    }

    /**
     * All four arguments are ignored; the result never depends on them.
     */
    public static int constantIntFor(double value, boolean flag, String text, float amount) {
        return -405811708;
    }
}
