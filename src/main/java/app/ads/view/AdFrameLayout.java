/*
 * A FrameLayout subclass that adds no layout, drawing or measuring of its own. The three
 * constructors that take an AttributeSet pass everything to the matching FrameLayout constructor
 * and then call label, whose result is not kept. Both static helpers return fixed values whatever
 * they receive.
 */
package app.ads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class AdFrameLayout extends FrameLayout {

    public AdFrameLayout(@NonNull @NotNull Context context) {
        super(context);
    }

    public AdFrameLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        label(8889566342083945150L, "cycqb", -4556225925975934002L, 0.4646458F);
    }

    public AdFrameLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        label(6101398823919222400L, "gphx", 1950260383465236385L, 0.8585516F);
    }

    public AdFrameLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        label(5985224435417884447L, "vprblladsq", 3191351653056289603L, 0.34968877F);
    }

    /**
     * Returns the same string for any arguments and changes no state, so the constructor calls to
     * it have no effect.
     */
    public static String label(long first, String text, long second, float factor) {
        return "jnegfng";
    }

    public static float sampleFactor(long value, boolean flag, double ratio) {
        return 0.56771F;
    }
}
