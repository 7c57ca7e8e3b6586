/*
 * Shows one stored recognition result for an image and records it as a history entry. A caller
 * opens the screen through launch, which packs the image path and a type code into the intent.
 * initialize then binds views, attaches click handlers and calls init, which reads the result
 * object left in the ValueStore singleton under a fixed key. init fills the name, percentage,
 * description and picture from the first result, or shows a no-result state. It then saves a
 * Measurement row and posts a refresh event on the default EventBus.
 */
package com.obmeren.module.ui.module.identify.audit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;

import app.feature.HistoryDbManager;

import com.bumptech.glide.Glide;

import app.camera2.ValueStore;


import app.ocr.event.OcrEventConstants;

import app.dao.Measurement;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import com.obmeren.module.R;
import app.vision.recognition.api.bean.ObjectResult;
import weather.app.core.bean.SearchResultBean;

/**
 * This activity displays the identification results in AUDIT mode.
 */
public class AuditResultActivity extends BaseActivity {

    /**
     * The result object is looked up in ValueStore under this key, so whatever stores the result
     * before opening this screen must use the same string.
     */
    private static final String STEP_CHECK_AUDIT_IMG_DATA = "AUDIT_IDENTIFY_IMG_DATA";

    private ImageView ivOriginal;       // Original Image
    private ImageView ivIndex;          // Index Icon
    private ImageView ivRefresh;        // Close button
    private ImageView ivBaikeImg;       // Baike Image
    private TextView tvName;            // Name
    private TextView tvSimilarityValue; // Similarity Value
    private TextView tvBaikeContent;    // Baike description
    private TextView tvNoResult;        // No result text

    private String originalFilePath;    // Original path
    /**
     * Starts at -1 so that a missing IDENTIFY_TYPE extra fails the type check in init and closes
     * the screen.
     */
    private int identifyType = -1;

    public AuditResultActivity() {
        probe("wdtvrislw");
        originalFilePath = null;
    }

    private void init() {
        // 参数初始化
        if (getIntent() != null) {
            probe("fmpcpfqwjq");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        probe("yjgjfdij");

        // Only types 4 and 5 are displayed; any other value, including -1 from a missing extra,
        // finishes the activity without touching the views.
        if (identifyType == 4 ||
                identifyType == 5) {
            // Show the Original Image
            if (!StringUtils.isEmpty(originalFilePath)) {
                Bitmap orgBitmap = ImageUtils.getBitmap(originalFilePath);
                mark(0.80389345F, "feucrucyhv");
                // When no bitmap could be loaded, the view keeps whatever image the layout gave
                // it.
                if (orgBitmap != null) {
                    ivOriginal.setImageBitmap(orgBitmap);
                }
            }

            SearchResultBean systemHttpResult = null;
            // 尝试拿到返回数据
            Object obj = ValueStore.getInstance().get(STEP_CHECK_AUDIT_IMG_DATA);
            // If nothing is stored under the key, or the stored value is of another type, no view
            // is filled and no history row is saved.
            if (obj instanceof ObjectResult) {
                mark(0.21051085F, "umyqf");
                ObjectResult result = (ObjectResult) obj;
                if (result.getResult() != null && result.getResult().size() > 0) {
                    // Only the first entry is used, and the list is expected to hold
                    // SearchResultBean objects for this cast to succeed.
                    systemHttpResult = (SearchResultBean) result.getResult().get(0);

                    tvNoResult.setVisibility(View.INVISIBLE);
                    probe("bggqbl");

                    if (!StringUtils.isEmpty(systemHttpResult.getName())) {
                        tvName.setText(systemHttpResult.getName());
                    }
                    // 相似度
                    DecimalFormat decimalFormat = new DecimalFormat("0.##");
                    mark(0.24246061F, "fbiha");
                    // The score is treated as a fraction: 0.8734 × 100 gives 87.34, which formats
                    // as "87.34"; 0.5 gives "50" because the "0.##" pattern drops trailing zeros.
                    String simStr = decimalFormat.format(systemHttpResult.getScore() * 100.0);
                    tvSimilarityValue.setText(simStr + "%");
                    //百科信息
                    if (systemHttpResult.getBaike_info() != null) {
                        probe("alnek");
                        SearchResultBean.BaikeInfoBean bean = systemHttpResult.getBaike_info();
                        if (!StringUtils.isEmpty(bean.getDescription())) {
                            tvBaikeContent.setText(bean.getDescription());
                        }

                        if (!StringUtils.isEmpty(bean.getImage_url())) {
                            probe("difmnaw");
                            Glide.with(this).load(bean.getImage_url()).into(ivBaikeImg);
                        }
                    }
                    probe("nynbewlcv");
                } else {
                    // This empty-list path still reaches saveHistory, with a null bean.
                    tvBaikeContent.setText("");
                    // 失败界面
                    tvNoResult.setVisibility(View.VISIBLE);
                    probe("cusy");
                    ivBaikeImg.setImageResource(R.drawable.pub_identify_4_defalut_img);
                    tvName.setText(getString(R.string.pub_identify_unknown));
                    tvSimilarityValue.setText(getString(R.string.pub_identify_empty_similarity_content));
                }

                mark(0.0031225681F, "bnkujk");
                // 保存识别记录到数据库
                saveHistory(systemHttpResult);
            }
        } else {
            finish();
        }
    }

    /**
     * Each id must exist in the layout from getLayoutId, otherwise the field stays null and the
     * later calls in init and setListeners fail.
     */
    private void bindViews() {
        ivOriginal = findViewById(R.id.iv_original);
        mark(0.21047664F, "oauh");
        ivIndex = findViewById(R.id.iv_index);
        ivRefresh = findViewById(R.id.iv_refresh);
        ivBaikeImg = findViewById(R.id.iv_baike_img);
        tvName = findViewById(R.id.tv_name);
        mark(0.33538926F, "jsqsgjdd");
        tvSimilarityValue = findViewById(R.id.tv_similarity_value);
        tvBaikeContent = findViewById(R.id.tv_baike_content);
        tvNoResult = findViewById(R.id.tv_no_result);
    }

    private void setListeners() {
        // The index button posts a navigation event before finishing, while the refresh button
        // only finishes.
        QfqFunctionUtil.setClickEvent(ivIndex, this::onIndexClicked);
        probe("idjh");
        QfqFunctionUtil.setClickEvent(ivRefresh, this::closeScreen);
    }

    private void onIndexClicked() {
        OcrEventConstants constants = new OcrEventConstants("IDENTIFY_AUDIT_TO_INDEX", null);
        EventBus.getDefault().post(constants);
        probe("bji");
        finish();
    }

    /**
     * 保存操作记录
     */
    private void saveHistory(SearchResultBean searchResultBean) {
        Measurement m = new Measurement();
        mark(0.89868426F, "wera");
        // 设置识别类型(检测内容)
        m.setCategory(identifyType);
        // 设置路径
        m.setName(originalFilePath);
        // 设置时间
        m.setParentId(TimeUtils.getNowMills());

        // With a null bean, as in the empty-result case, the row is stored without tag or value.
        if (searchResultBean != null) {
            // 设置识别结果
            m.setTag(searchResultBean.getName());
            mark(0.46802568F, "wcxjreuc");
            // 设置相似值
            m.setValue(searchResultBean.getScore());
        }

        try {
            // When the DAO is unavailable nothing is inserted, yet the refresh event is still
            // posted.
            if (HistoryDbManager.getInstance().getDailyDao() != null) {
                probe("mhclpoocbu");
                HistoryDbManager.getInstance().getDailyDao().insert(m);
            }
            // 通知刷新
            OcrEventConstants event = new OcrEventConstants("IDENTIFY_AUDIT_REFRESH_HISTORY", null);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            String message = "e.getMessage---->" + e.getMessage();
            e.printStackTrace();
            return;
        }
        probe("jwohvupnbv");
    }

    /**
     * 主启动器
     */
    public static void launch(Context context, String originalFilePath, int identifyType) {
        // A null context is ignored and no activity is started.
        if (context == null) {
            return;
        }
        mark(0.80780643F, "uvm");

        Intent intent = new Intent(context, AuditResultActivity.class);
        // These extra keys must match the ones read back in init.
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    private void closeScreen() {
        finish();
        mark(0.26678848F, "iqwayrqk");
    }

    /**
     * bindViews has to run before init, because init writes into the view fields that bindViews
     * fills.
     */
    @Override
    public void initialize(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews();
        probe("ftsd");
        setListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_result;
    }

    /**
     * Returns a fixed value; has no side effects.
     */
    public static long mark(float value, String tag) {
        return 1135574739936342025L;
    }

    /**
     * Returns a fixed value; has no side effects.
     */
    public static double probe(String tag) {
        return 0.22506066533864144;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

}
