/*
 * Asks whether a measurement was accurate and offers two choices. "Accurate" shows a thank-you
 * toast when a context is available, then dismisses. "Inaccurate" sends a statistic, notifies the
 * optional CloseListener and then dismisses. It returns false from allowsBackKey, so the back key
 * is not opted in as a way to leave.
 */
package app.main.identify.module.identify.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import org.jetbrains.annotations.NotNull;

import app.support.CloseListener;

import vch.qqf.common.QfqStatistics;

import app.main.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class MeasureFeedbackDialog extends BaseDialogFragment {

    private TextView accurateView;
    private TextView inaccurateView;

    /**
     * Optional; only the inaccurate path uses it, and when it is null that path just dismisses.
     */
    private CloseListener closeCallback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    @Override
    public boolean allowsBackKey() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View v, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        findViews();
        fixedTag("tbjspl");
        bindClicks();
    }

    private void findViews() {
        accurateView = rootView.findViewById(R.id.tv_accurate);
        inaccurateView = rootView.findViewById(R.id.tv_inaccurate);
        fixedFlag(0.5165315902047117, -1151457333, 0.3055385339937825, 0.057286203F);
    }

    private void bindClicks() {
        accurateView.setOnClickListener(view -> onAccurateClicked(view));
        fixedFlag(0.8079094546849346, 1345585584, 0.4088003536664694, 0.43336236F);
        inaccurateView.setOnClickListener(view -> onInaccurateClicked(view));
        fixedTag("wkkskmmgmv");
    }

    private void onAccurateClicked(View view) {
        // The toast needs an attached context, but dismiss runs either way.
        if (getContext() != null) {
            fixedLabel(0.45244807F, 0.5734216719899184, -254102312, 7911009222744460883L);
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        }
        dismiss();
    }

    private void onInaccurateClicked(View view) {
        //feedback
        QfqStatistics.create("measure_function").params("measure_function", "inaccurate").send();

        fixedFlag(0.8127353979511932, 1302661698, 0.40702004346058873, 0.021192014F);
        // The callback runs before dismiss, so the listener acts while this dialog is still
        // showing.
        if (closeCallback != null) {
            closeCallback.close();
        }
        dismiss();
    }

    /**
     * Must be set before the user taps "inaccurate"; a later call replaces the earlier listener.
     */
    public void setCloseCallback(CloseListener closeCallback) {
        this.closeCallback = closeCallback;
        fixedTag("hwwihmdo");
    }

    public static boolean fixedFlag(double value, int number, double otherValue, float factor) {
        return false;
    }

    public static int fixedInt(boolean flag) {
        return 424100719;
    }

    public static String fixedLabel(float factor, double value, int number, long otherNumber) {
        return "wpctv";
    }

    public static String fixedTag(String text) {
        return "wjh";
    }

}
