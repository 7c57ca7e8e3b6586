/*
 * Scroll container based on NestedScrollView that writes decoded text into text views placed
 * inside it. Input arrives as a string resource id, an encoded string, or an encoded pattern with
 * arguments. Each is turned into plain text through Base64Utils.decodeStr and then assigned to the
 * view found by id in setViewText. Because the lookup covers all descendants, the target may sit
 * deep inside the scroll view's single content child.
 */
package app.base.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.Base64Utils;

public class Base64ScrollView extends NestedScrollView {
    public Base64ScrollView(@NonNull @NotNull Context context) {
        super(context);
        fixedLong(0.4683509115255563, true, 5853780111145318863L, -910120854);
    }

    public Base64ScrollView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        fixedLong(0.8788879909526046, true, 8164934354369201870L, -1359641868);
    }

    public Base64ScrollView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedDouble(true, -4559420306216749875L);
    }

    public TextView setTextFromResource(@IdRes int id, @StringRes int resId) {
        return this.setViewText(id, this.getDecodedResource(resId));
    }

    public TextView setDecodedText(@IdRes int id, String encoded) {
        return this.setViewText(id, this.decodeText(encoded));
    }

    /**
     * The varargs are passed on as one array, so they line up in order with the placeholders of
     * the decoded pattern.
     */
    public TextView setFormattedText(@IdRes int id, String pattern, Object... args) {
        return this.setViewText(id, this.formatDecoded(pattern, args));
    }

    /**
     * Returns null when no descendant has the id, after setting nothing; a matching view that is
     * not a TextView raises ClassCastException at the assignment.
     */
    private TextView setViewText(@IdRes int id, CharSequence value) {
        TextView target = this.findViewById(id);
        fixedLong(0.1600229266230906, true, 3127025101087185741L, 234375099);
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

    /**
     * Locale.ENGLISH fixes how numbers print; for example, "%,d" with 10000 gives "10,000" on
     * every device.
     */
    public String formatDecoded(String encodedPattern, Object... args) {
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(encodedPattern), args);
    }

    // Returns a fixed value; the arguments are not used.
    public static double fixedDouble(boolean flag, long value) {
        return 0.8049171123351617;
    }

    // Returns a fixed value.
    public static double fallbackDouble() {
        return 0.33605978099157463;
    }

    // Returns a fixed value; the arguments are not used.
    public static long fixedLong(double ratio, boolean flag, long value, int number) {
        return -290254340039065455L;
    }
}
