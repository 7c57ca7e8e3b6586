/*
 * Shows one saved counting record and lets the user delete it. init reads a Book from ValueStore
 * and decodes its image into a NumberedPhotoView. It overlays one marker for each stored box and
 * fills in the total count and a unit chosen by the record's volume. The record stays in
 * countHistory so that onDeleteClicked can update the same object in the database. It then posts
 * an AdItem describing it on EventBus. findViews must run before setListeners and init, since both
 * use the view fields.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.feature.HistoryDbManager;

import app.dao.Book;
import app.dao.LocationBean;

import app.data.AdItem;

import org.greenrobot.eventbus.EventBus;

import app.camera2.ValueStore;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.module.scan.R;
import app.scan.identify.ui.count.widget.NumberedPhotoView;
import weather.app.core.bean.CountLocation;

public class CountHistoryDetailActivity extends BaseActivity {

    private ImageView ivBack;
    private NumberedPhotoView ivResult;
    private TextView tvTotalCount;
    private TextView tvUnit;
    private LinearLayout llDelete;

    private List<CountLocation> locationBeanList;//需要标记的数字位置
    /**
     * Set only in init. If it stays null, init closes the screen and delete does nothing.
     */
    private Book countHistory;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onActivityCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The light-status-bar flag exists only from API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //将状态设置为高亮
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        findViews();
        setListeners();
        init();
    }

    private void init() {
        // The record is handed over through ValueStore under this key. Any value that is not a
        // Book leaves countHistory null.
        Object object = ValueStore.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");

        if (object instanceof Book) {
            countHistory = (Book) object;
        }
        if (countHistory == null) {
            finish();
            return;
        }

        if (ivResult != null) {
            // Volume is passed as the count type, and a sortOrder of 1 turns on the sample flag.
            ivResult.setCountTypeAndSample(countHistory.getVolume(), countHistory.getSortOrder() == 1);
        }
        if (!StringUtils.isEmpty(countHistory.getTitle())) {
            // The title is used as the image file path. If the path is empty or the bitmap fails
            // to decode, neither the image nor the markers are set.
            Bitmap dstBitmap = ImageUtils.getBitmap(countHistory.getTitle());
            if (dstBitmap != null && ivResult != null) {
                ivResult.setImageBitmap(dstBitmap);
                if (countHistory != null && countHistory.getPages() != null) {
                    this.locationBeanList = new ArrayList<>();
                    // Each stored box is copied field by field into a CountLocation, the type the
                    // photo view takes.
                    for (LocationBean page : countHistory.getPages()) {
                        CountLocation locationBean = new CountLocation();
                        locationBean.setLeft(page.getLeft());
                        locationBean.setTop(page.getTop());
                        locationBean.setHeight(page.getHeight());
                        locationBean.setWidth(page.getWidth());
                        locationBeanList.add(locationBean);
                    }
                }
                // When the record has no pages, this passes the list field as it stands, which is
                // null on the first load.
                ivResult.setLocationBeanList(locationBeanList);
            }
        }

        // The count is the number of stored boxes, 0 when pages is null. For example, five boxes
        // show "5".
        int numberCount = 0;
        if (countHistory != null) {
            if (countHistory.getPages() != null) {
                numberCount = countHistory.getPages().size();
            }
            String unit = null;
            // Volumes 1201 and 1202 share one unit string, and 1203 and 1204 share another. Any
            // other value leaves the unit text from the layout.
            switch (countHistory.getVolume()) {
                case 1201:
                case 1202:
                    unit = getString(R.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    unit = getString(R.string.pub_identify_a_unit);
                    break;
            }
            if (!StringUtils.isEmpty(unit)) {
                tvUnit.setText(unit);
            }
        }
        // Appending "" turns the int into text. setText(int) would instead treat it as a string
        // resource id.
        tvTotalCount.setText(numberCount + "");
    }


    private void findViews() {
        ivBack = findViewById(R.id.iv_back);
        llDelete = findViewById(R.id.ll_delete);
        ivResult = findViewById(R.id.iv_result);
        tvTotalCount = findViewById(R.id.tv_total_count);
        tvUnit = findViewById(R.id.tv_unit);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);

        QfqFunctionUtil.setClickEvent(llDelete, this::onDeleteClicked);
    }

    private void onBackClicked() {
        finish();
    }

    private void onDeleteClicked() {
        if (countHistory != null) {
            // The record is changed by setting its page count to 1 and updating the row, not by
            // removing it.
            countHistory.setPageCount(1);
            // The database write runs on an IO thread. ThreadUtils delivers onSuccess back on the
            // main thread for the toast and finish.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Returns false when there is no DAO session or the update throws. The screen
                    // still closes, but with no toast and no event.
                    if (HistoryDbManager.getInstance().getDaoSession() != null) {
                        try {
                            HistoryDbManager.getInstance().getDaoSession().update(countHistory);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (result != null && result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        // On success, an AdItem carrying the record's author, its book id and type
                        // 2 is posted so EventBus subscribers learn which record changed.
                        AdItem adItem = new AdItem();
                        adItem.setName(countHistory.getAuthor());
                        adItem.setExpireTime(countHistory.getBookId());
                        adItem.setType(2);
                        EventBus.getDefault().post(adItem);
                    }
                    finish();
                }
            });
        }
    }

}
