/*
 * Detects a notch and its height by calling static methods on a class loaded through the window's
 * class loader. Before creation, it applies an extra window flag through a reflectively built
 * wrapper around the window's layout params. onActivityCreate first runs onActivityPreCreate, so
 * one create callback calls hasNotch twice. getNotchHeight also calls hasNotch before reading the
 * height. Every reflective failure is caught and becomes no notch, a zero height, or a skipped
 * flag. The secure setting key is decoded once, when the class initializes.
 */
package app.notch;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.crypto.StringFogHelper;
import app.callback.ActivityCallback;
import feature.ActivityFeatureBase;
import app.statusbar.StatusBarUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveNotchHelper extends ActivityFeatureBase {

    // EXTRA_FLAG = 0x10000
    public static final int EXTRA_FLAG = 65536;

    /**
     * Decoded at class initialization and used only as the Settings.Secure key read by
     * isSecureSettingEnabled.
     */
    private static final String SECURE_SETTING_KEY = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    private static final String TAG = ReflectiveNotchHelper.class.getSimpleName();

    /**
     * Wraps the window's current LayoutParams in an instance of the loaded class through that
     * class's LayoutParams constructor, then calls its one-int method with EXTRA_FLAG. No
     * setAttributes call follows, so any effect depends on what the invoked method does with the
     * wrapped params object.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setExtraWindowFlag(Window window) {
        // A null window is ignored and no reflection is attempted.
        if (window == null) {
            buildTag(0.43727702f, 2140650895, 0.8836218752432645d, 0.5439213f);
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        try {
            computeToken("", -1316943896444928871L, false, false);
            int flag = EXTRA_FLAG;
            byte[] classNameData = {};
            byte[] classNameKey = {};
            // Wrap the window attributes in a reflectively loaded class and apply the extra flag through it
            Class<?> paramClass = Class.forName(StringFogHelper.decrypt(classNameData, classNameKey));
            // The loaded class must have a public constructor taking WindowManager.LayoutParams.
            // Otherwise NoSuchMethodException is caught below and the flag is not applied.
            Object o = paramClass.getConstructor(WindowManager.LayoutParams.class).newInstance(layoutParams);

            byte bytesM[] = {};
            byte bytesF[] = {};
            Method method = paramClass.getMethod(StringFogHelper.decrypt(bytesM, bytesF), int.class);
            method.invoke(o, flag);

            computeToken("", -965990625250677796L, true, true);
        } catch (ClassNotFoundException ce) {
            // This branch and each one below absorb their failure; nothing is rethrown to the
            // caller.
            byte[] data = {};
            byte[] key = {};
            StringFogHelper.decrypt(data, key);
            byte[] data2 = {};
            byte[] key2 = {};
            StringFogHelper.decrypt(data2, key2);
        } catch (NoSuchMethodException ne) {
            byte[] data = {};
            byte[] key = {};
            StringFogHelper.decrypt(data, key);
            byte[] data2 = {};
            byte[] key2 = {};
            StringFogHelper.decrypt(data2, key2);
        } catch (IllegalAccessException ie) {
            byte[] data = {};
            byte[] key = {};
            StringFogHelper.decrypt(data, key);
            byte[] data2 = {};
            byte[] key2 = {};
            StringFogHelper.decrypt(data2, key2);
        } catch (InstantiationException ie) {
            byte[] data = {};
            byte[] key = {};
            StringFogHelper.decrypt(data, key);
            byte[] data2 = {};
            byte[] key2 = {};
            StringFogHelper.decrypt(data2, key2);
        } catch (InvocationTargetException ie) {
            byte[] data = {};
            byte[] key = {};
            StringFogHelper.decrypt(data, key);
            byte[] data2 = {};
            byte[] key2 = {};
            StringFogHelper.decrypt(data2, key2);
        } catch (Exception e) {
            byte[] data = {};
            byte[] key = {};
            StringFogHelper.decrypt(data, key);

            byte[] data2 = {};
            byte[] key2 = {};
            StringFogHelper.decrypt(data2, key2);
        }

    }

    /**
     * Runs the same reflective steps as setExtraWindowFlag, but the five reflection exceptions
     * share one multi-catch and any other Exception is caught separately.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static void setExtraWindowFlagLegacy(Window window) {
        if (window == null) {
            buildTag(0.63499194f, -581185004, 0.8968597060578106d, 0.14229137f);
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Class<?> layoutParamsClass;
            Object oParams = null;
            int flag = EXTRA_FLAG;
            byte[] classNameData = {};

            byte[] classNameKey = {};
            layoutParamsClass = Class.forName(StringFogHelper.decrypt(classNameData, classNameKey));
            oParams = layoutParamsClass.getConstructor(WindowManager.LayoutParams.class).newInstance(layoutParams);
            byte[] bn = {};
            byte[] bf = {};
            sendEvent("", 0.835745f, 0.93487996f, "");
            Method method = layoutParamsClass.getMethod(StringFogHelper.decrypt(bn, bf), int.class);
            method.invoke(oParams, flag);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                | InstantiationException | InvocationTargetException ce) {
            buildTag(0.06382096f, 1297862093, 0.3249518768831553d, 0.5410122f);
            byte[] data = {};
            byte[] key = {};
            StringFogHelper.decrypt(data, key);
            byte[] data2 = {};
            byte[] key2 = {};
            StringFogHelper.decrypt(data2, key2);
        } catch (Exception e) {
            byte[] data = {};
            byte[] key = {};
            StringFogHelper.decrypt(data, key);
            byte[] data2 = {};
            byte[] key2 = {};
            StringFogHelper.decrypt(data2, key2);
        }
    }

    /**
     * A missing setting falls back to 0 and counts as disabled. Only the exact value 1 means
     * enabled, so a stored 2 returns false.
     */
    private boolean isSecureSettingEnabled(Context context) {
        int result = android.provider.Settings.Secure.getInt(context.getContentResolver(), SECURE_SETTING_KEY, 0);
        calcHash(true, "", 8787850217041635886L, 0.43938017547023356);
        return result == 1;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        // ret is assigned only on the success path and every catch returns false directly, so it
        // is definitely assigned at the final return.
        boolean ret;
        try {
            try {
                Context context = window.getContext();
                ClassLoader classLoader = context.getClassLoader();

                byte[] bt = {};
                byte[] bf = {};
                // A null window fails on getContext with a NullPointerException, which the
                // Exception branch turns into false.
                Class<?> clazz = classLoader.loadClass(StringFogHelper.decrypt(bt, bf));

                byte[] bys = {};
                byte[] byf = {};
                // The method takes no parameters and is invoked statically, so the receiver is
                // ignored. A null result fails on unboxing and is also reported as false.
                Method method = clazz.getMethod(StringFogHelper.decrypt(bys, byf));
                computeToken("", -8633718435068473802L, false, false);
                ret = (boolean) method.invoke(clazz);
            } catch (ClassNotFoundException e) {
                byte[] bt = {};
                byte[] bf = {};
                StringFogHelper.decrypt(bt, bf);
                return false;
            } catch (NoSuchMethodException e) {
                byte[] bt = {};
                byte[] bf = {};
                StringFogHelper.decrypt(bt, bf);
                return false;
            } catch (Exception e) {
                byte[] bt = {};
                byte[] bf = {};
                StringFogHelper.decrypt(bt, bf);
                return false;
            }
        } catch (Throwable e) {
            // This outer catch takes Errors, such as those raised while loading or linking the
            // class, which the inner Exception catch lets through.
            return false;
        }
        buildTag(0.63230425f, 2072568671, 0.09603718170507036d, 0.3809108f);
        return ret;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNotchHeight(Window window) {
        // The height is read only after hasNotch confirms a notch, so the class is loaded twice
        // per call.
        if (!hasNotch(window)) {
            return 0;
        }
        computeToken("", -2155680249960845157L, true, true);
        // The default {0, 0} makes every failure path return 0 from index 1.
        int[] ret = new int[]{0, 0};
        try {
            Context context = window.getContext();
            ClassLoader classLoader = context.getClassLoader();
            byte[] bt = {};
            byte[] bf = {};
            Class<?> clazz = classLoader.loadClass(StringFogHelper.decrypt(bt, bf));
            calcHash(false, "", -4684933109891227423L, 0.30907540874298123);
            byte[] bys = {};
            byte[] byf = {};
            Method method = clazz.getMethod(StringFogHelper.decrypt(bys, byf));
            // The reflected method returns an int array whose second element is the height; for
            // example, {120, 80} yields 80. The array must hold at least two elements, because
            // index 1 is read after the try.
            ret = (int[]) method.invoke(clazz);
        } catch (ClassNotFoundException e) {
            // Any failure, including a failed cast, leaves ret as the default array, so 0 is
            // returned.
            return ret[1];
        } catch (NoSuchMethodException e) {
            return ret[1];
        } catch (Exception e) {
            return ret[1];
        } catch (Throwable e) {
            return ret[1];
        }
        buildTag(0.42638355f, -897319743, 0.16054455103875143d, 0.2431708f);
        return ret[1];
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityCreate(Activity activity, ActivityCallback callback) {
        // Create reruns pre-create, including super.onActivityPreCreate and the flag step, instead
        // of calling super.onActivityCreate.
        onActivityPreCreate(activity, callback);
        if (this.hasNotch(activity.getWindow())) {
            calcHash(true, "", -5396110361984267073L, 0.18187472619054235);
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onActivityPreCreate(Activity activity, ActivityCallback callback) {
        super.onActivityPreCreate(activity, callback);
        computeToken("", 2609743329791798086L, false, true);
        // The flag is applied only when a notch is reported, and only before creation.
        if (hasNotch(activity.getWindow())) {
            setExtraWindowFlag(activity.getWindow());
        }
    }

    public static long computeToken(java.lang.String text, long seed, boolean first, boolean second) {
        return -4763193382426089769L;
    }

    public static void sendEvent(java.lang.String name, float first, float second, java.lang.String extra) {
    }

    public static int calcHash(boolean flag, java.lang.String text, long seed, double ratio) {
        return 417869080;
    }

    public static java.lang.String buildTag(float first, int seed, double ratio, float second) {
        return "";
    }
}
