/*
 * Shows the recognition results for fruit (type 3), plant (4), animal (5) or car (6) on a
 * collapsible screen, with the captured photo above a horizontal pager of result pages. onInit
 * reads the type from the intent, then wires the views and listeners, pulls the result object from
 * ValueStore and loads the photo from FileHelper. Saving is a chain of steps: saveImage guards
 * against repeats, requestStoragePermission checks or asks for access, copyImageToFile copies the
 * photo off the main thread, buildHistoryRecord picks the results, and insertRecord writes one
 * history row plus one row per result. The isSaving flag stays set while that chain runs, and its
 * failure paths clear it so the save button responds again.
 */
package app.core.identify.ui.identify.result;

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

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import app.camera2.FileHelper;
import app.camera2.ValueStore;
import app.dao.Article;
import app.dao.CartoonTaskBean;
import app.feature.HistoryDbManager;
import app.feature.IdentifyHelper;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.PhotoViewActivity;
import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.identify.R;
import com.app.identify.ui.widget.PageIndicatorView;
import com.app.identify.ui.widget.AppBarOffsetListener;
import app.scan.identify.ui.identify.dialog.IdentifySaveSuccessDialog;
import app.scan.identify.ui.identify.dialog.SaveOrCopyDialog;
import app.main.identify.ui.identify.fragment.IdentifyResultFragment;
import com.app.identify.feature.identify.permission.dialog.StoragePermissionDialog;
import com.app.identify.ui.identify.dialog.ResultSlideTipDialog;
import com.app.identify.ui.identify.adapter.PageFragmentAdapter;
import app.vision.recognition.api.bean.PlantAndFruitResult;
import app.vision.recognition.api.bean.FruitResult;
import app.vision.recognition.api.bean.CarResult;
import weather.app.core.bean.SearchResultBean;

/**
 * 识别结果页面（半屏/全屏混合）
 */
public class CommonResultActivity extends BaseActivity {

    // 保存/复制 状态提示
    private TextView copySaveButton;

    /**
     * Tapping this icon toggles the app bar, and the icon image is swapped whenever the bar
     * settles expanded or collapsed.
     */
    private ImageView scanStatusImage;
    /**
     * Defaults to visible; the intent can turn it off, and initViews then hides copySaveButton.
     */
    private boolean showSaveFunction = true;

    private ImageView backButton;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView contentImage;

    private TextView screenStatusText;

    // 识别类型
    private int identifyType = -1;
    private boolean isFromWidget;

    private AppBarLayout appBarLayout;
    private ViewPager2 viewPager;
    private PageIndicatorView indicatorView;
    /**
     * Created only by showResults, so it stays null when ValueStore holds no matching result
     * object, which also makes showSlideTips do nothing.
     */
    private PageFragmentAdapter resultAdapter;

    private StoragePermissionDialog albumPermissionDialog;
    private ResultSlideTipDialog slideTipsDialog;
    /**
     * Set only after the database insert succeeds; later taps on save just show the saved toast
     * instead of saving again.
     */
    private boolean isSaved;
    /**
     * Blocks a second save while the asynchronous copy and insert chain is still running.
     */
    private boolean isSaving;
    private TextView continuePhotoButton;
    /**
     * Written on the IO thread in copyImageToFile and read by buildHistoryRecord, which runs only
     * after that task reports success.
     */
    private String savedImagePath;
    /**
     * Only the field matching identifyType gets filled in init; buildHistoryRecord reads it again
     * when saving.
     */
    private PlantAndFruitResult plantResult;
    private PlantAndFruitResult animalResult;
    private FruitResult fruitResult;
    private CarResult carResult;

    /**
     * Holds the last settled state only, since intermediate drag states are ignored; it starts
     * EXPANDED and is used by toggleAppBar to pick the direction.
     */
    private AppBarOffsetListener.State appBarState = AppBarOffsetListener.State.EXPANDED;

    public boolean handled = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction", true);
        }

        // Finishing before any view is wired keeps the listeners and save path from ever running
        // with an unknown type.
        if (identifyType == -1) {
            finish();
            return;
        }

        if (getIntent() != null) {
            isFromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }

        // fit system window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Full-screen layout lets the photo draw under the status bar, and the light flag
            // gives dark status icons; that flag needs API 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The order matters: bindListeners and init use the view fields set by initViews, and
        // showSlideTips needs the adapter that init creates.
        initViews();
        bindListeners();
        init();
        // 判断是否展示识别条目滑动提示
        showSlideTips();
    }

    private void initViews() {
        // 返回按钮
        backButton = findViewById(R.id.iv_back);
        // 显示图片
        contentImage = findViewById(R.id.iv_content);
        // 保存/复制
        copySaveButton = findViewById(R.id.tv_copy_save);
        // 继续拍照
        continuePhotoButton = findViewById(R.id.tv_continue_photo);
        // 全屏/半屏
        screenStatusText = findViewById(R.id.tv_screen_status);

        // 收缩icon
        scanStatusImage = findViewById(R.id.iv_scan_status);

        // 工具栏布局
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        // AppBar布局
        appBarLayout = findViewById(R.id.app_bar_layout);
        // 结果列表
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Keeps the photo at a 132:376 height-to-width ratio of the screen width, e.g. a 1080 px
        // wide screen gives 132*1080/376f = 379.1, cast to 379 px.
        lp.height = (int) (132 * ScreenUtils.getScreenWidth() / 376f);
        contentImage.setLayoutParams(lp);

        // 返回按钮下移到状态栏之下
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // The window is laid out full screen, so the back button is pushed down by the status bar
        // height plus 14 dp to stay clear of it.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutParams);

        // Collapsing stops at the status bar height, so the collapsed toolbar still covers the
        // area behind the status bar.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        //保存按钮自控显示隐藏
        copySaveButton.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    private void showSlideTips() {
        // The tip is only relevant with at least two pages to swipe between, and the MMKV flag
        // limits it to one showing.
        if (resultAdapter != null && resultAdapter.getItemCount() > 1) {
            boolean isShow = MMKV.defaultMMKV().decodeBool("showSlideTip", false);
            if (!isShow) {
                if (slideTipsDialog == null) {
                    slideTipsDialog = new ResultSlideTipDialog();
                }
                if (!getSupportFragmentManager().isDestroyed() && !slideTipsDialog.isAdded()) {
                    slideTipsDialog.show(getSupportFragmentManager(), "slideTips");
                    // The flag is written only when the dialog is actually shown, so a skipped
                    // showing because of a destroyed fragment manager is retried on a later visit.
                    MMKV.defaultMMKV().encode("showSlideTip", true);
                }
            }
        }
    }

    private void init() {
        copySaveButton.setText(getResources().getString(R.string.pub_identify_save));

        // Each type reads its own ValueStore key; the instanceof check leaves the pager empty if
        // the key is missing or holds another type, and only cars pass a colour text to the pages.
        if (identifyType == 3) {
            Object fruitData = ValueStore.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (fruitData instanceof FruitResult) {
                fruitResult = (FruitResult) fruitData;
                showResults(null, fruitResult.getResult());
            }
        } else if (identifyType == 4) {
            Object plantData = ValueStore.getInstance().get("IDENTIFY_PLANT_DATA");
            if (plantData instanceof PlantAndFruitResult) {
                plantResult = (PlantAndFruitResult) plantData;
                showResults(null, plantResult.getResult());
            }
        } else if (identifyType == 5) {
            Object animalData = ValueStore.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (animalData instanceof PlantAndFruitResult) {
                animalResult = (PlantAndFruitResult) animalData;
                showResults(null, animalResult.getResult());
            }
        } else if (identifyType == 6) {
            Object carData = ValueStore.getInstance().get("IDENTIFY_CAR_DATA");
            if (carData instanceof CarResult) {
                carResult = (CarResult) carData;
                showResults(carResult.getColor_result(), carResult.getResult());
            }
        }

        // The same file is later copied when saving and passed to the preview screen.
        File localFile = FileHelper.getPicFile(getApplicationContext());
        //加载本地图片
        if (localFile.exists()) {
            // The full-size bitmap is decoded on the main thread; if the file is gone the error is
            // only logged and the image view stays empty.
            try {
                BufferedInputStream is = new BufferedInputStream(new FileInputStream(localFile));
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                contentImage.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void bindListeners() {
        // 返回
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        // 保存/复制
        QfqFunctionUtil.setClickEvent(copySaveButton, () -> onCopySaveClicked());
        // 继续拍照
        QfqFunctionUtil.setClickEvent(continuePhotoButton, () -> onContinuePhotoClicked());
        // 切换AppBar
        QfqFunctionUtil.setClickEvent(scanStatusImage, () -> toggleAppBar());

        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only settled states update the label and icon, so the text does not flicker
                // while the bar is being dragged.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusImage.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusImage.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int offset) {
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The indicator has no link to the pager, so its index is set and the view redrawn
                // by hand on every page change.
                indicatorView.selectedIndex = position;
                indicatorView.invalidate();
            }
        });

        // 设置图片预览
        QfqFunctionUtil.setClickEvent(contentImage, () -> openImagePreview());
    }

    private void toggleAppBar() {
        // While a drag is in progress this still acts on the previous settled state, so a tap
        // mid-drag moves the bar the same way as from that state.
        if (appBarState == AppBarOffsetListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void showResults(String colorTip, List<SearchResultBean> items) {
        // A new adapter is created on each call; a null list leaves it empty and the indicator
        // count becomes 0.
        resultAdapter = new PageFragmentAdapter(this);
        viewPager.setAdapter(resultAdapter);
        if (items != null) {
            for (SearchResultBean item : items) {
                // Every page gets the same identifyType and colour text; only the result item
                // differs.
                resultAdapter.addFragment(IdentifyResultFragment.newInstance(identifyType, item, colorTip));
            }
        }
        indicatorView.itemCount = resultAdapter.getItemCount();
        indicatorView.refresh();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);
    }

    private void onContinuePhotoClicked() {
        exitWithType();
    }

    /**
     * Back and continue both end here, reopening the identify screen for the same type before this
     * screen closes.
     */
    private void exitWithType() {
        IdentifyHelper.getInstance().launchIdentify(this, identifyType);
        finish();
    }

    private void onBackClicked() {
        exitWithType();
    }

    private void onCopySaveClicked() {
        saveImage();
    }

    private void openImagePreview() {
        Intent intent = new Intent(this, PhotoViewActivity.class);
        // The preview gets the absolute path of the same captured photo loaded in init.
        intent.putExtra("filePath", FileHelper.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    private void saveImage() {
        // show a toast
        if (isSaved) {
            // Once saved, a repeated tap only reminds the user instead of creating a second
            // history entry.
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        // 防止重复点击
        if (isSaving) {
            return;
        }
        // Set before the permission step because the rest of the chain runs later in callbacks;
        // each failure branch below resets it.
        isSaving = true;
        // 存储权限+保存分析信息
        requestStoragePermission();
    }

    private void showAlbumPermissionTips() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        // 存储一张图和存储分析结果
                        copyImageToFile();
                    } else {
                        isSaving = false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
        }
    }

    private void requestStoragePermission() {
        String[] permissions;
        // Android 13 and later ask for READ_MEDIA_IMAGES; older versions use the storage group
        // from PermissionConstants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (permissions != null && permissions.length > 0) {
            // With access already granted the copy starts at once; otherwise the explanation
            // dialog is shown and its callback either continues or reports failure.
            if (PermissionUtils.isGranted(permissions)) {
                // 存储一张图和存储分析结果
                copyImageToFile();
            } else {
                showAlbumPermissionTips();
            }
        }
    }

    // 1-存储一张图
    private void copyImageToFile() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                try {
                    // The copy goes to tmpImg under the app's external files directory, named by
                    // the current time in milliseconds; getExternalFilesDir can return null, which
                    // ends up in the catch and returns null.
                    savedImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileHelper.getPicFile(getApplicationContext()), new File(savedImagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return savedImagePath;
            }

            @Override
            public void onSuccess(String result) {
                // SimpleTask delivers onSuccess on the main thread, so the toast and the next step
                // run there; an empty or null path counts as failure.
                if (!StringUtils.isEmpty(result)) {
                    buildHistoryRecord();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    isSaving = false;
                }
            }
        });
    }

    // 2-存储识别结果
    private void buildHistoryRecord() {
        Article item = new Article();
        // The history row's title is the save date, e.g. 2-digit month and day as in yyyy-MM-dd,
        // and its summary holds the copied image path.
        item.setType(identifyType);
        item.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        item.setSummary(savedImagePath);

        String plainText = null;// 车辆颜色结果
        List<SearchResultBean> results = null;// 分析结果
        // Results are taken only when the list is non-empty; for cars the colour text is taken
        // only in that case too.
        if (identifyType == 3) {
            if (fruitResult != null && fruitResult.getResult() != null && fruitResult.getResult().size() > 0) {
                results = fruitResult.getResult();
            }
        } else if (identifyType == 4) {
            if (plantResult != null) {
                if (plantResult.getResult() != null && plantResult.getResult().size() > 0) {
                    results = plantResult.getResult();
                }
            }
        } else if (identifyType == 5) {
            if (animalResult != null && animalResult.getResult() != null && animalResult.getResult().size() > 0) {
                results = animalResult.getResult();
            }
        } else if (identifyType == 6) {
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                results = carResult.getResult();
                plainText = carResult.getColor_result();
            }
        }

        // Called even when results stay null, in which case only the history row is written.
        insertRecord(item, results, plainText);
    }

    // 3-存数据库
    private void insertRecord(Article item, List<SearchResultBean> items, String other) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                // Stays -1 when there is no history DAO or the insert throws, which onSuccess
                // treats as failure.
                long rowId = -1;
                try {
                    if (item != null && HistoryDbManager.getInstance().getHistoryDao() != null) {
                        rowId = HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(item);
                        if (items != null && items.size() > 0) {
                            for (SearchResultBean result : items) {
                                CartoonTaskBean insertItem = new CartoonTaskBean();
                                // The parent history row id is stored in createTime, which links
                                // each result row to its history entry.
                                insertItem.setCreateTime(rowId);

                                if (!StringUtils.isEmpty(other)) {
                                    //存储的颜色分布信息
                                    insertItem.setCategory(other);
                                }
                                if (!StringUtils.isEmpty(result.getName())) {
                                    insertItem.setTitle(result.getName());
                                }
                                if (!StringUtils.isEmpty(result.getYear())) {
                                    insertItem.setTag(result.getYear());
                                }
                                insertItem.setScore(result.getScore());
                                // Each encyclopedia field is copied only when present and
                                // non-empty, leaving the other fields of the row unset.
                                if (result.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(result.getBaike_info().getBaike_url())) {
                                        insertItem.setOriginalPath(result.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                                        insertItem.setCartoonPath(result.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                                        insertItem.setThumbPath(result.getBaike_info().getDescription());
                                    }
                                }
                                HistoryDbManager.getInstance().getRequestDao().insertOrReplace(insertItem);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return rowId;
            }

            @Override
            public void onSuccess(Long result) {
                // Only a positive row id counts as success; success marks the screen saved and
                // opens the save-success screen.
                if (result != null && result > 0) {
                    isSaving = false;
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    openHistoryPage();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    private void openHistoryPage() {
        // The save-success class is started as an activity, not shown as a fragment dialog.
        Intent intent = new Intent(this, IdentifySaveSuccessDialog.class);
        startActivity(intent);
    }

    private void openSaveOrCopy(int mode) {
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        // The mode and the identify type are passed on, and the reply comes back under request
        // code 100.
        intent.putExtra("SAVE_OR_COPY_KEY", mode);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // 保存一张图片和分析结果
            if (resultCode == 101) {
                saveImage();
            }
        } else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                    // 存储一张图和存储分析结果
                    copyImageToFile();
                } else {
                    isSaving = false;
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    // 存储一张图和存储分析结果
                    copyImageToFile();
                } else {
                    isSaving = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 让扫描按钮显示
        IdentifyHelper.getInstance().scanEnabledData.setValue(true);
    }

}
