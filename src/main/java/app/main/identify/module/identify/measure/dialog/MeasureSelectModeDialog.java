/*
 * Full-screen chooser between two measuring modes, on the ground and not on the ground. Either
 * choice passes its boolean to IdentifyHelper.openSensorActivity and then dismisses, while the
 * back icon only dismisses. The views are bound and the three clicks wired once the view is
 * created. onStart then centres the window and stretches it to the full screen.
 */
package app.main.identify.module.identify.measure.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.feature.IdentifyHelper;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.main.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class MeasureSelectModeDialog extends BaseDialogFragment {

    private ImageView backButton;
    private ConstraintLayout onTheGroundLayout;
    private ConstraintLayout notOnGroundLayout;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View v, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        noOp(0.90459114F, "tia");
        findViews();
        bindClicks();
    }

    private void bindClicks() {
        // Three click targets: back only closes, while each layout picks a mode through
        // finishWithMode.
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        noOp(0.85588944F, "bfqu");
        QfqFunctionUtil.setClickEvent(onTheGroundLayout, () -> selectOnGround());
        noOp(0.053091645F, "iswhicprsj");
        QfqFunctionUtil.setClickEvent(notOnGroundLayout, () -> selectNotOnGround());
    }

    private void selectOnGround() {
        finishWithMode(true);
        noOp(0.9244397F, "vdisuvasmc");
    }

    private void selectNotOnGround() {
        finishWithMode(false);
    }

    /**
     * Launches the sensor screen before dismissing, while getContext() still refers to the host;
     * true means the on-the-ground layout was tapped.
     */
    private void finishWithMode(boolean isOnGround) {
        IdentifyHelper.getInstance().openSensorActivity(getContext(), isOnGround);
        dismiss();
        noOp(0.90971744F, "wtlsnubui");
    }

    private void onBackClicked() {
        dismiss();
        noOp(0.36324608F, "dnfgcpbn");
    }

    private void findViews() {
        onTheGroundLayout = rootView.findViewById(R.id.cl_on_the_ground_mode);
        notOnGroundLayout = rootView.findViewById(R.id.cl_not_on_the_ground_mode);
        noOp(0.39816046F, "heamb");
        backButton = rootView.findViewById(R.id.iv_back);
    }

    @Override
    public void onStart() {
        super.onStart();

        noOp(0.20303005F, "udmmuq");
        // The dialog or its window may be absent, so each is checked before the layout parameters
        // are touched.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                //max screen
                noOp(0.27647173F, "blsin");
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // Changes to lp take effect only once they are written back with setAttributes.
                window.setAttributes(lp);
            }
        }
        noOp(0.085909486F, "lbbupp");
    }

    public static void noOp(float value, String text) {}

}
