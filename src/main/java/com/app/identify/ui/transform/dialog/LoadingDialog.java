/*
 * Shows a progress bar that fills from 0 to 100 over one second once the view is created, and can
 * close itself when the run finishes. Callers use show(fragmentManager, dismissOnEnd) to record
 * whether the end of the run should notify the OnLoadingEndListener and dismiss. On dismiss, the
 * animator is cancelled and dropped so no further updates reach the bar.
 */
package com.app.identify.ui.transform.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

import com.app.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

public class LoadingDialog extends BaseDialogFragment {
    private ProgressBar progressBar;
    private OnLoadingEndListener listener;
    private ValueAnimator animator;
    /**
     * Set only by show, before the dialog is shown. When false, the bar stops at 100 and the
     * dialog stays open until it is dismissed some other way.
     */
    private boolean dismissOnEnd;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    private void initViews() {
        progressBar = rootView.findViewById(R.id.pb_rare_index);
    }

    private void startProgress() {
        // Any existing animator is cancelled and nulled first, so the null check below always
        // creates a fresh one. This means listeners are never added twice to the same instance.
        stopProgress();

        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 100);
        }

        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces Integer values, so the cast unboxes to int. With the linear
                // interpolator, the value rises by about 10 every 100 ms.
                int value = (int) animation.getAnimatedValue();
                progressBar.setProgress(value);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Both conditions must hold. With no listener set, the dialog does not dismiss
                // itself even when dismissOnEnd is true.
                if (listener != null && dismissOnEnd) {
                    listener.onLoadingEnd();
                    dismiss();
                }
            }
        });
        animator.start();
    }

    private void stopProgress() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancelling here stops progress updates once the dialog has closed.
        stopProgress();
    }

    private void startLoading() {
        startProgress();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        startLoading();
    }

    public void setListener(OnLoadingEndListener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager fragmentManager, boolean dismissOnEnd) {
        this.dismissOnEnd = dismissOnEnd;
        super.showDialog(fragmentManager);
    }

    public interface OnLoadingEndListener {
        void onLoadingEnd();
    }
}
