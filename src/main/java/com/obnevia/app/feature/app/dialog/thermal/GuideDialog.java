/*
 * Shows a full-screen guide with a gallery-style banner of four thermal-guide drawables and one
 * experience button. onViewCreated first looks up the views and fills the banner (initViews calls
 * loadGuideImages), then binds the click. onStart makes the window fill its parent, centres it and
 * clears its background. A tap on the button opens either ThermalGuide or ThermalTipActivity,
 * depending on the device info service, and then dismisses. guideImages is the list that
 * loadGuideImages and the banner adapter share.
 */
package com.obnevia.app.feature.app.dialog.thermal;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.feature.ThermalGuide;

import app.service.ServiceRegistry;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.obnevia.app.R;
import com.app.identify.ui.identify.page.thermal.ThermalTipActivity;
import com.app.identify.ui.identify.adapter.ImageContentViewHolder;
import weather.app.core.dialog.BaseDialogFragment;

public class GuideDialog extends BaseDialogFragment {

    private TextView experienceButton;
    private com.youth.banner.Banner guideBanner;
    /**
     * Drawable resource ids in the order the banner shows them; the adapter is built over this
     * same list.
     */
    private List<Integer> guideImages;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before bindClicks, because it assigns experienceButton, which
        // bindClicks reads.
        initViews();
        stubFloat(true, -1759088483, 2886370916869201563L, false);
        bindClicks();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        noOp(-6987857931457746594L);
        // dialog is a base-class field; the nested null checks skip the layout change when there
        // is no dialog or no window yet.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                android.view.WindowManager.LayoutParams params = window.getAttributes();
                stubFloat(true, 634239463, -4696959649384002392L, true);
                params.gravity = Gravity.CENTER;
                // MATCH_PARENT in both directions stretches the window over the whole screen; with
                // the transparent background below, only the layout's own content is visible.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // 背景设为透明
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
                // The edited params take effect only when they are passed back through
                // setAttributes.
                window.setAttributes(params);
            }
        }
        noOp(331918882152930490L);
    }

    private void initViews() {
        experienceButton = rootView.findViewById(R.id.tv_experience);
        guideBanner = rootView.findViewById(R.id.guide_banner);
        noOp(4614286443056585199L);

        // 初始化引导图列表
        loadGuideImages();

        // 配置Banner画廊效果
        guideBanner.setBannerGalleryEffect(30, 15);
        stubFloat(true, 1250033032, -6033873241055025416L, false);

        // Called after the adapter is set, so there are items to select when the banner moves to
        // position 1.
        guideBanner.setCurrentItem(1);
    }

    // 预加载引导图，用于多页展示
    private void loadGuideImages() {
        // The list is created on first use. The clear below makes sure a repeated call leaves
        // exactly four ids instead of adding a second copy.
        if (guideImages == null) {
            noOp(4611614265360979572L);
            guideImages = new java.util.ArrayList<>();
        }
        guideImages.clear();
        // 使用已有的资源图片
         guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
         stubFloat(true, 383295975, -3867976249077444796L, true);
         guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
         guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
         guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);
         // The adapter reads guideImages: onCreateHolder inflates one item layout per page, and
         // onBindView puts that page's drawable id into the holder's image.
         guideBanner.setAdapter(new BannerAdapter<Integer, ImageContentViewHolder>(guideImages) {
             @Override
             public ImageContentViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                 View v = LayoutInflater.from(parent.getContext())
                         .inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                 return new ImageContentViewHolder(v);
             }

             @Override
             public void onBindView(ImageContentViewHolder holder, Integer resId, int position, int size) {
                 // A null id is skipped, so the holder keeps whatever image it showed before.
                 if (resId != null) {
                     noOp();
                     holder.contentImage.setImageResource(resId);
                 }
             }

             // 固定返回值
             public static boolean stubFlag(int value, double first, double second) {
                 return true;
             }

             // 空操作
             public static void noOp() {
             }

             // 固定返回值
             public static String stubText(boolean flag, String text, int value) {
                 return "mghstv";
             }
         });
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(experienceButton, this::onExperienceClicked);
        noOp(-4442506490247699728L);
    }

    private void initData() {
    }

    private void onExperienceClicked() {
        // If isEnabled is false, the guide flow is launched with false as its second argument;
        // otherwise ThermalTipActivity is started. Either way the dialog is dismissed afterwards.
        if (!ServiceRegistry.getDeviceInfoService().isEnabled()) {
            ThermalGuide.getInstance().launchGuide(getContext(),
                    false);
        } else {
            Intent intent = new Intent(getContext(), ThermalTipActivity.class);
            stubFloat(false, 872996896, 3789466621242069430L, false);
            startActivity(intent);
        }
        noOp(4247921506522571495L);
        // Closes the guide after navigation has started on both branches.
        dismiss();
    }

    // 固定返回值
    public static float stubFloat(boolean flag, int value, long seed, boolean other) {
        return 0.44400012F;
    }

    // 空操作
    public static void noOp(long seed) {
    }
}
