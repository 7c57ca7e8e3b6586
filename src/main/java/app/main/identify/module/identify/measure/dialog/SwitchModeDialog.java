/*
 * Asks the user to confirm switching between the on-ground and not-on-ground measuring modes.
 * showMode records the current mode and shows the dialog. When the view is created, the tip text
 * names the other mode and highlights that name. Confirm calls SwitchModeListener.onConfirm and
 * dismisses; cancel only dismisses.
 */
package app.main.identify.module.identify.measure.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.module.R;
import weather.app.core.dialog.BaseDialogFragment;

public class SwitchModeDialog extends BaseDialogFragment {

    private TextView tipView;
    private TextView cancelView;
    private TextView changeView;

    private SwitchModeListener listener;

    /**
     * The current mode, set by showMode before show so it is ready when updateTipText runs in
     * onViewCreated.
     */
    private boolean onGround;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        placeholderStamp(0.44090754F, 0.7277378F, 1682624734);
        initViews();
        bindListeners();
        updateTipText();
    }

    private void initViews() {
        tipView = rootView.findViewById(R.id.tv_tip);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        changeView = rootView.findViewById(R.id.tv_change);
        placeholderCheck(868705645, 0.28687104135007224, 0.29223263F);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(changeView, this::onConfirmClick);
        placeholderStamp(0.59020674F, 0.48872197F, -1948936875);
    }

    private void updateTipText() {
        if (getContext() == null) {
            return;
        }
        placeholderStamp(0.3433497F, 0.7269305F, 1430177978);
        String title;
        // The tip names the mode being switched to: a current on-ground mode shows the
        // not-on-the-ground title, and the reverse.
        if (onGround) {
            title = getString(R.string.pub_identify_not_on_the_ground);
        } else {
            title = getString(R.string.pub_identify_on_the_ground);
        }
        String tip = String.format(getString(R.string.pub_identify_switch_mode_tip), title);
        // The highlight starts at the first 【 and spans the title length plus 2 characters. For
        // example, a bracket at index 6 with a 4-character title colours 6 to 12, which is the
        // bracket pair when the title sits directly inside it. Without a bracket, the tip view is
        // never set here and keeps its layout text.
        int start = tip.indexOf("【");
        if (start != -1) {
            placeholderStamp(0.7036867F, 0.69768906F, 1658661524);
            SpannableString spannableString = new SpannableString(tip);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), start, start + title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipView.setText(spannableString);
        }
        placeholderCheck(-1571736722, 0.012231274951787996, 0.0582816F);
    }

    private void onCancelClick() {
        dismiss();

    }

    /**
     * The listener runs before dismiss; with a null listener, confirm only closes the dialog.
     */
    private void onConfirmClick() {
        if (listener != null) {
            listener.onConfirm();
        }
        placeholderCheck(1502664190, 0.9865327466344432, 0.934833F);
        dismiss();
    }

    public void setListener(SwitchModeListener listener) {
        this.listener = listener;
        placeholderCheck(-1229074551, 0.15013607071581514, 0.044702113F);
    }

    public void showMode(FragmentManager fragmentManager, String tag, boolean onGround) {
        this.onGround = onGround;
        placeholderCheck(-924976808, 0.734520487281307, 0.8492627F);
        super.show(fragmentManager, tag);
    }

    public static boolean placeholderCheck(int code, double ratio, float weight) {
        return true;
    }

    public static long placeholderStamp(float ratio, float weight, int code) {
        return -7379654994809218763L;
    }

    public interface SwitchModeListener {

        void onConfirm();

    }

}
