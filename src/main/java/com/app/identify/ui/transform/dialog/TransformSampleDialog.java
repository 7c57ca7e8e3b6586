/*
 * Plays a Lottie sample animation chosen by a numeric type, with a close button and a try button.
 * show(fragmentManager, sample) records the type before showing the dialog. When the view is
 * created, the views are found, clicks are bound, and loading of the animation is posted to the
 * Lottie view's message queue. Try calls the registered CloseListener before dismissing, while
 * close only dismisses; on dismissal the animation is stopped and cleared.
 */
package com.app.identify.ui.transform.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import org.jetbrains.annotations.NotNull;

import app.support.CloseListener;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

/**
 * 变形示例
 */
public class TransformSampleDialog extends BaseDialogFragment {
    private LottieAnimationView lottieView;
    private TextView tryText;
    private ImageView closeView;

    /**
     * Optional. Its close method is called only from the try button, never from the close button.
     */
    private CloseListener sampleSheet;

    /**
     * Set in show before the view exists. Only the values 9 and 10 have a matching animation.
     */
    private int sampleType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transform_sample;
    }

    private void initViews() {
        lottieView = rootView.findViewById(R.id.lottie_view);
        tryText = rootView.findViewById(R.id.tv_try);
        closeView = rootView.findViewById(R.id.iv_close);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void onTryClick() {
        if (sampleSheet != null) {
            sampleSheet.close();
        }

        dismiss();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tryText, this::onTryClick);
    }

    // 9：年龄变化示例，10：卡通示例
    private void loadAnimation() {
        // Each case sets the images folder before the JSON so that image references in the
        // animation resolve against the matching folder. For example, type 10 loads
        // lottie/transform/cartoon/data.json with images from lottie/transform/cartoon/images.
        switch (sampleType) {
            case 10:
                lottieView.setImageAssetsFolder("lottie/transform/cartoon/images");
                lottieView.setAnimation("lottie/transform/cartoon/data.json");
                break;
            case 9:
                lottieView.setImageAssetsFolder("lottie/transform/change_age/images");
                lottieView.setAnimation("lottie/transform/change_age/data.json");
                break;
        }

        lottieView.playAnimation();
    }

    private void startAnimation() {
        if (sampleType != 9 && sampleType != 10) {
            dismiss();
        }
        // Posting defers loading until the view's already queued work has run, instead of loading
        // inside onViewCreated.
        lottieView.post(this::loadAnimation);
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // lottieView is still null if dismissal happens before onViewCreated. cancelAnimation
        // stops playback, and clearAnimation drops any view animation.
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView.clearAnimation();
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindEvents();
        startAnimation();
    }

    public void show(FragmentManager fragmentManager, int sample) {
        // The type must be stored before showDialog, because onViewCreated later reads it to pick
        // the animation.
        this.sampleType = sample;
        super.showDialog(fragmentManager);
    }

    public void setSampleSheet(CloseListener sampleSheet) {
        this.sampleSheet = sampleSheet;
    }
}
