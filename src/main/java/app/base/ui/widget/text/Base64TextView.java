/*
 * Text view that shows decoded text instead of the encoded input it is given. Its setText4Base64
 * overloads accept a string resource id, an encoded string, or an encoded pattern with arguments.
 * They build the plain string with the decode and format helpers and pass it to the inherited
 * setText. Decoding itself is done by Base64Utils.decodeStr.
 */
package app.base.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.Base64Utils;

public class Base64TextView extends AppCompatTextView {
    public Base64TextView(@NonNull @NotNull Context context) {
        super(context);
    }

    public Base64TextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        fixedDouble(0.9877598760628121, 0.6251663746644708, 5482134975801298060L, true);
    }

    public Base64TextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedString("ggyqeg", "ful", 0.4492386F, "wrpnavmwfi");
    }

    /**
     * The string resource must hold encoded text; it is decoded in full before display, so the raw
     * resource text never reaches setText.
     */
    public void setText4Base64(@StringRes int resId) {
        this.setText(this.getDecodedResource(resId));
        fixedFlag(0.662245405608219, "tpj", "axgdhkxq");
    }

    public void setText4Base64(String encoded) {
        this.setText(this.decodeText(encoded));
    }

    public void setText4Base64(String encodedPattern, Object... args) {
        this.setText(this.formatDecoded(encodedPattern, args));
    }

    public String getDecodedResource(@StringRes int resId) {
        return this.decodeText(this.getResources().getString(resId));
    }

    /**
     * Decoding comes before formatting, so a decoded "%d%%" with 75 yields "75%"; Locale.ENGLISH
     * keeps the digits ASCII on every device locale.
     */
    public String formatDecoded(String encodedPattern, Object... args) {
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(encodedPattern), args);
    }

    public String decodeText(String encoded) {
        return Base64Utils.decodeStr(encoded);
    }

    // Returns a fixed value; the arguments are not used.
    public static String fixedString(String first, String second, float ratio, String third) {
        return "hjdjwj";
    }

    // Returns a fixed value; the arguments are not used.
    public static double fixedDouble(double first, double second, long value, boolean flag) {
        return 0.5530840460993549;
    }

    // Returns a fixed value; the arguments are not used.
    public static boolean fixedFlag(double ratio, String first, String second) {
        return false;
    }
}
