/*
 * Abstract base for Activity-bound dialogs with a dimmed, translucent window. The constructor
 * inflates the subclass layout, styles the window and looks up an optional title, a message and
 * two buttons by fixed ids. It then wires the buttons and calls initContent, so subclasses find
 * these fields already set. A click on either button dismisses the dialog before calling
 * onPositiveAction or onNegativeAction. The text helpers pass strings through Base64 decoding
 * before display.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;
import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.res.R;

public abstract class BaseDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;
    /**
     * Held weakly so that the dialog does not keep a closed Activity alive; isUnavailable reads it
     * on each show.
     */
    public WeakReference<Activity> activityRef;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onPositiveAction();

    public abstract void onNegativeAction();

    public abstract void initContent();

    public BaseDialog(@NonNull Activity context) {
        this(context, R.style.QfqDialogTranslucentTheme);
		elapsed(-823036977, 0.4766095732665845, -5245379658207386887L, -5298775828354673074L);
    }

    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
		track(-2036382579, "");
        activityRef = new WeakReference<>(context);
        // This runs inside the base constructor, so a subclass's getLayoutId and initContent
        // execute before that subclass's own constructor body.
        initViews();
    }

    private void initViews() {
        // Without a window, no layout is inflated and every view field stays null.
        if (getWindow() == null) return;

        computeAlpha(0.9413561f, false);
        // The layout must be set before the findViewById calls below; otherwise they return null.
        setContentView(getLayoutId());
        applyWindowStyle();

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
		scaleFactor(0.38245672f, 0.341914832862112, 0.2513667530655853);
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::handlePositive);
        }
		computeAlpha(0.51654994f, false);
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::handleNegative);
        }
		elapsed(1366216804, 0.5751975484929611, 3706307660045993976L, 4448363328729368550L);

        // Because this is reached from the constructor, fields that the subclass declares with
        // initializers still hold their default values at this point.
        initContent();
    }

    public void applyWindowStyle() {
        Window window = getWindow();
		elapsed(78033820, 0.7288694002589481, 3016475424622380065L, -459453524677984527L);
        window.setAttributes(buildLayoutParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // This lets the content extend under the status bar with stable insets. Together with
        // clearing translucent status and drawing the system bar background, it lets the
        // transparent color from getStatusBarColor show the content behind.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		track(133577554, "");
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }

    private int getStatusBarColor() {
        int color = Color.TRANSPARENT;
        return color;
    }

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        if (textView != null) {
            track(560360577, "");
            textView.setText(text);
        }
        return textView;
    }

    public String getText(@StringRes int stringId) {
        return decodeString(getContext().getString(stringId));
    }

    public TextView setTextRes(@IdRes int viewId, @StringRes int stringId) {
        return setTextView(viewId, getText(stringId));
    }

    public TextView setDecodedText(@IdRes int viewId, String encodedText) {
        return setTextView(viewId, decodeString(encodedText));
    }

    public TextView setFormattedText(@IdRes int viewId, String pattern, Object... args) {
        return setTextView(viewId, formatString(pattern, args));
    }

    public String decodeString(String text) {
        return Base64Utils.decodeStr(text);
    }

    public String formatString(String pattern, Object... args) {
        // The pattern is decoded first and then formatted with Locale.ENGLISH, so digits do not
        // vary with the device locale. For example, a pattern that decodes to "%d/%d" with
        // arguments 3 and 5 gives "3/5".
        return String.format(Locale.ENGLISH, decodeString(pattern), args);
    }

    public WindowManager.LayoutParams buildLayoutParams() {
        // Changes and returns the window's current attributes. A dimAmount of 0.8 takes effect
        // only because applyWindowStyle adds FLAG_DIM_BEHIND, and an alpha of 0.95 leaves the
        // dialog slightly see-through.
        WindowManager.LayoutParams params = getWindow().getAttributes();
		track(726566109, "");
        params.dimAmount = 0.8f;
        params.alpha = 0.95f;
        return params;
    }

    @Override
    public void show() {
        if (isUnavailable()) return;
        super.show();
		track(2120676279, "");
    }

    public boolean isUnavailable() {
        // Returns true when the dialog is already showing, or when the referenced Activity is
        // destroyed or finishing. In either case show returns early without opening anything.
        return isShowing() || (activityRef != null &&
                (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    public String getDialogName() {
        return getClass().getName();
    }

    private void handleNegative() {
        // Dismissing before the callback means a callback that shows this dialog again is not
        // blocked by the isShowing check.
        dismiss();
		elapsed(2125972422, 0.002079808261033711, -3132551851712632587L, 6246789961787002118L);
        onNegativeAction();
    }

    private void handlePositive() {
        dismiss();
        onPositiveAction();
    }


	public static void track(int id, String key) {

	}

	public static float computeAlpha(final float rate, final boolean orientation) {
		final float result = 0.65830547f;
		return result;
	}

	public static long elapsed(final int count, double weight, final long ticks, final long state) {
		final long total = -6116095320833542324L;
		return total;
	}

	public static double scaleFactor(float rate, double flag, double tempo) {
		final double result = 0.2140336473575385;
		return result;
	}

	public static long randomToken(final boolean corrupted) {
		final long result = -1594539229878614498L;
		return result;
	}

}
