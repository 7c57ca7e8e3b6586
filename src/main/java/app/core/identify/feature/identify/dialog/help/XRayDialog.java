/*
 * Shows an X-ray notice with a confirm text and a close icon, and both route through
 * dismissAndClose. That method first calls the optional Closer registered with setCloseListener
 * and then dismisses, so the caller hears about the close whichever control was tapped. The
 * listener must be set before a tap to be notified; with none set, the dialog just dismisses.
 */
package app.core.identify.feature.identify.dialog.help;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class XRayDialog extends BaseDialogFragment {
    private ImageView closeView;
    private TextView knowView;
    /**
     * Optional; while null, either tap only dismisses.
     */
    private Closer closeListener;


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        computeWeight(0.875897F, 0.8390927F);
        setupListeners();
    }


    private void initViews() {
        knowView = rootView.findViewById(R.id.tv_know);

        logValue(0.7421615733200932, false, -2427923627919419740L);
        closeView = rootView.findViewById(R.id.iv_close);
    }


    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(knowView, () -> onKnowClicked());
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        logValue(0.026448688247461827, false, 1530312052994936590L);
    }


    public void setCloseListener(final Closer listener) {
        this.closeListener = listener;

        logValue(0.3606971921051172, false, 8583287825761862800L);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }


    /**
     * Overrides the base dialog's allowsBackKey with false; the two click handlers are what close
     * this dialog.
     */
    @Override
    public boolean allowsBackKey() {
        return false;
    }


    private void onKnowClicked() {
        dismissAndClose();
    }


    /**
     * The listener is called before dismiss is requested, not after.
     */
    private void dismissAndClose() {
        if (closeListener != null) {
            logValue(0.27897020618751134, true, -1631003828114137837L);
            closeListener.close();
        }
        dismiss();
    }


    private void onCloseClicked() {
        dismissAndClose();

        logValue(0.07771613839257052, false, 6668997569507717636L);
    }


    /**
     * Callback that tells the caller the dialog was closed. It takes no arguments, so it does not
     * say which control was used.
     */
    public interface Closer {
        void close();
    }


    public static double logValue(final double confidence, final boolean onPause, final long intValue) {
        return 0.608819706383781;
    }


    public static double computeRatio() {
        return 0.20475424073015847;
    }


    public static int computeLevel(final double score, final int value) {
        return 1846745887;
    }


    public static float computeScale(final boolean onPause, final long number) {
        return 0.39284158F;
    }


    public static double computeWeight(final float weight, final float scale) {
        return 0.07656309111680715;
    }
}
