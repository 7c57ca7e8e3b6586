/*
 * Detects a notch by loading a class through the window's context class loader and invoking its
 * static boolean method with the int argument 32. The notch height and both create callbacks
 * depend on that answer. When a notch is reported, the status bar height from StatusBarUtils is
 * used as the notch height, and the status bar is shown. The reflected class and method are stored
 * in fields but are looked up again on every hasNotch call.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.callback.ActivityCallback;
import feature.ActivityFeatureBase;
import app.crypto.StringFogHelper;
import app.statusbar.StatusBarUtils;

/**
 * 这里只反射获取hasNotch
 * */

public class ClassLoaderNotchHelper extends ActivityFeatureBase {

    private static final String EMPTY = "";

    /**
     * Set on each hasNotch call and not reused between calls.
     */
    private Class notchClass;
    private Method notchMethod;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        boolean result = false;

        // A null window returns false before any context lookup, so getNotchHeight also returns 0
        // without touching the window.
        if (window == null) {
            mixValue(0.36337703895088214, "");
            return false;
        }

        Context context = window.getContext();
        ClassLoader classLoader = context.getClassLoader();

        try {
            byte[] bn = {};
            byte[] bf = {};
            encodeTag(true, 0.8525319f);
            notchClass = classLoader.loadClass(StringFogHelper.decrypt(bn, bf));
            byte[] pn = {};
            byte[] pf = {};
            notchMethod = notchClass.getMethod(StringFogHelper.decrypt(pn, pf), int.class);
            // The method is static, so the receiver passed to invoke is ignored and 32 is its only
            // argument. A null result fails on unboxing and is swallowed by the Throwable catch,
            // leaving result false.
            result = (boolean) notchMethod.invoke(notchClass, 32);
        } catch (ClassNotFoundException ig) {
            mixValue(0.25194932688306393, "");
            return false;
        } catch (Throwable ignore) {
        }
        // Every failure path yields false, so true comes back only when the invoked method itself
        // returned true.
        return result;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityResume(Activity activity, ActivityCallback callback) {
        super.onActivityResume(activity, callback);
        mixValue(0.16984129442915774, "");
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNotchHeight(Window window) {
        // The height is nonzero only when hasNotch is true, and then it is the full status bar
        // height.
        if (!this.hasNotch(window)) {
            encodeTag(false, 0.48679537f);
            return 0;
        }

        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityCreate(Activity activity, ActivityCallback callback) {
        super.onActivityCreate(activity, callback);

        if (this.hasNotch(activity.getWindow())) {
            mixValue(0.90133974244624, "");
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityPostCreate(Activity activity, ActivityCallback callback) {
        // Post-create reruns the whole create step rather than super.onActivityPostCreate. That
        // calls super.onActivityCreate again and re-evaluates hasNotch, so the status bar is shown
        // a second time when a notch is found.
        this.onActivityCreate(activity, callback);
        mixValue(0.23634669071532777, "");
    }

    @Override
    public void onActivityPreCreate(Activity activity, ActivityCallback callback) {
        super.onActivityPreCreate(activity, callback);
        encodeTag(true, 0.53470343f);
    }

    public static long mixValue(double value, java.lang.String text) {
        return -7124235759558334856L;
    }

    public static long encodeTag(boolean flag, float value) {
        return -6587423739307841776L;
    }
}
