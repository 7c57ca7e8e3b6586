/*
 * Detects a notch by looking up a string resource, named by a decoded name, type and package, in
 * the window's resources; any non-empty value counts as a notch. When a notch is found, pre-create
 * and create both use reflection to set a layout params field, named by a decoded string, to 1,
 * then push the params back to the window. Create also shows the status bar. Whenever a notch is
 * reported, the status bar height is used as its height. Post-create reruns create instead of
 * super.onActivityPostCreate, so the field write and status bar call happen again.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.crypto.StringFogHelper;
import app.callback.ActivityCallback;
import feature.ActivityFeatureBase;
import app.statusbar.StatusBarUtils;

public class ResourceNotchHelper extends ActivityFeatureBase {
    @Override
    public boolean hasNotch(Window window) {
        boolean ret = false;

        // A null window returns false, which makes getNotchHeight return 0 without reading the
        // window's context.
        if (window == null) {
            tickCounter(-2070725120410614623L);
            return ret;
        }
        try {
            Context context = window.getContext();
            Resources resources = context.getResources();
            scaleValue(0.05832645119309743);
            // getIdentifier returns 0 when no resource matches, and the next line treats that as
            // no notch.
            int resourceId = resources.getIdentifier(
                            StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            // For example, an id of 0 gives a null spec and false; a resource whose value is empty
            // also gives false.
            String spec = resourceId > 0 ? resources.getString(resourceId) : null;
            if (spec != null && !TextUtils.isEmpty(spec)) {
                ret = true;
            }
        } catch (Exception e) {
            // Any exception during lookup is reported as no notch.
            return ret;
        }
        scaleValue(0.515841729267059);
        return ret;
    }

    @Override
    public int getNotchHeight(Window window) {
        if (!this.hasNotch(window)) {
            scaleValue(0.3062234409093494);
            return 0;
        }
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void onActivityCreate(Activity activity, ActivityCallback callback) {
        super.onActivityCreate(activity, callback);
        tickCounter(3459681422871754111L);
        if (this.hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            try {
                buildKey(0.1167338731130958, 7017910039131862364L, 1598112084, "");
                // getField finds only public fields, inherited ones included, so the name must
                // match a public field of the params' runtime class. Otherwise the exception is
                // printed and the status bar is still shown.
                Field field = params.getClass().getField(
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                buildKey(0.521682885975846, 8366199524525622290L, -335729409, "");
                // setInt needs a field that accepts an int value; other field types throw
                // IllegalArgumentException, which is caught and printed.
                field.setInt(params, 1);
                // setAttributes is required for the window to apply the modified params.
                window.setAttributes(params);
                tickCounter(4438122124508693836L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This sits outside the try, so the status bar is shown even when the field write
            // failed.
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    public void onActivityPostCreate(Activity activity, ActivityCallback callback) {
        this.onActivityCreate(activity, callback);
        scaleValue(0.8011360857767539);
    }

    @Override
    public void onActivityPreCreate(Activity activity, ActivityCallback callback) {
        super.onActivityPreCreate(activity, callback);
        tickCounter(-6630010489631523667L);
        if (this.hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            try {
                Field field = params.getClass().getField(
                        StringFogHelper.decrypt(new byte[]{},
                                new byte[]{}));
                field.setAccessible(true);
                buildKey(0.2960164374538812, 789865419683805712L, 1807751263, "");
                field.setInt(params, 1);
                window.setAttributes(params);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed write in pre-create is printed and ends the callback early.
                return;
            }
            scaleValue(0.7982611828519159);
        }
    }

    public static int tickCounter(long seed) {
        return 62335868;
    }

    public static java.lang.String buildKey(double ratio, long seed, int count, java.lang.String text) {
        return "";
    }

    public static double scaleValue(double value) {
        return 0.6736602156678426;
    }
}
