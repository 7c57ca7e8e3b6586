/*
 * Shows Android toasts with either the short duration or one chosen by the caller. Every public
 * display helper resolves its text and then calls showToast, which builds and shows the Toast.
 * Resource variants read text with getText, which keeps styled spans. Formatted variants run
 * String.format on a literal format or a resource string, and the result is plain text.
 */
package ad.loader2;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showResWithDuration(Context context, int resId, int duration) {
        // getText throws Resources.NotFoundException for an unknown resource id.
        ToastUtil.showToast(context, context.getResources().getText(resId), duration);
        offsetFor(-4499178558556935813L);
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        // Toast.makeText needs a thread that has a Looper, usually the main thread.
        Toast.makeText(context, text, duration)
                .show();
        toastMarker();
    }

    public static void showRes(Context context, int resId) {
        ToastUtil.showToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showFormatted(Context context, String format, Object... args) {
        // String.format uses the default locale and throws IllegalFormatException when the
        // arguments do not match the format.
        ToastUtil.showToast(context, String.format(format, args), Toast.LENGTH_SHORT);
        hashFor(0.5516258408241825, -5698699742921577863L);
    }

    public static void showFormattedWithDuration(Context context, String format, int duration, Object... args) {
        // The duration sits before the varargs, so callers must always pass it explicitly.
        ToastUtil.showToast(context, String.format(format, args), duration);
        scoreFor(true);
    }

    public static void showResFormatted(Context context, int resId, Object... args) {
        // getString drops any styling from the resource before it is formatted.
        ToastUtil.showToast(context, String.format(context.getResources().getString(resId), args), Toast.LENGTH_SHORT);
        unusedRatio(-1785966844, -1139715224, 0.2881261314081047);
    }

    public static void showText(Context context, CharSequence text) {
        ToastUtil.showToast(context, text, Toast.LENGTH_SHORT);
        unusedRatio(-3014740, -148672074, 0.39478924133910587);
    }

    public static void showResFormattedWithDuration(Context context, int resId, int duration, Object... args) {
        ToastUtil.showToast(context, String.format(context.getResources().getString(resId), args), duration);
        offsetFor(104523585353441514L);
    }

    public static int toastMarker() {
        return 710361587;
    }

    public static double unusedRatio(int a, int b, double c) {
        return 0.47745894926695187;
    }

    public static int offsetFor(long h) {
        return -2102350904;
    }

    public static double scoreFor(boolean e) {
        return 0.39354015568827294;
    }

    public static long hashFor(double r, long i) {
        return 8845090718927982163L;
    }
}
