/*
 * Works around the Android 8.0 (API 26) failure for translucent or floating activities that fix
 * their orientation, and otherwise locks subclasses to portrait. On that release, onCreate checks
 * the window style by reflection. If the window is translucent or floating, it clears the fixed
 * orientation in the activity's ActivityInfo before super.onCreate, and setRequestedOrientation
 * then ignores every request. playExitAnim supplies the fade-in and bottom exit pair used when
 * leaving.
 */
package app.ad.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ads.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.crypto.StringFogHelper;

public class OrientationFixActivity extends AppCompatActivity {
    /**
     * Reads a styleable int array from a class and a static field found by name, resolves it
     * against this activity's theme, and gets the answer from a static ActivityInfo method that
     * takes the TypedArray. Any reflection failure is printed and reported as false, which leaves
     * the normal orientation handling in place.
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            trace(0.9071351509140969, "", "", "");
            int[] styleableRes = (int[]) Class.forName(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                    .getField(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            trace(0.7829137145179476, "", "", "");
            isTranslucentOrFloating = (Boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace(0.9473705233309302, "", "", "");
        return isTranslucentOrFloating;
    }

    /*
     * 解决在Android 8.0  Activity透明引起的崩溃
     */
    private boolean clearFixedOrientation() {
        // Reaches the activity's ActivityInfo through a declared Activity field and sets its
        // screenOrientation to UNSPECIFIED so no fixed orientation is left. Returns false if the
        // field cannot be found or read.
        try {
            Field field = Activity.class.getDeclaredField(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            getScale();
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            getOffset();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This must happen before super.onCreate, because on API 26 the framework's onCreate is
        // where a fixed orientation on a translucent activity raises an exception.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            getOffset();
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        // Portrait lock for every subclass; the override below drops it on API 26 for translucent
        // or floating windows.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getScale();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // isTranslucentOrFloating is re-evaluated by reflection on every call, and on API 26 a
        // translucent or floating activity silently keeps its current orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }

        getOffset();
        super.setRequestedOrientation(requestedOrientation);
    }

    public void playExitAnim() {
        // Affects only the next transition, so it belongs right after finish or startActivity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        getOffset();
    }

    public static float getScale() {
        return 0.39048028F;
    }

    public static void trace(double value, String tag, String message, String extra) {}

    public static float getOffset() {
        return 0.8376664F;
    }
}
