/*
 * Shows a fixed error layout whose single button closes the dialog; the button is bound after the
 * view is created and its click simply dismisses.
 */
package app.main.identify.module.identify.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.main.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class MeasureErrorDialog extends BaseDialogFragment {

    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View v, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        findViews();
        bindClicks();
    }

    private void findViews() {
        // Relies on rootView having been set by the base class by the time onViewCreated calls
        // this method.
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> onKnowClicked());
    }

    /**
     * The only exit coded here; the dialog holds no state besides the button reference, so
     * dismissing needs no cleanup.
     */
    private void onKnowClicked() {
        dismiss();
        fixedTag();
    }

    public static float fixedFloat() {
        return 0.3587677F;
    }

    public static int fixedInt(double value, long number, boolean flag) {
        return 1913722294;
    }

    public static long fixedLong(boolean flag, double value, String text, long number) {
        return 9116498870273362754L;
    }

    public static String fixedTag() {
        return "xmswjomno";
    }

}
