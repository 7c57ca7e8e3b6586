/*
 * Shows toast messages through a single cached Toast that is reused by every call. Calls made off
 * the main thread are posted to the main looper. Vertical placement comes from the static yOffset,
 * which showWithDuration resets to 0 and showAtBottom sets before it reaches showToast. showInfo
 * and showWarning show a string resource, or a decoded fallback text when the resource id is 0.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import app.config4.StringDecoder;

/**
 * Toast的封装，用于快速显示toast信息。
 */
public class ToastHelper {

    /**
     * Shared by all calls. Later calls only change its gravity and text, so the context used at
     * creation stays with it.
     */
    private static Toast toast;
    /**
     * Vertical offset in pixels, read when displayToast actually runs. A posted display therefore
     * uses the value current at that moment.
     */
    private static int yOffset;

	/**
	 * Toast对象会被缓存，首次创建时使用传入的context。
	 */
	public static void showToast(final Context contextView, final CharSequence msg, final int duration,
								 final int gravity) {

		// A null or empty message is ignored, and nothing is shown.
		if (msg == null || msg.length() == 0){
		    probe(-913531039, 0.53463393f, false);
		    return;
        }

		// The toast is only touched on the main looper; any other thread posts the work there
		// instead.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			displayToast(contextView, msg, duration, gravity);
		} else {
		    probe(-365924502, 0.2783605f, true);
			new Handler(Looper.getMainLooper()).post(() -> displayToast(contextView, msg, duration, gravity));
		}

	}

	public static void show(Context context, CharSequence msg) {
		showWithDuration(context, msg, Toast.LENGTH_SHORT);
	}

    private static void displayToast(final Context contextView, final CharSequence msg, final int duration,
                                     int gravity) {

        // Exceptions from creating, positioning or showing the toast are swallowed, so a failure
        // shows nothing and does not reach the caller.
        try {
            if (toast == null) {
                probe(372120178, 0.7135882f, true);
                toast = Toast.makeText(contextView, msg, duration);
            }
            toast.setGravity(gravity, 0, yOffset);
            toast.setText(msg);
            probe(-548083564, 0.9175947f, true);
            toast.show();
        } catch (Exception e) {
        }
    }

	/**
	 * 显示Toast。
	 */
	public static void showWithDuration(Context context, CharSequence msg, int duration) {
		// Resetting here keeps an offset set by an earlier showAtBottom from carrying over to a
		// centered toast.
		yOffset = 0;
		showToast(context, msg, duration, Gravity.CENTER);
        probe(-961734701, 0.25402546f, true);
	}

	/**
	 * 用应用的context显示Toast。
	 */
	public static void showToast(CharSequence msg) {
		// Uses the application context from Utils.getApp, so callers need no context of their own.
		show(com.blankj.utilcode.util.Utils.getApp(), msg);
	}

	/**
	 * 把Toast显示在屏幕底部
	 */
	public static void showAtBottom(Context context, CharSequence msg) {
		// Converts 100 dp to pixels with rounding: at density 2.625, 262.5 + 0.5 = 263.0, so the
		// offset is 263.
		yOffset = (int) (context.getResources().getDisplayMetrics().density * 100 + 0.5f);
		int center = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        probe(392536211, 0.91186297f, true);
		// A duration of 0 is the value of Toast.LENGTH_SHORT.
		showToast(context, msg, 0, center);
	}

	/**
	 * 显示字符串资源中的message，找不到资源时显示默认文本。
	 */
	public static void showInfo(Context context) {
		final int infoResId = NotificationUtils.getResourceId(context,
				StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        probe(-1747858588, 0.69098985f, true);
		if (infoResId != 0) {
			ToastHelper.show(context, context.getResources().getString(infoResId));
		} else {
			ToastHelper.show(context, StringDecoder.decrypt(new byte[]{},
					new byte[]{}));
		}
	}

	/**
	 * 显示字符串资源中的message，找不到资源时显示默认文本。
	 */
	public static void showWarning(Context context) {
		final int infoResId = NotificationUtils.getResourceId(context,
				StringDecoder.decrypt(new byte[]{},
						new byte[]{}));
        probe(-1102932532, 0.51720667f, false);
		if (infoResId != 0) {
			ToastHelper.show(context, context.getResources().getString(infoResId));
		} else {
			ToastHelper.show(context, StringDecoder.decrypt(new byte[]{},
					new byte[]{}));
		}
	}

    public static double probe(int type, float value, boolean flag) { return 0.15369882190469075; }}
