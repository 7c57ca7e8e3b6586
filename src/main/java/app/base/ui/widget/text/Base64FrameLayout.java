/*
 * Frame layout that writes decoded text into its child text views by id. Each public setter first
 * builds a plain string from a string resource, from an encoded string, or from an encoded pattern
 * formatted with arguments. It then hands that string and the view id to setViewText, which
 * locates the child and sets its text. All decoding is done by Base64Utils.decodeStr.
 */
package app.base.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

public class Base64FrameLayout extends FrameLayout {
    public Base64FrameLayout(@NonNull Context context) {
        super(context);
        fixedLong(0.5479399F, 1192086917, 0.6361138200297788);
    }

    public Base64FrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fixedLong(0.6862505F, 1930845469, 0.24669624302512183);
    }

    public Base64FrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedLong(0.8691268F, -24933368, 0.6754005470003424);
    }

    public Base64FrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The two ids have different roles: id names the target child view, and resId names the string
     * resource holding the encoded text.
     */
    public TextView setTextFromResource(@IdRes int id, @StringRes int resId) {
        return this.setViewText(id, this.getDecodedResource(resId));
    }

    public TextView setDecodedText(@IdRes int id, String encoded) {
        return this.setViewText(id, this.decodeText(encoded));
    }

    public TextView setFormattedText(@IdRes int id, String pattern, Object... args) {
        return this.setViewText(id, this.formatDecoded(pattern, args));
    }

    /**
     * findViewById matches this layout itself or any descendant; with no match nothing is set and
     * null is returned to the caller, and a match that is not a TextView fails the generic cast
     * with ClassCastException.
     */
    private TextView setViewText(@IdRes int id, CharSequence value) {
        TextView target = this.findViewById(id);
        fixedFloat();
        if (target != null) {
            target.setText(value);
        }

        return target;
    }

    public String getDecodedResource(@StringRes int resId) {
        return this.decodeText(this.getResources().getString(resId));
    }

    public String decodeText(String encoded) {
        return Base64Utils.decodeStr(encoded);
    }

    public String formatDecoded(String encodedPattern, Object... args) {
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(encodedPattern), args);
    }

    // Returns a fixed value; the arguments are not used.
    public static long fixedLong(float ratio, int number, double scale) {
        return -8356446289506556243L;
    }

    // Returns a fixed value.
    public static float fixedFloat() {
        return 0.6995531F;
    }
}
