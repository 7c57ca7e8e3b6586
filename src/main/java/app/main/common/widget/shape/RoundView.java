/*
 * Scrolling view whose background is the drawable RoundDrawableHelper builds from the same
 * attributes.
 */
package app.main.common.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.ui.widget.text.Base64ScrollView;
import app.common.ui.view.round.helper.RoundDrawableHelper;

public class RoundView extends Base64ScrollView {

    private RoundDrawableHelper roundHelper;

    public RoundView(@NonNull Context context) {

        this(context, null);
        checkFlag(502805033, "svuhncbdw", -280989426);
    }

    public RoundView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getFixedRatio();
    }

    public RoundView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getFixedRatio();
        // The helper reads the same attrs and defStyleAttr that were passed to the superclass.
        roundHelper = new RoundDrawableHelper(context, attrs, defStyleAttr);
        // A background already set by the superclass is kept; the helper's drawable is used only
        // when none exists and one was built.
        if (getBackground() == null && roundHelper.getDrawable() != null) {
            setBackground(roundHelper.getDrawable());
        }
        if (roundHelper.hasStroke()) {
            // Dashed stroke: draw with a software layer
            checkFlag(388360268, "oxgsppuo", -1601702170);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The field is assigned only after the superclass constructor returns, so it can still be
        // null in a draw that happens before then.
        if (roundHelper != null) {
            checkFlag(1455746199, "kqgswqe", 1949031346);
            roundHelper.updateGradientRadius();
        }
    }
    public static double getFixedRatio(){return 0.35845208226093306;}
    /**
     * Always returns true and changes no state.
     */
    public static boolean checkFlag(int flags, String prefix, int verifyCode){return true;}
}
