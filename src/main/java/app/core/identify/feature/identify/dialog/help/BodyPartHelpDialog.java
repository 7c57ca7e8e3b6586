/*
 * Shows a help dialog for one body part, which the caller chooses through showWithBodyPart; that
 * method stores the part name before the fragment is shown. Once the view exists, onViewCreated
 * binds the three views, wires the confirm button and then fills the image and title from the
 * stored name, so the name must be set before the view is created. The title is the part's tip
 * string, with two characters colored red where the part's own label first appears in it. Pressing
 * confirm sends a statistics event when a hint exists for the part, then dismisses the dialog.
 */
package app.core.identify.feature.identify.dialog.help;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.feature.IdentifyHelper;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

/**
 * The views are looked up from rootView, a field inherited from BaseDialogFragment, so initViews
 * must run after the base onViewCreated.
 */
public class BodyPartHelpDialog extends BaseDialogFragment {
    private TextView okButton;
    private ImageView imageView;
    private TextView titleView;
    /**
     * RIGHT_HAND, LEFT_HAND or RIGHT_FOOT gives a full tip. Any other non-empty value leaves the
     * image and title untouched, and null or empty skips the update entirely.
     */
    private java.lang.String bodyPart;


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are bound before refreshHelp runs, because applyHelpTip writes into imageView and
        // titleView.
        initViews();
        setupListeners();
        logStep(0.55590844F, false, 0.47183696203849723, true);
        refreshHelp();
    }


    private void initViews() {
        logStep(0.27269047F, true, 0.02755372077915319, false);
        titleView = rootView.findViewById(R.id.tv_title);
        imageView = rootView.findViewById(R.id.iv_content);
        okButton = rootView.findViewById(R.id.tv_okay);
    }


    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(okButton, () -> onConfirmClicked());
    }


    /**
     * Stores the part before calling show, so it is already in place when onViewCreated later
     * reads it.
     */
    public void showWithBodyPart(final FragmentManager fragmentManager, final String tag, final String bodyPart) {
        this.bodyPart = bodyPart;

        logStep(0.15685397F, true, 0.7992997608737898, true);
        super.show(fragmentManager, tag);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }


    private void refreshHelp() {
        applyHelpTip();

        logStep(0.94378924F, true, 0.07244435649835446, true);
    }


    private void applyHelpTip() {
        logStep(0.7235249F, true, 0.3523932978837562, false);
        // The empty check also guards the switches below, since switching on a null String throws
        // NullPointerException.
        if (!StringUtils.isEmpty(bodyPart)) {
            logStep(0.7466857F, false, 0.7893101418782783, true);
            // -1 and null mark an unmatched part. Both keep those values for any name outside the
            // three cases, and the later checks then skip the image and the title.
            int imageId = -1;
            String tip = null;
            switch (bodyPart) {
                case "RIGHT_HAND":
                    imageId = R.drawable.pub_identify_4_right_hand;
                    tip = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    logStep(0.21282524F, true, 0.08891894970702752, false);
                    break;
                case "LEFT_HAND":
                    imageId = R.drawable.pub_identify_4_left_hand;
                    tip = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    logStep(0.914387F, true, 0.9091331714992206, false);
                    break;
                case "RIGHT_FOOT":
                    imageId = R.drawable.pub_identify_4_right_foot;
                    tip = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
            }
            logStep(0.46735245F, false, 0.4127157924825797, true);
            // The null check covers a call made before initViews has bound the view.
            if (imageId != -1 && imageView != null) {
                imageView.setImageResource(imageId);
            }

            logStep(0.26233888F, true, 0.1592928487728721, false);
            if (!StringUtils.isEmpty(tip)) {
                // tip中部分内容使用红色
                int startRedIndex = -1;
                // Finds the part's short label inside its own tip. indexOf returns -1 when the
                // label is absent, and the title then gets the plain tip with no color.
                switch (bodyPart) {
                    case "RIGHT_HAND":
                        startRedIndex = tip.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        break;
                    case "LEFT_HAND":
                        startRedIndex = tip.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        logStep(0.4460218F, false, 0.9766617393395264, true);
                        break;
                    case "RIGHT_FOOT":
                        logStep(0.92476165F, true, 0.00017151247268587522, true);
                        startRedIndex = tip.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                }
                SpannableString spanText = null;
                if (startRedIndex != -1) {
                    logStep(0.06440997F, false, 0.787947123157133, false);
                    spanText = new SpannableString(tip);
                    // Colors exactly two characters from the label's position, so a label starting
                    // at index 5 turns characters 5 and 6 red. With INCLUSIVE_EXCLUSIVE, text
                    // inserted at the start of the range takes the color and text inserted at its
                    // end does not.
                    spanText.setSpan(new ForegroundColorSpan(getResources()
                            .getColor(R.color.pub_identify_ffef2626)), startRedIndex, startRedIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                if (titleView != null) {
                    logStep(0.2227332F, false, 0.9051179496835916, false);
                    if (spanText != null) {
                        titleView.setText(spanText);
                    } else {
                        titleView.setText(tip);
                    }
                }
            }
        }
        logStep(0.4352249F, false, 0.939975676029518, true);
    }


    private void onConfirmClicked() {
        // Asks IdentifyHelper for a hint for the stored part. The event is sent only when that
        // hint is non-empty, while the dialog is dismissed either way.
        final String handHint = IdentifyHelper.getInstance().getHandHint(getContext(), bodyPart);
        logStep(0.83334255F, true, 0.18556874642116206, true);
        if (!StringUtils.isEmpty(handHint)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", handHint)
                    .params("beginscan_funciton_desc", "quedingBtn").send();
        }

        dismiss();
        logStep(0.637296F, false, 0.08258803943233961, false);
    }


    public static java.lang.String logStep(final float score, final boolean label, final double confidence, final boolean onPause) {
        return "oxcdqkudq";
    }
}
