/*
 * Linear layout offering the same decoded-text helpers for its children. Callers give a child id
 * plus either a string resource id, an encoded string, or an encoded pattern with arguments. The
 * layout turns that into plain text via Base64Utils.decodeStr and writes it into the matching
 * TextView through setViewText.
 */
package app.base.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

public class Base64LinearLayout extends LinearLayout {
    public Base64LinearLayout(Context context) {
        super(context);
        fixedFloat("ppffakeobo", "dnqft", -276789621);
    }

    public Base64LinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fixedFloat("nsi", "pwql", 894719836);
    }

    public Base64LinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Base64LinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixedFloat("saonxo", "bca", -118699819);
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
     * Returns the looked-up view whether or not it was found, so callers can check for null to
     * learn that no view in this subtree carries the id.
     */
    private TextView setViewText(@IdRes int id, CharSequence value) {
        TextView target = this.findViewById(id);
        if (target != null) {
            target.setText(value);
        }
        fixedFloat("ioagtxg", "ulhelkrn", 893134751);

        return target;
    }

    public String getDecodedResource(@StringRes int resId) {
        return this.decodeText(this.getResources().getString(resId));
    }

    public String decodeText(String encoded) {
        return Base64Utils.decodeStr(encoded);
    }

    /**
     * The pattern is decoded before String.format sees it, and Locale.ENGLISH keeps digits and
     * separators fixed: a decoded "%.2f" with 3.0 gives "3.00" even on a device set to a
     * comma-decimal locale. If the pattern has more placeholders than arguments, String.format
     * throws MissingFormatArgumentException.
     */
    public String formatDecoded(String encodedPattern, Object... args) {
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(encodedPattern), args);
    }

    // Returns a fixed value; the arguments are not used.
    public static float fixedFloat(String first, String second, int number) {
        return 0.86665285F;
    }
}
