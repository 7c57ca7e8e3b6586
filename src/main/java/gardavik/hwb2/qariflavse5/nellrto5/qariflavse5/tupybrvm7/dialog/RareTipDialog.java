/*
 * Shows a tip popup with a description and a single button that logs a statistics event and closes
 * the dialog.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.tupybrvm7.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import client.core.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class RareTipDialog extends BaseDialogFragment {

    private TextView descText;
    private TextView experienceText;

    private void bindDesc() {
        // The string resource holds Base64 text, so it is decoded before it is displayed.
        descText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_the_more_unusual_the_greater_the_reward)));
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logEvent(-3227503584756171731L);
        findViews();
        setClickListeners();
        // bindDesc runs after findViews because it writes to descText.
        bindDesc();
    }

    private void findViews() {
        experienceText = rootView.findViewById(R.id.tv_experience);
        logEvent(-3899493266412241691L);
        descText = rootView.findViewById(R.id.tv_desc);
    }

    /**
     * Logs the tap before dismissing, since dismissal tears the fragment down.
     */
    private void onExperienceClick() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        logEvent(9068032528120407469L);
        statistics.params("scanGetredpaper_function_desc", "experienceBtn")
                .send();
        dismiss();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(experienceText, this::onExperienceClick);
        logEvent(-7010853985597814693L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    public static int logEvent(long base) { return -1190445104; }
}
