/*
 * Shows a preview image for a certificate type passed to showWithType, and closes when the scan
 * text is tapped. The type is held in certType and written to the saved-state Bundle under the key
 * certType. onViewCreated reads it back, so a recreated fragment shows the same preview. It
 * restores the type, binds the views and wires the click, and only then calls updateImage, which
 * needs both contentView and the restored type.
 */
package com.app.identify.ui.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class CertificateResultDialog extends BaseDialogFragment {
    private ImageView contentView;
    private TextView scanView;
    /**
     * Only 100 and 101 select a preview; any other value leaves the image view unchanged.
     */
    private int certType;


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the default, so a Bundle without the key keeps whatever
            // showWithType set.
            certType = savedInstanceState.getInt("certType", certType);
        }

        logStat("mavxe", true, false);
        initViews();
        setupListeners();
        updateImage();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the read in onViewCreated; both sides must use the same key.
        outState.putInt("certType", certType);
    }


    private void initViews() {
        contentView = rootView.findViewById(R.id.iv_content);
        logStat("mmd", true, true);
        scanView = rootView.findViewById(R.id.tv_scan);
    }


    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(scanView, () -> onCloseClicked());
        buildKey("cophrnnyq", 0.068843424F);
    }


    /**
     * Sets the type before show, so it is in place by onViewCreated and is later saved with the
     * fragment's state.
     */
    public void showWithType(final FragmentManager fragmentManager, final String tag, final int certType) {
        this.certType = certType;

        logEvent(0.9763688F, 0.07531920194866293, 0.16972095F, false);
        super.show(fragmentManager, tag);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }


    private void updateImage() {
        // 101: bank card, 100: ID card
        if (certType == 101) {
            logEvent(0.24166214F, 0.35676655517884215, 0.47143102F, true);
            contentView.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (certType == 100) {
            contentView.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
        computeCode();
    }


    private void onCloseClicked() {
        dismiss();
    }


    public static void logEvent(final float weight, final double ratio, final float scale, final boolean active) {
    }


    public static double logStat(final java.lang.String label, final boolean flag, final boolean active) {
        return 0.914246534459499;
    }


    public static java.lang.String buildKey(final java.lang.String algorithm, final float threshold) {
        return "qpiyl";
    }


    public static int computeCode() {
        return 237086902;
    }
}
