/*
 * A counting camera screen: the user picks a count type from a horizontal list, sees that type's
 * sample image, then takes a photo, picks one from the album or taps the sample. The photo, album
 * and sample paths all end in startResultActivity, which opens CountCropActivity with a file path,
 * the current countTypeId and a sample flag. The chosen type is kept in MMKV under "COUNT_TYPE",
 * and whether the sample is shown is read from MMKV per type and re-applied when a
 * CLOSE_COUNT_SAMPLE_VIEW event arrives. initView must bind views and clone the ConstraintSet
 * before init runs, because init updates the sample view through them.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.dialog.DialogBuilder;

import app.feature.CountApi;
import app.feature.UsageLimiter;
import app.feature.ImagePicker;

import app.service.ServiceRegistry;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.camera2.FileHelper;

import app.ocr.event.OcrEventConstants;


import app.util.core.CameraController;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.scanner.identify.R;
import app.core.pub.identify.widget.camera.CameraView;
import com.app.pub.ui.widget.layoutmanager.CenterLayoutManager;
import app.scan.identify.ui.count.widget.CountSampleView;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import com.landerex.identify.feature.identify.dialog.count.CountTypeSelectDialog;
import app.module.identify.ui.identify.adapter.counttype.CountTypeAdapter;
import app.core.data.model.count.CountTypeItem;

public class CountCameraActivity extends BaseActivity {
    private static final String TAG = CountCameraActivity.class.getSimpleName();
    private View rootView;
    private CameraView cameraView;
    private ConstraintLayout parentLayout;
    private ImageView backButton;
    private ImageView flashButton;
    private CountSampleView sampleView;
    private LinearLayout albumLayout;
    private LinearLayout historyLayout;
    private RecyclerView contentList;
    private ImageView takeButton;
    private File tempImageFile;
    private CenterLayoutManager layoutManager;
    private List<CountTypeItem> countItems;
    private CountTypeAdapter countAdapter;
    private ConstraintSet constraintSet;
    private long startTime;
    private CountTypeSelectDialog statusPanel;
    private int countTypeId;
    /**
     * -1 means no list item has matched the stored type yet; init then falls back to index 0, so
     * click handling can rely on a valid index.
     */
    private int selectedIndex = -1;
    /**
     * Parallel arrays: index i in countTypeIds, countNameResIds and sampleResIds describes one
     * count type. init loops over countTypeIds.length and indexes the other two arrays, so all
     * three must stay the same length and order.
     */
    private int[] countTypeIds = new int[]{1201, 1202, 1203, 1204};
    private int[] countNameResIds = new int[]{R.string.pub_identify_count_rebar, R.string.pub_identify_count_bamboo_stick, R.string.pub_identify_count_legumes, R.string.pub_identify_count_rice_dumplings};
    private int[] sampleResIds = new int[]{R.drawable.pub_identify_4_sample_rebar, R.drawable.pub_identify_4_count_bamboo_stick_sample, R.drawable.pub_identify_4_count_legumes_sample, R.drawable.pub_identify_4_count_rice_dumpling_sample};
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count;
    }

    private void init() {

        // When checkQuota returns true for these two keys, a dialog builder with this header is
        // handed to the result service; otherwise nothing is shown.
        boolean firstUnlock = UsageLimiter.getInstance().checkQuota("count_number_of_use", "COUNT_IS_FIRST_PERMANENT_UNLOCK");
        if (firstUnlock) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setHeader("lcountcance_interaction");
            ServiceRegistry.getResultService().saveOrCopyResult(builder, null);
        }
        tempImageFile = FileHelper.getPicFile(this);

        layoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false);
        contentList.setLayoutManager(layoutManager);
        // 8 dp converted to pixels for the gap between list items.
        final int spacing = SizeUtils.dp2px(8);
        contentList.addItemDecoration(new ListSpacingDecoration(spacing, 0, false));

        // 初始化适配器
        countAdapter = new CountTypeAdapter(this);
        countAdapter.setListener(new CountTypeAdapter.CountTypeClickListener() {
            @Override
            public void onItemSelected(int position) {
                // Tapping the item that is already selected returns early, so it neither rebinds
                // nor scrolls.
                if (selectedIndex == position) {
                    return;
                }
                // 更新选中状态
                if (countAdapter != null) {
                    // 取消之前选中的项
                    countItems.get(selectedIndex).setInUse(false);
                    // The payload makes this a partial rebind of just the old and new rows, not a
                    // full refresh.
                    countAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                    // 选中当前项
                    selectedIndex = position;
                    CountTypeItem curItem = countItems.get(selectedIndex);
                    curItem.setInUse(true);
                    countAdapter.notifyItemChanged(selectedIndex, "更新选中状态");

                    // 刷新样例View
                    countTypeId = curItem.getCountTypeId();
                    // Persisted so the next launch restores this type as selected.
                    MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeId);
                    updateSampleView(curItem.getResId());
                }

                // 滑动到选中项
                if (layoutManager != null && contentList != null) {
                    layoutManager.smoothScrollToPosition(contentList, new RecyclerView.State(), position);
                }
            }
        });
        contentList.setAdapter(countAdapter);

        // Falls back to 1201, the first type, when nothing has been stored yet.
        countTypeId = MMKV.defaultMMKV().decodeInt("COUNT_TYPE", 1201);
        int resId = 0;
        if (countItems == null) {
            countItems = new ArrayList<>();
        }
        countItems.clear();
        for (int i = 0; i < countTypeIds.length; i++) {
            CountTypeItem item = new CountTypeItem();
            item.setCountTypeId(countTypeIds[i]);
            item.setName(getResources().getString(countNameResIds[i]));
            item.setResId(sampleResIds[i]);
            // Example: a stored 1203 matches i = 2, so the legumes item is marked in use,
            // selectedIndex becomes 2 and resId becomes its sample drawable.
            boolean inUse = countTypeId == countTypeIds[i];
            if (inUse) {
                resId = sampleResIds[i];
                selectedIndex = i;
            }
            item.setInUse(inUse);
            countItems.add(item);
        }
        // A stored id not in countTypeIds leaves every item unselected. The first type is then
        // selected, and the stored value is overwritten so the mismatch does not recur.
        if (selectedIndex == -1) {
            selectedIndex = 0;
            resId = sampleResIds[0];
            countItems.get(0).setInUse(true);
            MMKV.defaultMMKV().encode("COUNT_TYPE", countTypeIds[0]);
        }

        countAdapter.setItems(countItems);

        // 初始化滚动位置显示默认选中项
        if (layoutManager != null && contentList != null) {
            // Scrolls the list so the restored selection is brought into view on open.
            layoutManager.smoothScrollToPosition(contentList, new RecyclerView.State(), selectedIndex);
        }
        updateSampleView(resId);
    }

    private void takePicture() {
        // 点击拍照按钮触发
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "paiZhao")
                .send();
        startTime = System.currentTimeMillis();
        String s1 = "startTime--->" + startTime;
        resetSampleView();
        // The captured image arrives asynchronously through the callback set in setCameraCallback.
        cameraView.takePicture();
    }

    private void bindViews() {
        rootView = findViewById(android.R.id.content);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);

        backButton = findViewById(R.id.iv_back);
        flashButton = findViewById(R.id.iv_flash);

        // 拍照按钮
        takeButton = findViewById(R.id.iv_take_btn);

        // 示例图
        sampleView = findViewById(R.id.count_sample_view);

        // 相册 历史 按钮
        albumLayout = findViewById(R.id.ll_album);
        historyLayout = findViewById(R.id.ll_history);

        contentList = findViewById(R.id.rv_content);

        // Snapshot of the parent layout's constraints; every later visibility or translation
        // change is made on this copy and pushed back with applyTo.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void onBackClick() {
        finish();
    }

    private void onFlashClick() {
        toggleFlash();
        resetSampleView();
    }

    private void onCaptureClick() {
        resetSampleView();
    }

    private void openAlbum() {
        resetSampleView();
        ImagePicker.getInstance().requestPickPermission(this, null);
    }

    private void openHistory() {
        // 点击历史按钮触发
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "historyBtn")
                .send();
        resetSampleView();
        Intent intent = new Intent(this, HistoryActivity.class);
        startActivity(intent);
    }

    /**
     * Swaps the sample image, resets the view and clears any horizontal offset left by a previous
     * animation. It then re-applies the per-type visibility, since the new type may have its
     * sample hidden.
     */
    private void updateSampleView(int resId) {
        sampleView.setSampleImg(resId);
        sampleView.reset();
        constraintSet.setTranslationX(sampleView.getId(), 0);
        constraintSet.applyTo(parentLayout);
        applySampleVisibility();
    }

    @Override
    public boolean useTransparentStatusBar() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    private void setListeners() {
        setCameraCallback();
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(flashButton, this::onFlashClick);
        QfqFunctionUtil.setClickEvent(takeButton, this::takePicture);
        QfqFunctionUtil.setClickEvent(cameraView, this::onCaptureClick);
        QfqFunctionUtil.setClickEvent(albumLayout, this::openAlbum);
        QfqFunctionUtil.setClickEvent(historyLayout, this::openHistory);
        // Sample view callbacks change the layout only through the shared constraintSet, so each
        // change survives later applyTo calls.
        sampleView.setListener(new CountSampleView.Listener() {
            @Override
            public void close() {
                // Hides the sample through the constraint set rather than the view directly, so
                // later applyTo calls do not bring it back.
                if (constraintSet != null) {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                    constraintSet.applyTo(parentLayout);
                }
            }

            @Override
            public void onPicClick() {
                // Writes the sample drawable to a timestamped JPEG under countTmpImg in the app
                // files directory and opens the crop screen with isSample true. If the resId is 0,
                // the bitmap cannot be loaded or the save fails, nothing is opened.
                sampleView.show();
                if (sampleView.getResId() != 0) {
                    Bitmap bitmap = ImageUtils.getBitmap(sampleView.getResId());
                    if (bitmap != null) {
                        String tmpImgPath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + "_sample.jpg";
                        final boolean saveResult = ImageUtils.save(bitmap, tmpImgPath, Bitmap.CompressFormat.JPEG);
                        if (saveResult) {
                            startResultActivity(tmpImgPath, countTypeId, true);
                        }
                    }
                }

            }

            @Override
            public void onAnimationFinished() {
                // Stores the animated offset from getDiff in the constraint set, so the sample's
                // new position is kept whenever constraints are reapplied.
                constraintSet.setTranslationX(sampleView.getId(), sampleView.getDiff());
                constraintSet.applyTo(parentLayout);
            }
        });
    }

    private void resetSampleView() {
        if (sampleView != null) {
            sampleView.show();
        }
    }

    private void toggleFlash() {
        if (cameraView != null) {
            // Toggles between modes 0 and 1; any other current value is switched to 0. The icon is
            // then chosen from the resulting mode, with 1 meaning on.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            if (cameraView.getFlashMode() == 1) {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_on_icon_2);
            } else {
                flashButton.setImageResource(R.drawable.pub_identify_4_flash_off_icon_2);
            }
        }
    }

    private void setCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap, int orientate) {
                    if (bitmap != null) {
                        // Saves the bitmap to the file from getPicFile, then passes that same
                        // file's path to the crop screen with isSample false.
                        ImageUtils.save(bitmap, FileHelper.getPicFile(CountCameraActivity.this), Bitmap.CompressFormat.JPEG);
                        startResultActivity(FileHelper.getPicFile(CountCameraActivity.this).getAbsolutePath(), countTypeId, false);
                    }
                }
            });
        }
    }

    private void applySampleVisibility() {
        String sampleName = CountApi.getInstance().getSampleName(countTypeId);
        // Types without a sample name from CountApi leave the sample's visibility as it was.
        if (!StringUtils.isEmpty(sampleName)) {
            // Defaults to true, so a type's sample is shown until a false value is stored under
            // its name.
            boolean isVisible = MMKV.defaultMMKV().decodeBool(sampleName, true);
            try {
                if (isVisible) {
                    constraintSet.setVisibility(sampleView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(sampleView.getId(), View.GONE);
                }
                constraintSet.applyTo(parentLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 marks the return from the permission request made in openAlbum. The picker opens
        // only if access was granted: READ_MEDIA_IMAGES on API 33 and above, the storage group
        // below that.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImageFromActivity(this);
                }
            }
        } else if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null) {
                Uri originalUri = data.getData();
                String s = originalUri.getPath();

                File file = UriUtils.uri2File(originalUri);
                if (file != null) {
                    String path = file.getAbsolutePath();
                    startResultActivity(path, countTypeId, false);
                }

            }
        }
    }

    /**
     * The crop screen receives the image path, whether it came from the built-in sample, and the
     * count type active at the moment of the call.
     */
    private void startResultActivity(String path, int countTypeId, boolean isSample) {
        Intent intent = new Intent(this, CountCropActivity.class);
        intent.putExtra("filePath", path);
        intent.putExtra("isSample", isSample); // true：来自示例图片, false：来自拍照或相册
        intent.putExtra("countTypeId", countTypeId);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in initView so the activity is not left subscribed
        // after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OcrEventConstants event) {
        // Only the CLOSE_COUNT_SAMPLE_VIEW name has an effect; it rereads the stored visibility
        // for the current type and applies it.
        if (event != null && !StringUtils.isEmpty(event.name)) {
            if (event.name.equals("CLOSE_COUNT_SAMPLE_VIEW")) {
                // 接收到关闭示例View事件
                applySampleVisibility();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            // Preview is stopped while the screen is not in the foreground and restarted in
            // onResume.
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Lays content behind the status bar with dark status icons; the light-status-bar flag
        // exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Guarded so repeated initView calls do not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: views and constraintSet must exist before listeners attach and before
        // init updates the sample view.
        bindViews();
        setListeners();
        init();
    }
}
