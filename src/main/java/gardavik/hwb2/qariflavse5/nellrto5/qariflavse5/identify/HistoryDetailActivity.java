/*
 * Displays one saved history record, which is handed over through ValueStore under
 * "HISTORY_DETAIL_DATA". A cover image decoded from the record's summary path sits in a collapsing
 * app bar, and a ViewPager2 below it holds one result page per entry. initActivity reads the
 * record and closes the screen if it is absent; otherwise it binds views, then listeners, then
 * runs init, which fills the adapter created during binding. The currentState field is written by
 * the app bar offset listener and read by toggleAppBar. Deleting writes the record back on an IO
 * thread with order set to 1, then posts EventBus events and closes.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;


import app.data.AdItem;

import com.bumptech.glide.request.RequestOptions;

import app.feature.HistoryDbManager;

import app.dao.Article;
import app.dao.CartoonTaskBean;

import com.bumptech.glide.Glide;

import app.camera2.ValueStore;

import app.ocr.event.OcrEventConstants;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import tools.scan.module.R;
import com.app.identify.ui.widget.AppBarOffsetListener;
import com.app.identify.ui.widget.PageIndicatorView;
import app.main.identify.ui.identify.fragment.IdentifyResultFragment;
import app.main.identify.ui.identify.fragment.ResultFragment;
import com.app.identify.ui.identify.adapter.PageFragmentAdapter;
import weather.app.core.bean.SearchResultBean;

public class HistoryDetailActivity extends BaseActivity {

    private ImageView backButton;
    private TextView deleteText;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private ViewPager2 viewPager;
    private PageIndicatorView indicatorView;
    private ImageView coverView;
    /**
     * Created empty in bindViews and filled by init; the page indicator takes its item count from
     * it.
     */
    private PageFragmentAdapter adapter;



    /**
     * Starts as EXPANDED, so a tap on the toggle before any state has been reported collapses the
     * bar.
     */
    private AppBarOffsetListener.State currentState = AppBarOffsetListener.State.EXPANDED;
    /**
     * Set only in initActivity; when it stays null the activity finishes before any view is bound.
     */
    private Article historyRecord;

    @Override
    public void initActivity(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The light status bar flag requires API 23 (M). Layout fullscreen lets the cover draw
        // under the status bar, which bindViews offsets for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            markStep();
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        Object object = ValueStore.getInstance().get("HISTORY_DETAIL_DATA");
        markStep();
        // The instanceof check also rejects null, so a missing entry or any other type leaves
        // historyRecord null.
        if (object instanceof Article) {
            historyRecord = (Article) object;
        }

        if (historyRecord == null) {
            finish();
            markStep();
            return;
        }

        // Order matters: bindViews creates the views, adapter and indicator that bindListeners and
        // init use.
        bindViews();

        bindListeners();

        init();
        markStep();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    private void init() {
        if (historyRecord != null) {
            // The summary is treated as an image file path. An empty summary skips the cover
            // entirely.
            if (!StringUtils.isEmpty(historyRecord.getSummary())) {
                try {
                    // decodeFile returns null for a file it cannot read or decode, and that case
                    // goes to the else branch.
                    Bitmap bitmap = BitmapFactory.decodeFile(historyRecord.getSummary());
                    if (bitmap != null) {
                        // Type 2 and a null type keep the layout's scale type; every other type
                        // crops to fill the cover.
                        if (historyRecord.getType() != null && historyRecord.getType() != 2) {
                            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        RequestOptions options = new RequestOptions();
                        // Glide is given the already decoded bitmap with default request options.
                        Glide.with(this).load(bitmap).apply(options).into(coverView);
                    } else {
                        showDefaultCover();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showDefaultCover();
                }
            }
            // A null type adds no pages and leaves the indicator as it is.
            if (historyRecord.getType() != null) {
                // Type 2 gets a single page built from the record's URL.
                if (historyRecord.getType() == 2) {
                    adapter.addFragment(ResultFragment.newInstance(historyRecord.getUrl()));
                } else {
                    // The try wraps the whole loop, so an exception on the second entry keeps the
                    // first page and skips the rest.
                    try {
                        // Each CartoonTaskBean becomes one page. Title maps to name, tag to year,
                        // cartoonPath to image_url, originalPath to baike_url and thumbPath to
                        // description, and empty fields are left unset. A null or empty list adds
                        // no pages.
                        if (historyRecord.getComments() != null && historyRecord.getComments().size() > 0) {
                            for (CartoonTaskBean cartoonTaskBean : historyRecord.getComments()) {
                                SearchResultBean bean = new SearchResultBean();
                                if (!StringUtils.isEmpty(cartoonTaskBean.getTitle())) {
                                    bean.setName(cartoonTaskBean.getTitle());
                                }
                                if (cartoonTaskBean.getScore() != null) {
                                    bean.setScore(cartoonTaskBean.getScore());
                                }
                                if (!StringUtils.isEmpty(cartoonTaskBean.getTag())) {
                                    bean.setYear(cartoonTaskBean.getTag());
                                }
                                SearchResultBean.BaikeInfoBean baikeInfoBean = new SearchResultBean.BaikeInfoBean();
                                if (!StringUtils.isEmpty(cartoonTaskBean.getCartoonPath())) {
                                    baikeInfoBean.setImage_url(cartoonTaskBean.getCartoonPath());
                                }
                                if (!StringUtils.isEmpty(cartoonTaskBean.getOriginalPath())) {
                                    baikeInfoBean.setBaike_url(cartoonTaskBean.getOriginalPath());
                                }
                                if (!StringUtils.isEmpty(cartoonTaskBean.getThumbPath())) {
                                    baikeInfoBean.setDescription(cartoonTaskBean.getThumbPath());
                                }
                                bean.setBaike_info(baikeInfoBean);
                                IdentifyResultFragment identifyResult = IdentifyResultFragment.newInstance(historyRecord.getType(), bean, cartoonTaskBean.getCategory());
                                adapter.addFragment(identifyResult);
                            }
                        }
                    } catch (Exception e) {
                        markStep();
                        e.printStackTrace();
                    }
                }
                markStep();
                // Runs after all pages are added, so three comment entries give itemCount 3 and
                // type 2 gives 1.
                indicatorView.itemCount = adapter.getItemCount();
                indicatorView.refresh();
            }
        }
        markStep();
    }

    private void showDefaultCover() {

    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void bindViews() {
        coverView = findViewById(R.id.iv_cover);
        markStep();
        backButton = findViewById(R.id.iv_back);
        deleteText = findViewById(R.id.tv_delete);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        markStep();
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);
        markStep();
        // The cast assumes the back button's parent is a RelativeLayout. Because the layout is
        // fullscreen, the top margin is the status bar height plus 14dp, which keeps the button
        // below the status bar.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams1.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutParams1);
        markStep();
        // A collapsed toolbar keeps at least the status bar height, so its content does not slide
        // under the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        // Attached while empty; init adds the fragments afterwards.
        adapter = new PageFragmentAdapter(this);
        viewPager.setAdapter(adapter);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        markStep();
        QfqFunctionUtil.setClickEvent(deleteText, this::deleteRecord);
        markStep();
        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBar);
        markStep();
        // The listener reports named states, and only the settled ones change the toggle.
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String message = "state--->" + state;
                // Intermediate states are ignored, so currentState only ever holds EXPANDED or
                // COLLAPSED. Expanded shows the full-screen label and icon, and collapsed shows
                // the half-screen label and close icon.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    currentState = state;
                    if (currentState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                String message = "position--->" + position;
                // The indicator follows the selected page, and invalidate redraws it with the new
                // index.
                indicatorView.selectedIndex = position;
                indicatorView.invalidate();
            }
        });
        markStep();
        QfqFunctionUtil.setClickEvent(coverView, this::openFilePreview);
        markStep();
    }

    private void onBackClicked() {
        finish();
        markStep();
    }

    private void toggleAppBar() {
        // Chooses the direction from the last settled state, not from the current scroll offset.
        if (currentState == AppBarOffsetListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            markStep();
            appBarLayout.setExpanded(true);
        }
    }

    private void openFilePreview() {
        // The preview opens only when a summary path exists, and that path is passed as the
        // "filePath" extra.
        if (historyRecord != null && !StringUtils.isEmpty(historyRecord.getSummary())) {
            markStep();
            Intent intent = new Intent(HistoryDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("filePath", historyRecord.getSummary());
            startActivity(intent);
        }
    }

    private void deleteRecord() {
        if (historyRecord != null) {
            markStep();
            // The order is set on the in-memory record before the background write, so it stays
            // changed even if the write fails.
            historyRecord.setOrder(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    try {
                        // Any exception becomes false, so onSuccess shows the failure toast
                        // instead of closing.
                        HistoryDbManager.getInstance().updateHistory(historyRecord);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result) {
                        ToastUtils.showShort(HistoryDetailActivity.this.getResources().getString(R.string.pub_identify_delete_success));
                        // Runs only after a successful write. The posted AdItem carries the title
                        // as name, the articleId as expire time and type 1. A REFRESH_RECORD_DATA
                        // event follows, and then the screen closes.
                        AdItem adItem = new AdItem();
                        adItem.setName(historyRecord.getTitle());
                        adItem.setExpireTime(historyRecord.getArticleId());
                        adItem.setType(1);
                        EventBus.getDefault().post(adItem);
                        EventBus.getDefault().post(new OcrEventConstants("REFRESH_RECORD_DATA", null));
                        finish();
                    } else {
                        ToastUtils.showShort(HistoryDetailActivity.this.getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }
            });
        }
    }

    /** Returns a fixed value and has no side effects. */
    public static long markStep() {
        return 8400561019273825083L;
    }

}
