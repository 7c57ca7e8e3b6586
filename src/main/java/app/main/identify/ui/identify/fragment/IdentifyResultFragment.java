/*
 * Displays one identify result passed in through fragment arguments: a SearchResultBean, an
 * integer type and a separate color string. A single ConstraintSet, cloned from the content
 * layout, collects visibility changes and is applied twice. The first pass applies the type-based
 * hiding in setupContent, and the second applies the data-based choices in bindResult, so for
 * views that both touch, the data decides. The similarity icon opens a tip dialog, and the baike
 * icon and baike content both open baikeUrl in a viewer activity.
 */
package app.main.identify.ui.identify.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseFragment;
import app.modules.recognize.R;
import com.app.identify.ui.identify.dialog.SimilarityTipDialog;
import weather.app.core.bean.SearchResultBean;

public class IdentifyResultFragment extends BaseFragment {

    private ImageView smallIconView, baikeIconView, similarityIconView;
    private TextView nameView, similarityView, colorView, yearView, contentView, baikeContentView;
    private Group carGroup;
    /**
     * Stays 0 when there are no arguments, which hides the car group.
     */
    private int identifyType;
    private SearchResultBean resultBean;
    private String color;
    /**
     * Set only in bindResult and only to a non-empty URL; while it is null, clicks that open it do
     * nothing.
     */
    private String baikeUrl;
    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;
    private SimilarityTipDialog similarityTipDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClicks();
        setupContent();
    }

    private void initViews() {
        smallIconView = findViewById(R.id.iv_small_icon);
        nameView = findViewById(R.id.tv_name);
        similarityView = findViewById(R.id.tv_similarity_value);
        similarityIconView = findViewById(R.id.iv_similarity_icon);
        colorView = findViewById(R.id.tv_color_value);
        yearView = findViewById(R.id.tv_year_value);
        carGroup = findViewById(R.id.car_group);
        contentLayout = findViewById(R.id.cl_content);
        baikeIconView = findViewById(R.id.iv_baike_icon);
        contentView = findViewById(R.id.tv_content);
        baikeContentView = findViewById(R.id.tv_baike_content);

        // 复制布局约束，用于切换控件可见性
        constraintSet = new ConstraintSet();
        // Must run after contentLayout is found and before setupContent, which edits and applies
        // this set.
        constraintSet.clone(contentLayout);
    }

    private void setupContent() {
        // Keys must match the ones newInstance writes; an absent key leaves type 0 and a null bean
        // and color.
        if (getArguments() != null) {
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (SearchResultBean) getArguments().getSerializable("resultBean");
            color = getArguments().getString("color");
        }
        // 车类别单独展示布局
        if (identifyType != 6) {
            // Only type 6 keeps carGroup; bindResult never changes it, so this choice holds.
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        if (identifyType == 3) {
            // Type 3 hides the baike and thumbnail views here, but bindResult sets them again from
            // the baike data on the same set, so a baike URL or image brings those views back.
            constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
            constraintSet.setVisibility(smallIconView.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
        }
        constraintSet.applyTo(contentLayout);
        bindResult();
    }

    private void bindClicks() {
        // 相似度
        QfqFunctionUtil.setClickEvent(similarityIconView, () -> {
            showSimilarityTip();
        });
        // 百科
        QfqFunctionUtil.setClickEvent(baikeIconView, () -> {
            onBaikeClick();
        });
        // 百科内容
        QfqFunctionUtil.setClickEvent(baikeContentView, () -> {
            onContentClick();
        });
    }

    private void bindResult() {
        // With no bean, nothing is bound and the set is not applied again, leaving only the
        // type-based visibility.
        if (resultBean != null) {
            // 名称
            if (!StringUtils.isEmpty(resultBean.getName())) {
                nameView.setText(resultBean.getName());
            }
            // 相似度
            String formatScore = formatScore(resultBean.getScore());
            if (!StringUtils.isEmpty(formatScore)) {
                similarityView.setText(formatScore);
            }
            // 年份
            if (!StringUtils.isEmpty(resultBean.getYear())) {
                // Unlike name, an empty year or color is replaced by a no-info string instead of
                // keeping the layout's text.
                yearView.setText(resultBean.getYear());
            } else {
                yearView.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }
            // 颜色
            if (!StringUtils.isEmpty(color)) {
                colorView.setText(color);
            } else {
                colorView.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }
            // 百科
            if (null != resultBean.getBaike_info()) {
                // Icon and content are shown or hidden together, both depending on whether the URL
                // is non-empty, since both open that URL.
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                    baikeUrl = resultBean.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIconView.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
                }
                // 缩略图
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                    // Glide loads the thumbnail asynchronously, so the set marks the view visible
                    // before the image arrives.
                    Glide.with(getContext()).load(resultBean.getBaike_info().getImage_url()).into(smallIconView);
                    constraintSet.setVisibility(smallIconView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(smallIconView.getId(), View.GONE);
                }
                // 百科内容
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                    // An empty description leaves the content text as it is.
                    contentView.setText(resultBean.getBaike_info().getDescription());
                }
            } else {
                constraintSet.setVisibility(smallIconView.getId(), View.GONE);
                constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
            }
            // Applying again is needed because the changes above stay only in the set until
            // applyTo.
            constraintSet.applyTo(contentLayout);
        }
    }

    private void openBaikeUrl() {
        // Also serves as the guard for an unset URL, so both click handlers can call it without
        // checks.
        if (!StringUtils.isEmpty(baikeUrl)) {
            Uri uri = Uri.parse(baikeUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * Keys here must match those read in setupContent.
     */
    public static IdentifyResultFragment newInstance(int type, SearchResultBean resultBean, String color) {
        Bundle args = new Bundle();

        IdentifyResultFragment fragment = new IdentifyResultFragment();
        args.putInt("IDENTIFY_TYPE", type);
        args.putString("color", color);
        args.putSerializable("resultBean", resultBean);
        fragment.setArguments(args);
        return fragment;
    }

    private String formatScore(double score) {
        // Multiplies by 100 before rounding to two places with HALF_UP, so 0.8 gives 80.00% and
        // 0.5 gives 50.00%. A NaN or infinite score makes the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal bd = new BigDecimal(score * 100);
        BigDecimal bd1 = bd.setScale(2, RoundingMode.HALF_UP);
        String formatScore = bd1.toPlainString();
        return formatScore + "%";
    }

    /**
     * 展示相似度抽屉
     */
    private void showSimilarityTip() {
        // Created once and reused; the manager and isAdded checks keep repeated taps from showing
        // it twice or after teardown.
        if (similarityTipDialog == null) {
            similarityTipDialog = new SimilarityTipDialog();
        }
        if (!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }

    private void onContentClick() {
        openBaikeUrl();
    }

    private void onBaikeClick() {
        // Icon and content clicks share one path, so both open the same URL.
        openBaikeUrl();
    }
}
