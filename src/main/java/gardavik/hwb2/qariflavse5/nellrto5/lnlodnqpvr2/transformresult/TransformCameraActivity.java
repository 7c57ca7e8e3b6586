/*
 * Shows a live camera preview with a horizontal list of styles, and sends a captured or picked
 * photo to a remote face-transform service in one of two modes, cartoon (type 10) or age change
 * (type 9). A photo from the shutter or the gallery goes through compressFile, which compresses it
 * into the cache's transform folder and then builds a JSON body with the Base64 image for the
 * current mode. That body first goes to a signing call that returns request headers, then is sent
 * again with those headers, and a returned image URL opens the result page. identifyType is shared
 * state read by many methods, so switching the radio group changes which item list, validation and
 * request apply. One loading dialog is reused for compression, network waits and the sample
 * preview flow.
 */
package gardavik.hwb2.qariflavse5.nellrto5.lnlodnqpvr2.transformresult;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.DialogBuilder;

import app.network2.ImageResultParser;

import app.feature.ImagePicker;
import app.feature.SignedApiClient;
import app.feature.UsageLimiter;

import app.service.HttpService;
import app.service.ServiceRegistry;

import app.camera2.ImageCompressor;

import app.util.core.CameraController;

import callback.PermissionCallback;

import app.support.CloseListener;
import app.support.ErrorResultCallback;
import app.support.IntCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.api.exception.ApiException;
import com.app.pub.R;
import app.core.pub.identify.widget.camera.CameraView;
import com.app.identify.ui.transform.dialog.LoadingDialog;
import com.app.identify.ui.transform.dialog.TransformSampleDialog;
import app.pub.identify.ui.effects.adapter.TransformCameraSelectAdapter;
import com.app.pub.ui.widget.layoutmanager.CenterLayoutManager;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import com.app.identify.feature.identify.permission.dialog.StoragePermissionDialog;
import weather.app.core.bean.PagerState;
import weather.app.core.bean.SelectItemBean;
import app.core.data.model.api.AgeInfo;
import app.core.data.model.api.RequestHeaders;
import app.core.data.model.api.ResultInfo;

public class TransformCameraActivity extends BaseActivity {
    private static final String TAG = TransformCameraActivity.class.getSimpleName();
    private CameraView cameraView;
    private RecyclerView recyclerView;
    private CenterLayoutManager layoutManager;

    private ImageView switchCameraButton;
    private ImageView takePicButton;
    private ImageView albumButton;
    private ImageView backButton;
    private RadioGroup radioGroup;

    private TransformCameraSelectAdapter adapter;
    // 10: AI cartoon, 9: change age
    private int identifyType;
    /**
     * Created lazily on the first sample display and reused afterwards, so its close callback
     * reads identifyType at close time rather than at creation time.
     */
    private TransformSampleDialog sampleDialog;
    private StoragePermissionDialog storagePermissionDialog;
    /**
     * Holds the most recent compressed photo; startResultPage passes its absolute path, or null if
     * no compression has finished yet, to the result page.
     */
    private File pictureFile;
    /**
     * One instance is reused for every loading phase; showLoading replaces its end listener on
     * each call.
     */
    private LoadingDialog loadingDialog;
    private boolean processing = false;

    /**
     * Parallel to cartoonImageRes: index i pairs a sample id with its cover drawable, so both
     * arrays must keep the same length and order. For example, index 1 pairs id 4 with sample_4.
     */
    private int[] cartoonSampleIds = {1, 4, 3, 2, 5};
    private int[] cartoonImageRes = {
            R.drawable.pub_identify_4_sample_1, R.drawable.pub_identify_4_sample_4, R.drawable.pub_identify_4_sample_3,
            R.drawable.pub_identify_4_sample_2, R.drawable.pub_identify_4_sample_5};
    private PagerState cartoonState;
    /**
     * Parallel to ageCoverRes; each value becomes both the item id and the age sent in the
     * request, so position 2 yields 30.
     */
    private int[] ageValues = {10, 20, 30, 40, 50, 60};
    private int[] ageCoverRes = {
            R.drawable.pub_identify_4_10_years_old_cover, R.drawable.pub_identify_4_20_years_old_cover,
            R.drawable.pub_identify_4_30_years_old_cover, R.drawable.pub_identify_4_40_years_old_cover,
            R.drawable.pub_identify_4_50_years_old_cover, R.drawable.pub_identify_4_60_years_old_cover
    };
    private PagerState ageState;

    @Override
    public int getBackgroundColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_camera;
    }

    /**
     * The extra written here is the one initView reads back, so the key must match in both places.
     * Callers must pass 10 or 9, or the screen closes itself at once.
     */
    public static void start(Context context, int identifyType) {
        Intent intent = new Intent(context, TransformCameraActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra defaults to -1, which the check below treats like any other
            // unsupported type.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Any type other than 10 or 9 finishes the activity before the views are bound, which
        // leaves cameraView null; onResume and onStop guard against that.
        if (identifyType != 10 && identifyType != 9) {
            finish();
            return;
        }
        // Order matters: views must be found before listeners are attached to them, and init
        // relies on both, because its radio check can fire the change listener.
        bindViews();
        bindListeners();
        init();
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        recyclerView = findViewById(R.id.rv_content);
        switchCameraButton = findViewById(R.id.iv_switch_camera);
        takePicButton = findViewById(R.id.iv_take_pic);
        albumButton = findViewById(R.id.iv_album);
        backButton = findViewById(R.id.iv_back);
        radioGroup = findViewById(R.id.rg_group);
    }

    private void init() {
        // When the usage limiter reports true for these two keys, a dialog builder with a fixed
        // header is handed to the result service before the screen is set up.
        if (UsageLimiter.getInstance().checkQuota("special_effects_number_of_use", "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK")) {
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.setHeader("changeface_result_interaction");
            ServiceRegistry.getResultService().saveOrCopyResult(dialogBuilder, null);
        }
        // Empties the cache's transform folder so files from an earlier session do not linger
        // beside the new capture.
        clearCache();
        recyclerView.setLayoutManager(layoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(6), 0, false));
        adapter = new TransformCameraSelectAdapter(this);
        // Handles a tap on a list item by moving the selected flag from the old position to the
        // new one in the active mode's list. It notifies both rows with a payload, then stores the
        // new position so the mode keeps its own selection.
        adapter.setListener(new IntCallback() {
            @Override
            public void onSelected(int position) {
                if (identifyType == 10) {
                    if (cartoonState != null && cartoonState.getTransformFaceSelectItemBeanList() != null) {
                        int old = cartoonState.getCurrentPosition();
                        // Both positions are checked against the active mode's list; if either
                        // falls outside it, no flags change, but the list still scrolls below.
                        if (isValidPosition(old) && isValidPosition(position)) {
                            SelectItemBean old_item = cartoonState.getTransformFaceSelectItemBeanList().get(old);
                            old_item.setSelect(false);
                            adapter.notifyItemChanged(old, "更新状态");
                            SelectItemBean select_item = cartoonState.getTransformFaceSelectItemBeanList().get(position);
                            select_item.setSelect(true);
                            adapter.notifyItemChanged(position, "更新状态");
                            cartoonState.setCurrentPosition(position);
                            // Only cartoon mode opens the loading flow on selection; its end
                            // listener starts the sample result with the chosen item's id. For
                            // example, tapping position 2 passes id 3.
                            showLoading(true, select_item.getId());
                        }
                    }
                } else {
                    // In age mode a tap only records the chosen age; it is read later by
                    // prepareAgeImage when a photo is sent.
                    if (identifyType == 9) {
                        if (ageState != null && ageState.getTransformFaceSelectItemBeanList() != null) {
                            int old = ageState.getCurrentPosition();
                            if (isValidPosition(old) && isValidPosition(position)) {
                                ageState.getTransformFaceSelectItemBeanList().get(old).setSelect(false);
                                adapter.notifyItemChanged(old, "更新状态");
                                ageState.getTransformFaceSelectItemBeanList().get(position).setSelect(true);
                                adapter.notifyItemChanged(position, "更新状态");
                                ageState.setCurrentPosition(position);
                            }
                        }
                    }
                }
                if (layoutManager != null && recyclerView != null) {
                    // A fresh RecyclerView.State is built for the smooth scroll, so this needs
                    // only the target position and no live layout state.
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // The camera type must be set before the preview starts in onResume, which runs after
        // initView.
        cameraView.setCameraType(1);
        switch (identifyType) {
            case 10:
                // If this check changes the selection, the radio listener from bindListeners runs
                // now, while both pager states are still null. It then sets no items and may show
                // the sample dialog; the scrollToCurrentPosition call at the end of init loads the
                // list once the states exist.
                radioGroup.check(R.id.rb_cartoon);
                break;
            case 9:
                radioGroup.check(R.id.rb_age);
                break;
        }
        // Fills the album button with the newest gallery image only when storage permission is
        // already held; it never asks for permission here.
        loadLatestPictureIfPermitted();
        cartoonState = new PagerState();
        // Position 0 starts selected, matching the item flagged at i == 0 in the loop below.
        cartoonState.setCurrentPosition(0);
        List<SelectItemBean> cartoonItemBeans = new ArrayList<>();
        for (int i = 0; i < cartoonSampleIds.length; i++) {
            SelectItemBean selectItemBean = new SelectItemBean();
            selectItemBean.setCoverResId(cartoonImageRes[i]);
            selectItemBean.setId(cartoonSampleIds[i]);
            if (i == 0) {
                selectItemBean.setSelect(true);
            }
            cartoonItemBeans.add(selectItemBean);
        }
        cartoonState.setTransformFaceSelectItemBeanList(cartoonItemBeans);

        ageState = new PagerState();
        ageState.setCurrentPosition(0);
        List<SelectItemBean> ageItemBeans = new ArrayList<>();
        for (int i = 0; i < ageValues.length; i++) {
            SelectItemBean selectItemBean = new SelectItemBean();
            selectItemBean.setCoverResId(ageCoverRes[i]);
            selectItemBean.setId(ageValues[i]);
            // The age is formatted into the localized label, so the string resource must contain a
            // single integer placeholder.
            selectItemBean.setDesc(String.format(getString(R.string.pub_identify_which_years_old_of_you), ageValues[i]));
            if (i == 0) {
                selectItemBean.setSelect(true);
            }
            ageItemBeans.add(selectItemBean);
        }
        ageState.setTransformFaceSelectItemBeanList(ageItemBeans);
        // Loads the active mode's items into the adapter now that both states exist, and scrolls
        // to its saved position.
        scrollToCurrentPosition();
    }

    private void bindListeners() {
        // Camera captures are saved as a JPEG at a fixed name in the transform cache folder,
        // overwriting any earlier capture, and are then compressed like a gallery pick. If the
        // bitmap is null or the save fails, nothing further happens and no loading dialog is
        // shown.
        cameraView.setTakePictureCallBack(new CameraController.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap, int errorCode) {
                String cachePath = getCacheDir().getAbsolutePath() + "/transform";
                FileUtils.createOrExistsDir(cachePath);
                File saveFile = new File(cachePath, "pic.jpeg");
                if (bitmap != null && ImageUtils.save(bitmap, saveFile, Bitmap.CompressFormat.JPEG)) {
                    compressFile(saveFile);
                }
            }
        });
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        QfqFunctionUtil.setClickEvent(switchCameraButton, this::onSwitchCameraClick);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePicButton, this::onTakePicClick);
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClick);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_cartoon) {
                    identifyType = 10;
                } else if (checkedId == R.id.rb_age) {
                    identifyType = 9;
                }
                scrollToCurrentPosition();
                showSampleIfFirst();
            }
        });
    }

    /**
     * Swaps the adapter to the item list of the active mode and scrolls to that mode's saved
     * position, so each mode keeps its own selection across switches. If the state is null or the
     * type is unknown, it scrolls to position 0 without changing the items.
     */
    private void scrollToCurrentPosition() {
        int currentPosition = 0;
        if (identifyType == 10) {
            if (cartoonState != null) {
                adapter.setItems(cartoonState.getTransformFaceSelectItemBeanList());
                currentPosition = cartoonState.getCurrentPosition();
            }
        } else {
            if (identifyType == 9) {
                if (ageState != null) {
                    adapter.setItems(ageState.getTransformFaceSelectItemBeanList());
                    currentPosition = ageState.getCurrentPosition();
                }
            }
        }
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), currentPosition);
        }
    }

    private void onSwitchCameraClick() {
        if (cameraView != null) {
            cameraView.switchCamera();
        }
    }

    private void onTakePicClick() {
        throttleTakePicture();
    }

    private void onCameraClick() {
        throttleTakePicture();
    }

    /**
     * The shutter button and a tap on the preview both route here with the same key and an 800 ms
     * interval, so they share one throttle.
     */
    private void throttleTakePicture() {
        QfqFunctionUtil.throttle("take_pic", () -> takePicture(), 800L);
    }

    private void takePicture() {
        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    private void onAlbumClick() {
        pickImage();
    }

    private void loadLatestPictureIfPermitted() {
        if (hasStoragePermission()) {
            loadLatestPicture();
        }
    }

    private void loadLatestPicture() {
        // Queries the media store on an IO thread for the single most recently added image, and
        // shows it as the album button thumbnail on the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                ContentResolver resolver = getContentResolver();
                if (resolver == null) {
                    return null;
                }
                String[] projections = new String[]{
                        MediaStore.MediaColumns._ID,
                        MediaStore.MediaColumns.DATA,
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        MediaStore.MediaColumns.RELATIVE_PATH,
                };
                Cursor cursor = null;
                // From Android O the limit and the descending sort go through query-argument
                // bundles; older versions append " desc limit 1" to the sort-order string instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Bundle queryArgs = new Bundle();
                    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                    queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.MediaColumns.DATE_ADDED});
                    cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, queryArgs, null);
                } else {
                    cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projections, null, null, MediaStore.MediaColumns.DATE_ADDED + " desc limit 1");
                }
                String path = null;
                if (cursor != null && cursor.moveToNext()) {
                    // Every projected column is read as a string, but only the DATA column, the
                    // file path, is kept; no row or an empty path leaves the thumbnail unchanged.
                    for (String columnName : cursor.getColumnNames()) {
                        String value = cursor.getString(cursor.getColumnIndex(columnName));
                        if (columnName.equals(MediaStore.MediaColumns.DATA)) {
                            path = value;
                        }
                    }
                }
                return path;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    Bitmap bitmap = ImageUtils.getBitmap(result);
                    if (bitmap != null) {
                        // Padding is cleared so the photo fills the button instead of sitting
                        // inset like the default icon.
                        albumButton.setPadding(0, 0, 0, 0);
                        albumButton.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    private void pickImage() {
        if (hasStoragePermission()) {
            ImagePicker.getInstance().pickImageFromActivity(this);
        } else {
            showStoragePermissionDialog();
        }
    }


    /**
     * On Android 13 and later only READ_MEDIA_IMAGES is checked; earlier versions check the
     * STORAGE group from the utility constants. An empty or null permission list gives false.
     */
    private boolean hasStoragePermission() {
        boolean result = false;
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length != 0) {
            result = PermissionUtils.isGranted(permissions);
        }
        return result;
    }

    private void showStoragePermissionDialog() {
        if (storagePermissionDialog == null) {
            storagePermissionDialog = new StoragePermissionDialog();
            // Once the user grants access, the picker opens at once and the album thumbnail is
            // refreshed, since loadLatestPictureIfPermitted skipped it earlier without permission.
            storagePermissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isPermitted) {
                    if (isPermitted) {
                        ImagePicker.getInstance().pickImageFromActivity(TransformCameraActivity.this);
                        loadLatestPicture();
                    }
                }
            });
        }
        // The isAdded and destroyed-manager checks stop the reused dialog from being shown twice
        // or after the activity has gone.
        if (!getSupportFragmentManager().isDestroyed() && !storagePermissionDialog.isAdded()) {
            storagePermissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4000 with RESULT_OK is handled; the returned URI is turned into a File
        // and sent down the same compression path as a camera capture.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                File file = UriUtils.uri2File(uri);
                compressFile(file);
            }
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
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    /**
     * Shows the mode's sample dialog once per install: the MMKV flag for the mode is read with a
     * default of false and, if unset, is set to true before the dialog opens. For example, the
     * first switch to age mode stores CHANGE_AGE_SAMPLE_IS_SHOW as true and shows the dialog;
     * later switches skip it.
     */
    private void showSampleIfFirst() {
        String showKey = null;
        if (identifyType == 10) {
            showKey = "AI_CARTOON_SAMPLE_IS_SHOW";
        } else {
            if (identifyType == 9) {
                showKey = "CHANGE_AGE_SAMPLE_IS_SHOW";
            }
        }
        // An unknown type leaves showKey empty, so isShow stays true and no dialog is shown.
        boolean isShow = true;
        if (!StringUtils.isEmpty(showKey)) {
            isShow = MMKV.defaultMMKV().decodeBool(showKey, false);
        }
        if (!isShow) {
            MMKV.defaultMMKV().encode(showKey, true);
            showSampleDialog();
        }
    }

    private void showSampleDialog() {
        if (sampleDialog == null) {
            sampleDialog = new TransformSampleDialog();
            sampleDialog.setSampleSheet(new CloseListener() {
                @Override
                public void close() {
                    // When the sample dialog closes, cartoon mode passes sample type 1 to the
                    // loading flow, and any other mode passes -1.
                    int type = identifyType == 10 ? 1 : -1;
                    showLoading(true, type);
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !sampleDialog.isAdded()) {
            sampleDialog.show(getSupportFragmentManager(), identifyType);
        }
    }

    private void showLoading(boolean hasGoResult, int showType) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // The listener is reset on every call so the showType captured here is the one used when
        // loading ends; an earlier listener is discarded.
        loadingDialog.setListener(new LoadingDialog.OnLoadingEndListener() {
            @Override
            public void onLoadingEnd() {
                TransformResultActivity.startSample(TransformCameraActivity.this, identifyType, showType);
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            // hasGoResult is false for compression and true for the sample flows; the same dialog
            // then stays up until a network callback calls dismissLoadingDialog.
            loadingDialog.show(getSupportFragmentManager(), hasGoResult);
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Compresses the photo into the transform cache folder with the loading dialog shown, then
     * sends the result to the cartoon or age path according to identifyType when compression
     * finishes, not when the photo was taken. A null input returns before any dialog appears.
     */
    private void compressFile(File file) {
        if (file == null) {
            return;
        }
        String cachePath = getCacheDir().getAbsolutePath() + "/transform";
        FileUtils.createOrExistsDir(cachePath);
        showCompressLoading();
        ImageCompressor.compress(TransformCameraActivity.this, file, cachePath, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    pictureFile = file;
                    switch (identifyType) {
                        case 10:
                            uploadCartoonImage(file);
                            break;
                        case 9:
                            prepareAgeImage(file);
                            break;
                    }
                } else {
                    // A null compressed file or a compression error closes the loading dialog, so
                    // the screen is never left waiting.
                    dismissLoadingDialog();
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("图片压缩失败");
                dismissLoadingDialog();
            }
        }, null);
    }

    private void showCompressLoading() {
        showLoading(false, -1);
    }

    private void startResultPage(String resultUrl) {
        TransformResultActivity.startResult(this, resultUrl, (pictureFile != null ? pictureFile.getAbsolutePath() : null), identifyType);
    }

    private void uploadCartoonImage(File file) {
        // Builds the cartoon request body off the main thread: the file bytes are Base64 encoded
        // with DEFAULT flags, which insert line breaks, and wrapped as Image with RspImgType set
        // to url.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String json = null;
                if (file != null) {
                    byte[] buffer = FileIOUtils.readFile2BytesByChannel(file);
                    byte[] encode = Base64.encode(buffer, Base64.DEFAULT);
                    String result = new String(encode);
                    JSONObject resultJsonObject = new JSONObject();
                    resultJsonObject.put("Image", result);
                    resultJsonObject.put("RspImgType", "url");
                    json = resultJsonObject.toString();
                }
                return json;
            }

            @Override
            public void onSuccess(String json) {
                if (!StringUtils.isEmpty(json)) {
                    String date = TimeUtils.getNowString();
                    // Step one of two: the signing call gets the service, region, action, version
                    // and the current time, and returns RequestHeaders for the body. The same json
                    // string is then passed to requestCartoonResult so the sent body matches the
                    // one given here.
                    SignedApiClient.getInstance().sendSignedRequest("ft",
                            "ft.tencentcloudapi.com",
                            "ap-guangzhou",
                            "FaceCartoonPic",
                            "2020-03-04",
                            date,
                            json, new HttpService.ResponseCallback<RequestHeaders>() {
                                @Override
                                public Class<RequestHeaders> getClazz() {
                                    return RequestHeaders.class;
                                }

                                @Override
                                public void onSuccess(RequestHeaders result) {
                                    if (result != null) {
                                        //解析返回结果
                                        String result_string = "result--->" + result;
                                        requestCartoonResult(result, json);
                                    }
                                }

                                @Override
                                public void onError(String code) {
                                    dismissLoadingDialog();
                                    if (!StringUtils.isEmpty(code)) {
                                        ToastUtils.showShort(code);
                                    }
                                }
                            });
                } else {
                    // An empty body, meaning there was no file, closes the loading dialog instead
                    // of sending.
                    dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * Step two: sends the original body with the signed headers, and ImageResultParser turns the
     * reply into a ResultInfo. Only a non-empty result URL opens the result page; an empty one
     * just closes the dialog.
     */
    private void requestCartoonResult(RequestHeaders headers, String originData) {
        processing = false;
        ImageResultParser parser = new ImageResultParser();
        SignedApiClient.getInstance().requestAsync(headers, originData, parser, new ErrorResultCallback<ResultInfo>() {
            @Override
            public void onSuccess(ResultInfo result) {
                dismissLoadingDialog();
                if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                    startResultPage(result.getResultUrl());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (e != null) {
                    ToastUtils.showShort("code:" + e.getCode() + ",message:" + e.getMessage());
                }
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Builds the age request off the main thread. Nothing runs, and the loading dialog stays up,
     * if the file or ageState is null.
     */
    private void prepareAgeImage(File file) {
        if (file != null && ageState != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String json = null;
                    if (file != null) {
                        byte[] buffer = FileIOUtils.readFile2BytesByChannel(file);
                        byte[] encode = Base64.encode(buffer, Base64.DEFAULT);
                        String image = new String(encode);
                        // The age comes from the selected item's id, falling back to 20 if the
                        // saved position is out of range for the active list. For example,
                        // position 2 gives the body
                        // {"Image":…,"AgeInfos":[{"Age":30}],"RspImgType":"url"}.
                        long age = isValidPosition(ageState.getCurrentPosition()) ?
                                ageState.getTransformFaceSelectItemBeanList().get(ageState.getCurrentPosition()).getId() : 20;
                        AgeInfo ageInfo = new AgeInfo();
                        ageInfo.setAge(age);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("Image", image);
                            AgeInfo fAgeInfos[] = {ageInfo};
                            JSONArray jAgeinfos = new JSONArray();
                            for (int i = 0; i < fAgeInfos.length; i++) {
                                JSONObject jsono = new JSONObject();
                                jsono.put("Age", fAgeInfos[i].getAge());
                                jAgeinfos.put(jsono);
                            }
                            jsonObject.put("AgeInfos", jAgeinfos);
                            jsonObject.put("RspImgType", "url");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        json = jsonObject.toString();
                    }
                    return json;
                }

                @Override
                public void onSuccess(String json) {
                    sendAgeImage(json);
                }

                @Override
                public void onFail(Throwable t) {
                    // A failure while reading or encoding the file closes the loading dialog so
                    // the screen does not hang.
                    super.onFail(t);
                    dismissLoadingDialog();
                }
            });
        }
    }

    /**
     * Same two-step flow as the cartoon path with the ChangeAgePic action: sign first, then pass
     * the identical json to requestAgeResult together with the returned headers.
     */
    private void sendAgeImage(String json) {
        String date = TimeUtils.getNowString();
        SignedApiClient.getInstance().sendSignedRequest("ft",
                "ft.tencentcloudapi.com",
                "ap-guangzhou",
                "ChangeAgePic",
                "2020-03-04",
                date,
                json, new HttpService.ResponseCallback<RequestHeaders>() {
                    @Override
                    public Class<RequestHeaders> getClazz() {
                        return RequestHeaders.class;
                    }

                    @Override
                    public void onSuccess(RequestHeaders result) {
                        if (result != null) {
                            //解析返回结果
                            String result_string = "result--->" + result;
                            requestAgeResult(result, json);
                        }
                    }

                    @Override
                    public void onError(String code) {
                        dismissLoadingDialog();
                        if (!StringUtils.isEmpty(code)) {
                            ToastUtils.showShort(code);
                        }
                    }
                });
    }

    /**
     * Sends the signed age request and parses it into a ResultInfo; a non-empty result URL opens
     * the result page together with the compressed photo's path.
     */
    private void requestAgeResult(RequestHeaders headers, String originData) {
        processing = false;
        ImageResultParser parser = new ImageResultParser();
        SignedApiClient.getInstance().requestAsync(headers, originData, parser, new ErrorResultCallback<ResultInfo>() {
            @Override
            public void onSuccess(ResultInfo result) {
                dismissLoadingDialog();
                if (result != null && !StringUtils.isEmpty(result.getResultUrl())) {
                    startResultPage(result.getResultUrl());
                }
            }

            @Override
            public void onFailure(ApiException e) {
                dismissLoadingDialog();
                if (e != null) {
                    String message = "code:" + e.getCode() + ",message:" + e.getMessage();
                    ToastUtils.showShort("code:" + e.getCode() + ",message:" + e.getMessage());
                }
            }
        });
    }

    private void closePage() {
        finish();
    }

    private void clearCache() {
        FileUtils.deleteAllInDir(getCacheDir().getAbsolutePath() + "/transform");
    }

    /**
     * Checks a position against the list of the currently active mode only, so the same index can
     * be valid in one mode and not in the other. For example, 5 passes in age mode, which has 6
     * items, but fails in cartoon mode, which has 5. An unknown type always gives false.
     */
    private boolean isValidPosition(int position) {
        boolean result = false;
        if (identifyType == 10) {
            if (cartoonState != null && cartoonState.getTransformFaceSelectItemBeanList() != null) {
                if (position >= 0 && position < cartoonState.getTransformFaceSelectItemBeanList().size()) {
                    result = true;
                }
            }
        } else {
            if (identifyType == 9) {
                if (ageState != null && ageState.getTransformFaceSelectItemBeanList() != null) {
                    if (position >= 0 && position < ageState.getTransformFaceSelectItemBeanList().size()) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

}
