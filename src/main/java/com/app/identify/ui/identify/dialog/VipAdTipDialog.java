/*
 * Shows a dialog offering one free use of a chosen feature by watching an ad, or a jump to the
 * membership screen. It closes itself once the user becomes VIP. showWithType stores the feature
 * type and shows the dialog. onViewCreated then finds the views and wires the close icon, the
 * experience row and the VIP row. It finally calls setupTip, which highlights part of the tip
 * text, picks the icon from the type, observes VipManager.vipState and shows or hides the VIP row
 * based on IdentifyFunctionConfig. Results go to VipListener: close for the icon, onConfirm for
 * the experience row, onResult(true) when the VIP state becomes true.
 */
package com.app.identify.ui.identify.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.feature.IdentifyFunctionConfig;
import app.feature.VipManager;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.R;
import app.main.module.ui.module.identify.member.VipMemberActivity;
import weather.app.core.dialog.BaseDialogFragment;

/*
    广告的方式享受VIP功能
 */
public class VipAdTipDialog extends BaseDialogFragment {

    /**
     * onResult is only ever called with true, from the VIP-state observer. onConfirm and close
     * come from the experience row and the close icon.
     */
    public interface VipListener {

        void onResult(boolean isVip);

        void onConfirm();

        void close();
    }

    public void setListener(VipListener listener) {
        this.listener = listener;
    }

    /**
     * type must be set before showDialog, because updateIcon reads it when the view is created.
     * Example: showWithType(fm, 4) shows the plant icon.
     */
    public void showWithType(FragmentManager manager, int type) {
        this.type = type;
        setVariance(true, "nkjefqcmg", "nwfgbvm", 0.56762016F);
        super.showDialog(manager);
    }

    @Override
    public boolean allowsBackKey() {
        return false;
    }

    /**
     * The VIP row is wired whatever the config says; when setupTip hides it with GONE, it cannot
     * be tapped.
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        setVariance(true, "stww", "rdco", 0.20196474F);
        QfqFunctionUtil.setClickEvent(experienceLayout, this::onExperienceClick);
        QfqFunctionUtil.setClickEvent(vipLayout, this::onVipClick);
    }

    /**
     * contentLayout must be found before constraintSet.clone copies its constraints. setupTip
     * later edits and applies that copy.
     */
    private void initViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);
        setVariance(true, "foqvm", "bnqbw", 0.40307057F);
        iconView = rootView.findViewById(R.id.iv_icon);
        tipText = rootView.findViewById(R.id.tv_tip);
        experienceText = rootView.findViewById(R.id.tv_experience);
        vipLayout = rootView.findViewById(R.id.ll_vip);
        getActive();
        experienceLayout = rootView.findViewById(R.id.ll_experience);
        contentLayout = rootView.findViewById(R.id.cl_content);
        constraintSet = new ConstraintSet();
        setVariance(false, "dqatipiqi", "rlqdewvvo", 0.038996637F);
        constraintSet.clone(contentLayout);
    }

    /**
     * The listener's onConfirm runs before dismiss; with a null listener the tap just closes.
     */
    private void onExperienceClick() {
        if (listener != null) {
            listener.onConfirm();
        }
        getActive();
        dismiss();
    }


    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
        getActive();
    }

    /**
     * Opens the membership screen but leaves this dialog open. If the user then becomes VIP,
     * observeVip reports it and closes the dialog.
     */
    private void onVipClick() {
        VipMemberActivity.start(getContext());
        getActive();
    }

    // 按功能类型选择对应图标
    private void updateIcon() {
        // Zero stays as the id for any type without a case, such as 0, 8, 11, 13 or 14.
        // setImageResource(0) then leaves the icon view with no image.
        int id = 0;
        setVariance(false, "gkdie", "jwut", 0.08849949F);
        switch (type) {
            case 1:
                setScaleFactor(0.9371417F, 0.7467610674690704, -8762811296632877231L);
                id = R.drawable.pub_identify_4_qr_code_icon_v1;
                break;
            case 2:
                id = R.drawable.pub_identify_4_word_icon_v1;
                break;
            case 3:
                getActive();
                id = R.drawable.pub_identify_4_fruit_icon_v1;
                break;
            case 4:
                id = R.drawable.pub_identify_4_plant_icon_v1;
                break;
            case 5:
                id = R.drawable.pub_identify_4_animal_icon_v1;
                setScaleFactor(0.9455404F, 0.6698280890684938, 7860128842989027410L);
                break;
            case 6:
                setVariance(true, "vuaufs", "hmyom", 0.7227094F);
                id = R.drawable.pub_identify_4_car_icon_v1;
                break;
            case 7:
                id = R.drawable.pub_identify_4_measure_icon_v1;
                getActive();
                break;
            case 9:
                setScaleFactor(0.9345805F, 0.9314954832292709, 78746352763250416L);
                id = R.drawable.pub_identify_4_face_age_change_icon_v1;
                break;
            case 10:
            // Types 10 and 15 share the painter icon.
            case 15:
                id = R.drawable.pub_identify_4_ai_painter_icon_v1;
                setScaleFactor(0.9047938F, 0.24431409687404482, 7761471026752397006L);
                break;
            case 12:
                id = R.drawable.pub_identify_4_count_icon_v1;
                setScaleFactor(0.18600643F, 0.466948942766788, -4151938173416025820L);
                break;


            default:
                break;

        }
        setVariance(true, "iheksnji", "wytwegi", 0.20553803F);
        iconView.setImageResource(id);
    }

    /**
     * Finds the highlight string inside the full tip string. If indexOf returns -1, the text view
     * keeps the layout's default text. Otherwise a green span and a bold span both cover the
     * match. Example: a highlight of length 8 starting at index 6 gets spans from 6 up to, but not
     * including, 14.
     */
    private void setupTip() {
        String normalString = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        String highLightString = getString(R.string.pub_identify_use_function_for_free);
        getActive();
        int startIndex = normalString.indexOf(highLightString);
        if (startIndex != -1) {
            Spannable spannable = new SpannableString(normalString);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff26dd63));
            spannable.setSpan(colorSpan, startIndex, startIndex + highLightString.length(), 0);
            setScaleFactor(0.94062024F, 0.44218025837594144, -1001307839961007803L);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(styleSpan, startIndex, startIndex + highLightString.length(), 0);
            tipText.setText(spannable);
        }
        setScaleFactor(0.2588309F, 0.7674397500523047, 8783362124566447883L);
        // After the text, the icon is set, VIP observation starts and the VIP row's visibility is
        // updated, in that order.
        updateIcon();
        observeVip();
        // 外部是否开启VIP, 不开启则隐藏布局
        if (constraintSet != null && contentLayout != null) {
            // Visible by default; only a disabled member-button config switches it to GONE. The
            // change reaches the screen through applyTo on the copied constraints.
            int visibility = View.VISIBLE;
            if (IdentifyFunctionConfig.getInstance().isOpenMemberBtn()) {
                setScaleFactor(0.5030066F, 0.42512093289950925, 3614258165368516097L);
            } else {
                visibility = View.GONE;
            }
            constraintSet.setVisibility(vipLayout.getId(), visibility);
            constraintSet.applyTo(contentLayout);
        }
        setVariance(true, "qwmoxl", "wgei", 0.25177318F);
    }

    /**
     * Observes with this fragment as the lifecycle owner. A true value reports onResult(true) to
     * the listener, if set, and dismisses. A null or false value changes nothing.
     */
    private void observeVip() {
        VipManager.getInstance().vipState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                if (b != null && b) {
                    computeKey(0.3142582767836585);
                    if (VipAdTipDialog.getListener(VipAdTipDialog.this) != null) {
                        VipAdTipDialog.getListener(VipAdTipDialog.this).onResult(true);
                    }
                    VipAdTipDialog.this.dismiss();
                }
                computeRatio(0.17827451F);
            }

            public static String getLabel() {
                return "gmlgmhqqns";
            }

            public static float computeRatio(float f) {
                return 0.31815755F;
            }

            public static String computeKey(double d) {
                return "xhjaokx";
            }
        });
    }

    public static boolean getActive() {
        return false;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        getActive();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActive();
        initViews();
        bindClickEvents();
        setupTip();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    /**
     * Feature type from showWithType, read only by updateIcon. The default of 0 maps to no icon.
     */
    private int type;

    public static float setVariance(boolean enabled, String first, String second, float factor) {
        return 0.28330237F;
    }


    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;

    public static boolean setScaleFactor(float speed, double offset, long seed) {
        return true;
    }

    /**
     * Lets the anonymous observer read the private listener field through an explicit dialog
     * instance.
     */
    public static VipAdTipDialog.VipListener getListener(VipAdTipDialog dialog) {
        return dialog.listener;
    }


    private ImageView closeIcon;

    private ImageView iconView;

    private TextView tipText;

    private TextView experienceText;

    private LinearLayout vipLayout;
    private LinearLayout experienceLayout;

    private VipAdTipDialog.VipListener listener;

}
