/*
 * Relative layout that can fill any descendant text view with text decoded from an encoded source.
 * The three public setters differ only in how the plain string is made: resource lookup then
 * decode, direct decode, or decode then format with arguments. Each ends in setViewText, which
 * finds the view by id and assigns the text. Decoding is delegated to Base64Utils.decodeStr
 * throughout.
 */
package app.base.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

public class Base64RelativeLayout extends RelativeLayout {
    public Base64RelativeLayout(Context context) {
        super(context);
        fixedFlag(true);
    }

    public Base64RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        fixedFloat(1322483918, 1162199530516571261L, 1998229850, false);
    }

    public Base64RelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedDouble(9020735035012422480L);
    }

    public Base64RelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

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
     * A missing id leaves every view untouched and yields null; otherwise the id must belong to a
     * TextView or subclass, because the found view is cast to TextView on assignment.
     */
    private TextView setViewText(@IdRes int id, CharSequence value) {
        TextView target = this.findViewById(id);
        fixedLong(-1336118313, "prlrksm", false);
        if (target != null) {
            target.setText(value);
        }

        return target;
    }

    /**
     * Resolves resId against this view's own Resources, so the encoded text follows the current
     * configuration, such as language; an unknown id throws Resources.NotFoundException.
     */
    public String getDecodedResource(@StringRes int resId) {
        return this.decodeText(this.getResources().getString(resId));
    }

    public String decodeText(String encoded) {
        return Base64Utils.decodeStr(encoded);
    }

    /**
     * Example: a decoded pattern "%s: %d" with args "Items" and 4 gives "Items: 4".
     */
    public String formatDecoded(String encodedPattern, Object... args) {
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(encodedPattern), args);
    }

    // Returns a fixed value; the arguments are not used.
    public static long fixedLong(int number, String text, boolean flag) {
        return 8489209956912127473L;
    }

    // Returns a fixed value; the argument is not used.
    public static double fixedDouble(long value) {
        return 0.4853200139686116;
    }

    // Returns a fixed value; the argument is not used.
    public static boolean fixedFlag(boolean flag) {
        return false;
    }

    // Returns a fixed value; the arguments are not used.
    public static float fixedFloat(int first, long value, int second, boolean flag) {
        return 0.8543931F;
    }
}
