/*
 * Shows a reward-success dialog whose layout supplies a close icon, an amount, a description and a
 * continue button. onViewCreated looks up the views, attaches click handlers, then sets decoded
 * description and button texts while blanking the amount; showAward shows the dialog and writes
 * the formatted amount. Both buttons send a statistics event under one event name with different
 * parameter values and dismiss; only the close path also notifies the optional CloseListener.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;

import app.support.CloseListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.obmeren.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class AwardSuccessDialog extends BaseDialogFragment {

    private static final String TAG = AwardSuccessDialog.class.getSimpleName();

    private ImageView closeView;
    private TextView moneyView;
    private TextView continueView;
    /**
     * Optional; while null, closing only logs the event and dismisses.
     */
    private CloseListener closeListener;
    private TextView descView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    /**
     * Must run before bindClickListeners and bindTexts, which dereference these fields.
     */
    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        moneyView = rootView.findViewById(R.id.tv_money);
        continueView = rootView.findViewById(R.id.tv_continue);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(continueView, this::onBindAlipayClick);
    }


    /**
     * Handler for the continue button; it logs the bindzfbBtn value and dismisses without calling
     * closeListener.
     */
    private void onBindAlipayClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfbBtn")
                .send();
        dismiss();
    }
    private void bindTexts() {
        clearMoneyText();
        // The text resources are stored encoded and pass through Base64Utils.decodeStr before
        // display.
        descView.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_alipay_withdraw_success_tip)));
        continueView.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_continue_to_get_red_envelope)));
    }

    private void clearMoneyText() {
        moneyView.setText("");
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickListeners();
        bindTexts();
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfb_closeBtn")
                .send();
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();
    }

    public void showAward(FragmentManager manager, String tag, long cent) {
        super.show(manager, tag);
        showMoney(cent);
    }

    private void showMoney(long cent) {
        // The amount arrives in units of 1/10000 and is shown with two decimals
        BigDecimal sDecimal = new BigDecimal(cent);
        // Dividing by a power of ten always terminates, so this exact divide cannot throw; for
        // example 123456 becomes 12.3456.
        sDecimal = sDecimal.divide(new BigDecimal(10000));
        // HALF_UP turns 12.3456 into 12.35, and toPlainString keeps the result out of exponent
        // notation.
        sDecimal = sDecimal.setScale(2, RoundingMode.HALF_UP);
        String s = sDecimal.toPlainString();
        if (!StringUtils.isEmpty(s)) {
            moneyView.setText(s);
        }
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }
}
