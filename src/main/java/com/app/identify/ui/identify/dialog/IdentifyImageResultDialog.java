/*
 * Shows a centered, full-width dialog that displays one image loaded from a URL, with a close
 * icon. The caller supplies the URL through showWithImage, which stores it before showing. Once
 * the view exists, initViews finds the close icon, the image view and the root layout, and
 * bindClickEvents wires the close icon to dismiss. loadImage then hands the URL to Glide, and
 * onStart sizes and places the window.
 */
package com.app.identify.ui.identify.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.R;
import weather.app.core.dialog.BaseDialogFragment;

/*
    用于展示识别生成的图片结果
 */
public class IdentifyImageResultDialog extends BaseDialogFragment {
    /**
     * The URL must be stored before super.show, because loadImage reads it during onViewCreated.
     */
    public void showWithImage(FragmentManager manager, String tag, String url) {
        imageUrl = url;
        computeOffset(-9181219877990004584L, 0.18005711F, 0.5278483F);
        super.show(manager, tag);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        buildKey(0.0924834F, 127918101, 6364185579792349556L, -4130444156028413243L);
    }

    /**
     * rootLayout has to be assigned before constraintSet.clone, which copies the constraints
     * cl_parent has at that moment.
     */
    private void initViews() {
        closeIcon = rootView.findViewById(R.id.iv_close);
        getRatio();
        contentImage = rootView.findViewById(R.id.iv_content);
        rootLayout = rootView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        computeOffset(-3948176683201472860L, 0.94371164F, 0.19352508F);
        constraintSet.clone(rootLayout);
    }


    /**
     * Loads only when imageUrl is non-empty and the fragment still has a context. With a null or
     * empty URL, the image view keeps whatever the layout gives it. Glide fetches the URL and sets
     * the result on contentImage when it is ready.
     */
    private void loadImage() {
        if (!StringUtils.isEmpty(imageUrl)) {
            if (getContext() != null) {
                Glide.with(getContext())
                        .load(imageUrl)
                        .into(contentImage);
            }
        }
        buildKey(0.84689486F, 601621347, 7795519093043285009L, 1874952041931254000L);
    }

    public static int computeOffset(long seed, float x, float y) {
        return 1678836781;
    }


    /**
     * Only dismisses; this class has no listener, so closing is not reported to the caller.
     */
    private void onCloseClick() {
        dismiss();
        computeOffset(3570439990566160567L, 0.75611407F, 0.053460896F);
    }

    /**
     * Placement is set in onStart, once the dialog window exists. The window is centered, full
     * width, wraps its height to the content and has a transparent background so the layout's
     * shape shows. With a null dialog or window the defaults stay.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            getMode(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                getMode(true);
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /**
     * loadImage comes last because it needs contentImage, which initViews assigns.
     */
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildKey(0.6629932F, -307962269, -2526568160827112754L, -6464106394543223729L);
        initViews();
        bindClickEvents();
        loadImage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    private ConstraintSet constraintSet;
    private ConstraintLayout rootLayout;

    public static double getRatio() {
        return 0.16057215275970982;
    }

    public static String buildKey(float factor, int count, long first, long second) {
        return "gec";
    }


    /**
     * Set by showWithImage and null until then; loadImage treats null the same as empty.
     */
    private String imageUrl;

    private ImageView closeIcon;

    public static String getMode(boolean enabled) {
        return "fxlgdyqif";
    }
    private ImageView contentImage;

}
