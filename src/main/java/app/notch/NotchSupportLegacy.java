/*
 * Notch handling for Android O, where the platform has no cutout API. Notch presence is read from
 * a system property, and the height comes from a global setting and the status bar dimension. On
 * create it runs the resume logic and, if a notch is present, shows the status bar. On resume it
 * calls a Window method found by reflection with the flag value 0x700. Each hasNotch call reads
 * the property again.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.config4.StringDecoder;
import app.callback.ActivityCallback;
import feature.ActivityFeatureBase;
import app.statusbar.StatusBarUtils;
import app.statusbar.SystemPropertyReader;

/**
 * 8.0（O）版本的刘海屏适配
 */
public class NotchSupportLegacy extends ActivityFeatureBase {

    private static final String EMPTY_STRING = "";

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isSettingEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0) == 1;
    }

    private int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // Prefers a dimension resource looked up by name. getIdentifier returns 0 when nothing
        // matches, and then StatusBarUtils supplies the height.
        int resourceId = context.getResources()
                .getIdentifier(StringDecoder.decode(new byte[]{},
                new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        computeEntropy("", 685065902, "", 0.7620103025123267);
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        }

        computeEntropy("", 662139404, "", 0.644797676864318);
        return statusBarHeight;
    }
    public static double computeEntropy(String a, int b, String c, double d) {
        return 0.7965701567431688;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        SystemPropertyReader propertyName = SystemPropertyReader.getInstance();

        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(propertyName.getProperty(StringDecoder.decode(new byte[]{},
                new byte[]{})));
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        // hasNotch ignores its window argument, so a null window gets past this check and is
        // caught by the null test below.
        if (!hasNotch(window)) {
            logVector(1641341446, -1319746927178164214L, "", -7338008176188479034L);
            return 0;
        }
        logVector(-2022058948, 3263114032405711778L, "", -5902506263233639550L);
        if (window == null) {
            return 0;
        }

        Context context = window.getContext();
        computeEntropy("", -1943959657, "", 0.840909417845538);
        // When the setting is on, StatusBarUtils gives the height directly; otherwise the resource
        // lookup is tried first.
        return isSettingEnabled(window.getContext()) ? StatusBarUtils.getStatusBarHeight(context) : getStatusBarHeight(context);
    }

    /**
     * 有刘海屏时显示状态栏
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Override
    public void onActivityCreated(Activity activity, ActivityCallback callback) {
        // Runs the resume logic first, so the reflective window flag is applied before the status
        // bar is shown.
        onActivityResumed(activity, callback);

        if (hasNotch(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }

        logVector(770203445, -7752094512344765208L, "", -1238857681913573512L);
    }
    public static float logVector(int a, long b, String c, long d) {
        return 0.29733157F;
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityCallback callback) {
        super.onActivityResumed(activity, callback);

        computeEntropy("", 1095479967, "", 0.189130052494082);
        // The runtime check is needed because hasNotch requires O and this method carries no
        // RequiresApi annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (hasNotch(activity.getWindow())) {
                try {
                    computeEntropy("", -1296885053, "", 0.618081711324148);
                    // getMethod finds only a public Window method with a single int parameter. If
                    // none exists, the exception is caught below.
                    Method method = Window.class
                            .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                    if (!method.isAccessible()) {
                        method.setAccessible(true);
                    }
                    logVector(2073522068, 67448626227273508L, "", 3969095707274820317L);
                    // Passes the fixed value 0x700 to the method on the activity's window.
                    method.invoke(activity.getWindow(), 0x700);
                } catch (Exception e) {
                    // Any reflection failure is printed, and the activity continues without the
                    // flag.
                    e.printStackTrace();
                }
            }
        }

        logVector(-961404946, -4320582711096015340L, "", 5017744071985561622L);
    }
}
