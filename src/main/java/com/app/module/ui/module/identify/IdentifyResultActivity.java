/*
 * Shows the result of an image or car recognition. The identify type comes from the intent, and
 * the matching result object is read from ValueStore under a type-specific key. The first entry's
 * name, description and image go into the header. Any later entries fill a three-column similar
 * grid. The description is filled in after layout so it can be shortened against the view's
 * measured width, and it gets a tappable detail link. Image and list taps open preview or
 * description dialogs, each created once and reused. Back and re-identify both relaunch
 * recognition for the same type and finish, and onDestroy sets the helper's scan-enabled flag back
 * to true.
 */
package com.app.module.ui.module.identify;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogBuilder;

import com.bumptech.glide.request.RequestOptions;

import app.service.ServiceRegistry;

import app.feature.IdentifyHelper;

import com.bumptech.glide.Glide;

import app.camera2.ValueStore;

import callback.EmptyAdListener;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import com.app.module.R;
import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import com.app.identify.ui.identify.dialog.IdentifyImageResultDialog;
import com.app.identify.ui.identify.dialog.ImageDescDialog;
import com.app.identify.ui.identify.adapter.IdentifyImgSimilarAdapter;
import app.vision.recognition.api.bean.ObjectResult;
import app.vision.recognition.api.bean.CarResult;
import weather.app.core.bean.SearchResultBean;

/**
 * 识别结果页
 * 支持图片识别（IDENTIFY_IMG_DATA）和车辆识别（IDENTIFY_CAR_DATA）两种结果
 */
public class IdentifyResultActivity extends BaseActivity {

    private static final String TAG = IdentifyResultActivity.class.getSimpleName();

    /**
     * Stays -1 when the intent lacks IDENTIFY_TYPE; initialize treats -1 as invalid and finishes
     * at once. 6 selects car data, and any other value selects image data.
     */
    private int identifyType = -1;

    private ConstraintLayout rootLayout;
    private ImageView backButton;
    /**
     * Cloned from rootLayout in initViews; init edits a copy and applies it back, so initViews
     * must run before init.
     */
    private ConstraintSet rootConstraints;
    private ImageView resultImage;
    private TextView resultNameView;
    private TextView resultDescView;
    private RecyclerView similarList;
    private TextView reIdentifyView;
    private ConstraintLayout contentLayout;
    /**
     * Snapshot of contentLayout, used only to hide the similar-items title when no extra results
     * exist.
     */
    private ConstraintSet contentConstraints;
    private TextView similarityPicView;
    private IdentifyImgSimilarAdapter similarAdapter;

    // 结果数据
    private String resultName;
    /**
     * Null until init parses a result; read later by updateDescription, the detail link and the
     * static getters.
     */
    private String resultDesc;
    /**
     * Null when the first result has no baike info, which makes taps on the main image do nothing.
     */
    private String imageUrl;
    private ObjectResult imgIdentifyData;
    private CarResult carIdentifyData;

    // 弹窗
    private IdentifyImageResultDialog imageResultDialog;
    /**
     * Lazily created on first use and then reused, so repeated taps share one dialog instance.
     */
    private ImageDescDialog descriptionDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public int getThemeMode() {
        return 0;
    }

    @Override
    public void initialize(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // 读取识别类型
        if (getIntent() != null) {
            // Without an intent the field keeps -1 and the check below ends the activity.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType == -1) {
            // Returns before any view lookup, so every view field stays null; onDestroy still runs
            // and only touches the helper.
            finish();
            return;
        }

        // 沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Draws content under the status bar with dark icons; init then pushes the back button
            // down by the bar height to compensate.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Order matters: initViews fills the fields that bindClickEvents and init dereference.
        initViews();
        bindClickEvents();
        init();
    }

    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);

        // 结果展示
        resultImage = findViewById(R.id.iv_result);
        resultNameView = findViewById(R.id.tv_result_name);
        resultDescView = findViewById(R.id.tv_result_desc);

        // 相似作品列表
        similarList = findViewById(R.id.rv_similar);

        // 重新识别按钮
        reIdentifyView = findViewById(R.id.tv_re_identify);

        // 相似内容区
        contentLayout = findViewById(R.id.cl_content);
        similarityPicView = findViewById(R.id.tv_similarity_pic);

        contentConstraints = new ConstraintSet();
        // Cloning captures the constraints as inflated, so applying the set later changes only
        // what was edited.
        contentConstraints.clone(contentLayout);

        rootConstraints = new ConstraintSet();
        rootConstraints.clone(rootLayout);
    }

    private void bindClickEvents() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());

        // 结果图片点击
        QfqFunctionUtil.setClickEvent(resultImage, () -> onImageClick());

        // 重新识别按钮
        QfqFunctionUtil.setClickEvent(reIdentifyView, () -> onReIdentifyClick());
    }

    /**
     * Lays out the header, sets up the grid adapter, loads the stored result and fills the views
     * from it.
     */
    private void init() {
        // 设置状态栏高度边距
        rootConstraints.setMargin(backButton.getId(), ConstraintSet.TOP,
                BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12f));
        rootConstraints.applyTo(rootLayout);

        // 初始化相似作品列表（3列网格）
        similarList.setLayoutManager(new GridLayoutManager(this, 3));
        // 10dp spacing across 3 columns, matching the GridLayoutManager span count above.
        similarList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10f), 3, false));
        similarAdapter = new IdentifyImgSimilarAdapter(this);
        similarAdapter.setOnSimilarItemListener(new IdentifyImgSimilarAdapter.OnSimilarItemListener() {
            @Override
            public void onImageClicked(String imageUrl) {
                // Empty URLs are ignored, so items without an image open no preview.
                if (!StringUtils.isEmpty(imageUrl)) {
                    showImageDialog(IdentifyResultActivity.this, imageUrl);
                }
            }

            @Override
            public void onDescriptionClicked(String name, String description) {
                if (!StringUtils.isEmpty(description)) {
                    showDescDialog(IdentifyResultActivity.this, name, description);
                }
            }
        });
        similarList.setAdapter(similarAdapter);

        // 获取识别结果数据（6 为车辆识别）
        if (identifyType == 6) {
            // A missing value or one of another type leaves the data field null, which yields an
            // empty page rather than a crash.
            Object carData = ValueStore.getInstance().get("IDENTIFY_CAR_DATA");
            if (carData instanceof CarResult) {
                carIdentifyData = (CarResult) carData;
            }
        } else {
            Object imgData = ValueStore.getInstance().get("IDENTIFY_IMG_DATA");
            if (imgData instanceof ObjectResult) {
                imgIdentifyData = (ObjectResult) imgData;
            }
        }

        // 解析识别结果名称和描述
        resultName = null;
        resultDesc = null;
        imageUrl = null;
        // Stays empty unless there are two or more results.
        List<SearchResultBean> similarResults = new ArrayList<>();

        if (identifyType == 6) {
            if (carIdentifyData != null && carIdentifyData.getResult() != null
                    && carIdentifyData.getResult().size() > 0) {
                SearchResultBean result = carIdentifyData.getResult().get(0);
                resultName = result.getName();
                if (result.getBaike_info() != null) {
                    imageUrl = result.getBaike_info().getImage_url();
                    resultDesc = result.getBaike_info().getDescription();
                }

                // 剩余结果作为相似作品
                if (carIdentifyData.getResult().size() > 1) {
                    // subList is a view over the stored list, not a copy: with 4 results, items 1
                    // to 3 go to the grid.
                    similarResults = carIdentifyData.getResult().subList(1, carIdentifyData.getResult().size());
                }
            }
        } else {
            if (imgIdentifyData != null && imgIdentifyData.getResult() != null
                    && imgIdentifyData.getResult().size() > 0) {
                SearchResultBean result = imgIdentifyData.getResult().get(0);
                resultName = result.getName();
                if (result.getBaike_info() != null) {
                    imageUrl = result.getBaike_info().getImage_url();
                    resultDesc = result.getBaike_info().getDescription();
                }

                // 剩余结果作为相似作品
                if (imgIdentifyData.getResult().size() > 1) {
                    // Same split as the car branch: index 0 is the main result, and the rest
                    // become similar items.
                    similarResults = imgIdentifyData.getResult().subList(1, imgIdentifyData.getResult().size());
                }
            }
        }

        // 设置结果名称
        resultNameView.setText(resultName);

        // 设置结果描述（延迟执行以获取 View 宽度）
        resultDescView.post(() -> updateDescription());

        // 设置结果图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.pub_identify_4_img_default_cover_2)
                .centerCrop();

        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                    .setDefaultRequestOptions(options)
                    .load(imageUrl)
                    .into(resultImage);
        } else {
            // With no URL, the placeholder drawable itself is loaded so the image view still shows
            // the default cover.
            Glide.with(this)
                    .setDefaultRequestOptions(options)
                    .load(Integer.valueOf(R.drawable.pub_identify_4_img_default_cover_2))
                    .into(resultImage);
        }

        // 填充相似作品列表
        if (similarResults.size() > 0) {
            if (similarAdapter != null) {
                similarAdapter.setItems(similarResults);
            }
        } else {
            // 无相似作品，隐藏相似作品栏
            contentConstraints.setVisibility(similarityPicView.getId(), View.INVISIBLE);
            contentConstraints.applyTo(contentLayout);
        }
    }

    /**
     * Shortens desc to a pixel budget, then optionally appends moreText as a clickable link that
     * opens the full description.
     */
    private void setEllipsizedDesc(TextView textView, String desc, @Nullable String moreText) {
        if (TextUtils.isEmpty(desc)) {
            return;
        }

        // The width budget is the view's measured width times 3.55, e.g. a 300px view allows about
        // 1065px of text before the end is replaced with an ellipsis.
        int width = (int) (resultDescView.getMeasuredWidth() * 3.55);
        TextPaint paint = textView.getPaint();
        String ellipsized = (String) TextUtils.ellipsize(desc, paint, width, TextUtils.TruncateAt.END);
        // Three spaces separate the shortened text from the link; the span starts after them, so
        // the spaces are not clickable.
        String baseText = ellipsized + "   ";

        boolean hasMore = !TextUtils.isEmpty(moreText);
        String displayText = hasMore ? baseText + moreText : baseText;
        SpannableString spannableString = new SpannableString(displayText);

        if (hasMore) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Opens the stored resultName and full resultDesc, not the shortened text that
                    // is shown.
                    showDescDialog(IdentifyResultActivity.this, resultName, resultDesc);
                }

                @Override
                public void updateDrawState(TextPaint textPaint) {
                    super.updateDrawState(textPaint);
                    textPaint.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    textPaint.setAntiAlias(true);
                    textPaint.setUnderlineText(false);
                }
            };
            // The span covers only the appended moreText, from the end of baseText to the end of
            // the string.
            spannableString.setSpan(clickableSpan, baseText.length(), displayText.length(), 0);
            // Without LinkMovementMethod, taps would not reach the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Hides the default highlight drawn behind the span while it is pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableString);
    }

    private void updateDescription() {
        try {
            if (StringUtils.isEmpty(resultDesc)) {
                // An empty description shows a fixed placeholder string and no link.
                resultDescView.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                setEllipsizedDesc(resultDescView, resultDesc,
                        getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick() {
        // 返回时重新发起识别
        closeActivity();
    }

    private void onReIdentifyClick() {
        // 重新识别按钮触发识别流程
        closeActivity();
    }

    private void onImageClick() {
        if (!StringUtils.isEmpty(imageUrl)) {
            showImageResult(imageUrl);
        }
    }

    /**
     * 显示图片预览弹窗
     */
    private void showImageResult(String imgUrl) {
        if (imageResultDialog == null) {
            imageResultDialog = new IdentifyImageResultDialog();
        }
        // The isAdded check stops a second show while the dialog is already attached, and the
        // isDestroyed check skips showing once the fragment manager is gone.
        if (!getSupportFragmentManager().isDestroyed() && !imageResultDialog.isAdded()) {
            imageResultDialog.showWithImage(getSupportFragmentManager(), "identifyImgResult", imgUrl);
        }
    }

    /**
     * Static entry points take the activity so the adapter callbacks can reach its private dialog
     * helpers.
     */
    public static void showImageDialog(IdentifyResultActivity activity, String imageUrl) {
        activity.showImageResult(imageUrl);
    }

    public static String getResultName(IdentifyResultActivity activity) {
        return activity.resultName;
    }

    public static String getResultDesc(IdentifyResultActivity activity) {
        return activity.resultDesc;
    }

    private void closeActivity() {
        // 跳转到对应的识别页面
        IdentifyHelper.getInstance().launchIdentify(this, identifyType);
        finish();
    }

    @Override
    public void onDestroy() {
        // Runs on every destroy, including the early finish when the type is missing, so scanning
        // is always re-enabled when this page goes away.
        IdentifyHelper.getInstance().scanEnabledData.setValue(Boolean.TRUE);
        super.onDestroy();
    }

    /**
     * 开启功能交互
     */
    private void startFunctionInteraction() {
        String templateType = null;
        // Only types 3 to 6 map to a template; any other type leaves it null and the method
        // returns without showing anything.
        switch (identifyType) {
            case 6:
                templateType = "car_function_interaction";
                break;
            case 5:
                templateType = "animal_function_interaction";
                break;
            case 4:
                templateType = "plant_function_interaction";
                break;
            case 3:
                templateType = "fruits_function_interaction";
                break;
        }

        if (StringUtils.isEmpty(templateType)) {
            return;
        }

        DialogBuilder dialog = new DialogBuilder(this);
        dialog.setHeader(templateType);
        ServiceRegistry.getResultService().saveOrCopyResult(dialog, EmptyAdListener.INSTANCE);
    }

    public static void showDescDialog(IdentifyResultActivity activity, String imageName, String imageDesc) {
        activity.showDescription(imageName, imageDesc);
    }

    private void showDescription(String imageName, String imageDesc) {
        if (descriptionDialog == null) {
            descriptionDialog = new ImageDescDialog();
        }
        // Same guards as the image dialog: skipped if the fragment manager is destroyed or the
        // dialog is already added.
        if (!getSupportFragmentManager().isDestroyed() && !descriptionDialog.isAdded()) {
            descriptionDialog.showWithDetails(getSupportFragmentManager(), "identifyDesc", imageName, imageDesc);
        }
    }
}
