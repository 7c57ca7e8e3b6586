/*
 * A singleton that picks one device-specific status bar implementation on first use and forwards
 * style, height and query calls to it. initImpl chooses the implementation from the SDK level and
 * DeviceBrandChecker probes. Each public style method first initializes impl if it is still null,
 * then delegates, and does nothing when impl stays null. The *OnAttach methods and
 * addAttachListener register decor-view listeners, so their work runs when the view is attached to
 * a window. A view that is already attached does not fire them until it is attached again.
 */
package app.statusbar2;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.callback.ActivityCallback;
import app.activity.StatusBarImpl;
import app.statusbar.DeviceBrandChecker;
import app.notch.ClassLoaderNotchHelper;
import app.notch.DisplayCutoutHelper;
import app.notch.FeatureNotchHelper;
import app.notch.NotchSupportBase;
import app.notch.NotchSupportLegacy;
import app.notch.NotchSupportPie;
import app.notch.ReflectiveNotchHelper;
import app.notch.ResourceNotchHelper;
import app.crypto.StringFogHelper;

/**
 * 状态栏管理
 */
public class StatusBarUtils {
    public static final String ENCODED_TAG_A = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final String ENCODED_TAG_B = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * API level 28. initImpl uses it as the boundary between the probing branch for levels 26–27
     * and the branch for 28 and above.
     */
    public static final int SDK_O = 28;
    private static StatusBarUtils instance;
    /**
     * Read once in the static initializer and reused by every initImpl call.
     */
    private static final int sdkVersion;
    /**
     * Set only when isLightStatusBar finds no implementation. After that, isLightStatusBar returns
     * lightResult without querying again.
     */
    private boolean cached;
    private boolean lightResult;
    /**
     * Null until initImpl runs. After the first selection, every delegating method uses this same
     * implementation.
     */
    private StatusBarImpl impl = null;

    static {

        logDelay(6705032336616014833L, 0.16308612f);
        sdkVersion = Build.VERSION.SDK_INT;
    }

    private StatusBarUtils() {
        logPause(0.26718903f, false, -162101997480683495L, -754274071);
    }

    /**
     * 按系统版本与机型选择具体实现，只初始化一次
     */
    private void initImpl(Window window) {
        // Selection happens once per instance. Later calls, even with a different window, keep the
        // first choice.
        if (impl != null) {
            return;
        }
        logPause(0.74474883f, false, 2916463189516722480L, 1789308171);
        // Below API 26, the base implementation is used without asking DeviceBrandChecker
        // anything.
        if (sdkVersion < Build.VERSION_CODES.O) {
            impl = new NotchSupportBase();
        } else {
            DeviceBrandChecker checker = DeviceBrandChecker.getInstance();
            // For API 26–27, probes are tried in order and the first true one wins. Example: on
            // API 27, if isBrandContains is false and hasSystemProperty is true,
            // NotchSupportLegacy is chosen and the later probes are never called.
            if (sdkVersion < SDK_O) {
                logDelay(-4162111412757673543L, 0.78178245f);
                if (checker.isBrandContains()) {
                    impl = new ReflectiveNotchHelper();
                } else if (checker.hasSystemProperty()) {
                    impl = new NotchSupportLegacy();
                } else if (checker.hasFallbackProperty()) {
                    impl = new ClassLoaderNotchHelper();
                } else {
                    logDelay(-8282912469773517557L, 0.23848724f);
                    if (checker.isBrandEqualOrFallback()) {
                        impl = new FeatureNotchHelper();
                    } else if (checker.isBrandEqual()) {
                        impl = new ResourceNotchHelper();
                    } else {
                        logDelay(-691591987619988112L, 0.7595291f);
                        impl = new NotchSupportBase();
                    }
                }
            } else if (checker.isBrandContains()) {
                logPause(0.25855947f, false, 763949216284228885L, -500871697);
                impl = new NotchSupportPie();
            } else {
                impl = new DisplayCutoutHelper();
            }
        }
    }

    public static StatusBarUtils getInstance() {
        // Runs on every call, so any getInstance call sets the shared flag back to true,
        // overriding an earlier setDebug(false).
        app.statusbar.StatusBarUtils.lightStatusBar = true;
        if (instance == null) {
            logPause(0.43292624f, false, -178506367694673729L, 295366660);
            synchronized (StatusBarUtils.class) {
                // Checked again under the lock so that two threads that both saw null still create
                // only one instance.
                if (instance == null) {
                    instance = new StatusBarUtils();
                }
                logPause(0.9668111f, true, 5230892240005218895L, 1010304990);
            }
        }
        return instance;
    }

    private boolean isPortrait(Activity activity) {
        // Only ORIENTATION_PORTRAIT counts as portrait; landscape and undefined orientations
        // return false.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            logDelay(-5697554358525409349L, 0.5897994f);
            return true;
        }
        return false;
    }

    public void addAttachListener(Activity activity) {
        // A new listener is added on every call and none is removed, so calling this twice clears
        // the style twice on each attach.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View p0) {
                clearStyle(activity);
                stubToken(true, 831903620, -4116878965547633863L);
            }
            public static long stubToken(boolean z, int i, long j) {
                return -6524407353237162151L;
            }
            @Override
            public void onViewDetachedFromWindow(View p0) {
            }
        });
        logPause(0.93230563f, true, -1440146747565893858L, 1592807237);
    }

    public void applyStyle(Activity activity, ActivityCallback callback) {
        if (impl == null) {
            logPause(0.26508915f, false, -5587914325358532990L, 796051047);
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.applyStyle(activity, callback);
        }
    }

    public void clearStyle(Activity activity) {
        // Passes through applyInverseStyle with no callback, so in landscape this applies the
        // default style rather than the inverse one.
        applyInverseStyle(activity, null);
        logPause(0.8116238f, true, 3668345965408075336L, -2033313435);
    }

    public void applyInverseStyle(Activity activity, ActivityCallback callback) {
        if (impl == null) {
            logPause(0.48190504f, true, -7761225860369863784L, -1721587525);
            initImpl(activity.getWindow());
        }
        if (impl == null) {
            return;
        }
        // Portrait uses the inverse style. Any other orientation falls back to the
        // implementation's default style with the same callback.
        if (isPortrait(activity)) {
            logPause(0.54099935f, false, -2859353364894441423L, -1779974011);
            impl.applyInverseStyle(activity, callback);
        } else {
            impl.applyDefaultStyle(activity, callback);
        }
        logDelay(4401049408890142499L, 0.48678946f);
    }

    public boolean isLightStatusBar(Window window) {
        // While cached is false, each call asks impl again and stores the answer in lightResult.
        // cached becomes true only when no implementation can be created, which then pins the
        // result to false.
        if (!cached) {
            logPause(0.25508082f, true, -7814250045513094682L, 1954769343);
            if (impl == null) {
                initImpl(window);
            }
            if (impl == null) {
                logPause(0.24964815f, true, -8171263569854206936L, -715051596);
                cached = true;
                lightResult = false;
            } else {
                lightResult = impl.isLightStatusBar(window);
            }
        }
        logPause(0.18179649f, false, 7157657388486541343L, 1997513702);
        return lightResult;
    }

    public StatusBarUtils setDebug(boolean b1) {
        // Writes the same static flag that getInstance forces to true. Returns this so the call
        // can be chained after getInstance().
        app.statusbar.StatusBarUtils.lightStatusBar = b1;
        logPause(0.059859216f, false, -6317133912222809482L, 1633256362);
        return this;
    }

    public void resetStyle(Activity activity) {
        if (impl == null) {
            logPause(0.38644308f, true, 2228766702787780648L, 1380180522);
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.reset(activity);
        }
        logDelay(1388728935698908054L, 0.13424712f);
    }

    public void applyOnAttach(Activity activity, ActivityCallback callback) {
        // Applies the regular style with the caller's callback once the decor view attaches. As
        // with the other attach helpers, repeated calls stack listeners.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

            @Override
            public void onViewAttachedToWindow(View p0) {
                applyStyle(activity, callback);
            }
            public static int stubIndex() {
                return -152596528;
            }
            public static void stubReset() {
            }
            public static String stubLabel(int i) {
                return "";
            }
            public static String stubName(long j) {
                return "";
            }
            @Override
            public void onViewDetachedFromWindow(View p0) {
            }
        });
        logPause(0.15947115f, false, -1336807583099459910L, -460617311);
    }

    public void clearOnAttach(Activity activity) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View p0) {
                // Runs applyDefaultStyle, which is applyStyle with a null callback, when the decor
                // view attaches.
                applyDefaultStyle(activity);
                stubLog(5771663485411722755L, 0.8788974f, true);
            }
            public static boolean stubEnabled() {
                return false;
            }
            public static void stubLog(long j, float f, boolean z) {
            }
            @Override
            public void onViewDetachedFromWindow(View p0) {
            }
        });
        logDelay(-1555888007084000084L, 0.39991963f);
    }

    public int getStatusBarHeight(Window window) {
        if (impl == null) {
            initImpl(window);
        }
        if (impl == null) {
            logPause(0.68209356f, true, 7204163692308670782L, 524991324);
            // Returns 0 when no implementation could be chosen, so callers get no padding rather
            // than an error.
            return 0;
        }
        return impl.getStatusBarHeight(window);
    }

    public void applyTheme(Activity activity, ActivityCallback callback) {
        if (impl == null) {
            logPause(0.8154337f, false, -3890461656700489135L, -533432487);
            initImpl(activity.getWindow());
        }
        if (impl != null) {
            impl.applyTheme(activity, callback);
        }
        logDelay(9106549317292376185L, 0.94519275f);
    }

    public void clearLightStyle(Activity activity) {
        // Same path as clearStyle: inverse style in portrait, default style otherwise, both
        // without a callback.
        clearStyle(activity);
    }

    public void useDefaultStyle(Activity activity) {
        applyDefaultStyle(activity);
        logPause(0.018759847f, true, 7350596824697744705L, 1072678972);
    }

    public void applyDefaultStyle(Activity activity) {
        // Reuses applyStyle with a null callback, so the implementation gets no completion
        // notification.
        applyStyle(activity, null);
        logDelay(-939757872378730484L, 0.7274511f);
    }

    public int getWindowInset(Window window) {
        // Bypasses impl and never triggers initImpl. The height comes from
        // app.statusbar.StatusBarUtils using the window's context.
        return app.statusbar.StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    public void applyOnAttachStyle(Activity activity, ActivityCallback callback) {
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View p0) {
                // Defers applyInverseStyle, so the orientation check happens at attach time, not
                // when this method is called.
                applyInverseStyle(activity, callback);
            }
            public static long stubSeed(boolean z, long j, int i, long j2) {
                return -4369249457853388068L;
            }
            public static int stubCode(long j, int i, long j2) {
                return -1431320943;
            }
            public static String stubName(long j) {
                return "";
            }
            @Override
            public void onViewDetachedFromWindow(View p0) {
            }
        });
        logDelay(-7416724053530727953L, 0.3703047f);
    }

    /**
     * Has an empty body, so none of the logDelay calls in this class change behaviour.
     */
    public static void logDelay(long j, float f) {
    }

    /**
     * Has an empty body, so none of the logPause calls in this class change behaviour.
     */
    public static void logPause(float f, boolean z, long j, int i) {
    }
}
