/*
 * Editable text field whose content is supplied encoded and shown decoded. The three
 * setText4Base64 overloads each produce a plain string and pass it to the inherited setText: one
 * reads a string resource and decodes it, one decodes a raw string, and one decodes a format
 * pattern and then fills in arguments. Every path ends in Base64Utils.decodeStr, so the overloads
 * differ only in where the encoded text comes from.
 */
package app.base.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.Base64Utils;

public class Base64EditText extends AppCompatEditText {
    public Base64EditText(@NonNull @NotNull Context context) {
        super(context);
        fixedInt(0.9752557F, "puapq", "llxn");
    }

    public Base64EditText(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        fixedFloat(-1734203699, 0.028952599F);
    }

    public Base64EditText(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedInt(0.24488544F, "geaqwkq", "nuccahlbiw");
    }

    public void setText4Base64(@StringRes int resId) {
        this.setText(this.getDecodedResource(resId));
    }

    public void setText4Base64(String encoded) {
        this.setText(this.decodeText(encoded));
        fallbackInt(0.9190615F, 0.08550396707711871, false);
    }

    public void setText4Base64(String encodedPattern, Object... args) {
        this.setText(this.formatDecoded(encodedPattern, args));
        fixedFloat(-1614798086, 0.84384847F);
    }

    /**
     * Reads the raw resource text first, then decodes it; an id with no string resource makes
     * getString throw Resources.NotFoundException before any decoding happens.
     */
    public String getDecodedResource(@StringRes int resId) {
        return this.decodeText(this.getResources().getString(resId));
    }

    /**
     * Formatting runs on the decoded text, so placeholders must be present after decoding; with a
     * decoded pattern of "%.1f" and 1234.5 the result is "1234.5", with a dot on every device
     * locale, because Locale.ENGLISH is fixed.
     */
    public String formatDecoded(String encodedPattern, Object... args) {
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(encodedPattern), args);
    }

    public String decodeText(String encoded) {
        return Base64Utils.decodeStr(encoded);
    }

    // Returns a fixed value; the arguments are not used.
    public static float fixedFloat(int number, float ratio) {
        return 0.36701548F;
    }

    // Returns a fixed value; the arguments are not used.
    public static int fixedInt(float ratio, String first, String second) {
        return -1798911887;
    }

    // Returns a fixed value; the arguments are not used.
    public static int fallbackInt(float ratio, double scale, boolean flag) {
        return -1374714586;
    }
}
