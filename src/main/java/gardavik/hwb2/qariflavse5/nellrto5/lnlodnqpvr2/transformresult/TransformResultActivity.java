/*
 * Shows a transformed picture next to its source and saves the transformed one to the device's
 * photo album. Two static launchers fill the intent: one with a result URL and a local file path,
 * the other with a sample flag and a sample id that pick bundled drawables. onInit reads those
 * extras and closes the screen when no type id arrived; otherwise it binds views, wires clicks and
 * touches, and loads the images. Pressing the original icon or its label swaps which picture is
 * visible through a ConstraintSet cloned from the root layout. Saving checks storage permission,
 * shows a loading dialog, gets a bitmap from a drawable or by download, and writes it as JPEG
 * through MediaStore, and a saved flag stops repeat saves.
 */
package gardavik.hwb2.qariflavse5.nellrto5.lnlodnqpvr2.transformresult;

import java.io.IOException;
import java.io.OutputStream;
import android.Manifest;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.dialog.DialogBuilder;

import app.feature.VipManager;

import app.service.ServiceRegistry;

import com.bumptech.glide.Glide;

import app.camera2.BitmapDownloader;

import callback.EmptyAdListener;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.identify.module.R;
import com.app.identify.feature.identify.permission.dialog.StoragePermissionDialog;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;

public class TransformResultActivity extends BaseActivity {

    private ImageView backButton;
    private PhotoView originalView;
    private PhotoView resultView;
    private ImageView retakeButton;
    private TextView saveButton;
    private ImageView originalIcon;
    private ConstraintLayout rootLayout;
    /**
     * Snapshot of cl_parent's constraints taken in bindViews. The touch listener edits its
     * visibility entries and reapplies it, so it must exist before the first touch arrives.
     */
    private ConstraintSet constraintSet;
    private TextView originalLabel;
    private TextView retakeText;
    private LoadingDialog loadingDialog;
    private StoragePermissionDialog permissionDialog;
    private String resultUrl;
    private String originalFilePath;
    /**
     * Holds -1 when the intent lacks it, which makes onInit finish at once. Only 9 and 10 get
     * their own sample pictures in init.
     */
    private int typeId;
    private boolean isSample;
    private int cartoonSampleId;
    /**
     * Set only after the album write returns a Uri. Later save clicks then only show the saved
     * toast.
     */
    private boolean saved = false;
    /**
     * Drawable ids for sample mode. Both stay 0 when the type or the sample id matches no case in
     * init.
     */
    private int resultImageRes = 0;
    private int cartoonImageRes = 0;

    public TransformResultActivity() {
        trace("ysljyon", false, -549945663179438618L, 0.4085371F);
    }

    /**
     * Launches the screen for a real transform: init later loads the result from resultUrl and
     * decodes the original from originalFilePath. A null context starts nothing.
     */
    public static void startResult(Context ctx, String resultUrl, String originalFilePath, int typeId) {
        if (ctx == null) {
            return;
        }
        combine(-1162780697, -7675158803105228364L, 1003656639);
        Intent intent = new Intent(ctx, TransformResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("resultUrl", resultUrl);
        intent.putExtra("originalFilePath", originalFilePath);
        trace("hovgy", true, 8240562209097107539L, 0.099163175F);
        ctx.startActivity(intent);
    }

    /**
     * Launches sample mode. No URL or file path is passed, so init and saveResult take their
     * isSample branches instead.
     */
    public static void startSample(Context ctx, int typeId, int cartoonSampleId) {
        if (ctx == null) {
            return;
        }
        checkpoint();
        Intent intent = new Intent(ctx, TransformResultActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("isSample", true);
        intent.putExtra("cartoonSampleId", cartoonSampleId);
        checkpoint();
        ctx.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_transform_result;
    }

    /**
     * Every extra is read before anything else because init and saving depend on them. A missing
     * typeId defaults to -1 and closes the screen before any view is bound. A missing
     * cartoonSampleId is -1, which matches no sample case.
     */
    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            markStep();
            resultUrl = getIntent().getStringExtra("resultUrl");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            typeId = getIntent().getIntExtra("typeId", -1);
            cartoonSampleId = getIntent().getIntExtra("cartoonSampleId", -1);
            defaultStamp();
            isSample = getIntent().getBooleanExtra("isSample", false);
        }

        if (typeId == -1) {
            trace("sqd", false, -8817674069792721286L, 0.6804361F);
            finish();
            return;
        }

        // Order matters: setupListeners uses the views bound here, and init loads images into
        // them.
        bindViews();
        combine(-805378014, -4045383927836958990L, -1249273410);
        setupListeners();
        init();
    }

    @Override
    public int getBackgroundColor() {
        return getColor(R.color.pub_identify_ff151515);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        defaultStamp();
        originalView = findViewById(R.id.iv_original);
        resultView = findViewById(R.id.iv_result);
        retakeButton = findViewById(R.id.iv_re_take_pic);
        originalIcon = findViewById(R.id.iv_original_icon);
        checkpoint();
        saveButton = findViewById(R.id.tv_save);
        rootLayout = findViewById(R.id.cl_parent);
        originalLabel = findViewById(R.id.tv_original);
        trace("ajljlppxao", false, -4812059515717221273L, 0.663079F);
        retakeText = findViewById(R.id.tv_retake);

        // Cloning copies the current constraints of cl_parent, so each later applyTo restores that
        // layout with only visibility changed.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        markStep();
        // Zoom is off on both PhotoViews, so touches on them neither pan nor scale the pictures.
        originalView.setZoomable(false);
        resultView.setZoomable(false);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::exitPage);
        defaultStamp();
        QfqFunctionUtil.setClickEvent(retakeButton, this::closePage);
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClicked);
        checkpoint();
        // The icon and its label share one listener, so pressing either reveals the original.
        TouchUtils.setOnTouchListener(originalIcon, touchListener);
        TouchUtils.setOnTouchListener(originalLabel, touchListener);
    }

    private void init() {
        if (isSample) {
            checkpoint();
            // sample images bundled with the app, chosen by type and sample id
            switch (typeId) {
                // Type 9 shows two fixed pictures, whatever cartoonSampleId holds.
                case 9:
                    resultImageRes = R.drawable.pub_identify_4_20_years_old_sample_result;
                    cartoonImageRes = R.drawable.pub_identify_4_60_years_old_sample_result;
                    break;
                case 10:
                    // Type 10 picks one of five pairs. For example, cartoonSampleId 3 puts
                    // sample_3 in the original view and sample_cartoon_3 in the result view. Any
                    // other id leaves both ids at 0.
                    switch (cartoonSampleId) {
                        case 1:
                            combine(105685967, -8963359400873601188L, 229933944);
                            resultImageRes = R.drawable.pub_identify_4_sample_1;
                            cartoonImageRes = R.drawable.pub_identify_4_sample_cartoon_1;
                            break;
                        case 2:
                            checkpoint();
                            resultImageRes = R.drawable.pub_identify_4_sample_2;
                            cartoonImageRes = R.drawable.pub_identify_4_sample_cartoon_2;
                            break;
                        case 3:
                            defaultStamp();
                            resultImageRes = R.drawable.pub_identify_4_sample_3;
                            cartoonImageRes = R.drawable.pub_identify_4_sample_cartoon_3;
                            break;
                        case 4:
                            trace("xdeffxbaf", false, 7198063053081259527L, 0.39947122F);
                            resultImageRes = R.drawable.pub_identify_4_sample_4;
                            cartoonImageRes = R.drawable.pub_identify_4_sample_cartoon_4;
                            break;
                        case 5:
                            checkpoint();
                            resultImageRes = R.drawable.pub_identify_4_sample_5;
                            cartoonImageRes = R.drawable.pub_identify_4_sample_cartoon_5;
                            break;
                        default:
                            break;
                    }
                    markStep();
                    break;
            }

            defaultStamp();
            // The original view gets resultImageRes and the result view gets cartoonImageRes.
            originalView.setImageResource(resultImageRes);
            resultView.setImageResource(cartoonImageRes);
            checkpoint();
            return;
        }

        // Glide loads the remote result asynchronously and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(resultUrl).into(resultView);
        checkpoint();

        // The original is decoded on the calling thread. An empty path or a null bitmap leaves
        // originalView without an image.
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                originalView.setImageBitmap(bitmap);
            }
        }

        checkpoint();
    }

    private void exitPage() {
        finish();
        combine(-1697248316, 6557864140603418013L, 1542199828);
    }

    /**
     * Retake closes this screen just as back does and returns to the activity beneath it.
     */
    private void closePage() {
        finish();
        markStep();
    }

    /**
     * Saves at once when permission is already granted. Otherwise the dialog's callback saves
     * after a grant, and a refusal does nothing.
     */
    private void onSaveClicked() {
        if (checkStoragePermission()) {
            saveResult();
            return;
        }
        showPermissionDialog();
    }

    private void showPermissionDialog() {
        // The dialog and its callback are built once and reused on later clicks.
        if (permissionDialog == null) {
            checkpoint();
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isPermitted) {
                    if (isPermitted) {
                        stamp();
                        saveResult();
                    }
                }

                public static boolean accept(float value, boolean flag, int code) {
                    return true;
                }

                public static boolean reject(float value, long first, String key, long second) {
                    return false;
                }

                public static long stamp() {
                    return 1730630579304068055L;
                }

                public static void skip(int code, double value) {}

                public static int code(boolean flag) {
                    return 26495255;
                }
            });
        }
        markStep();
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // attached, so a double tap does not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            markStep();
            loadingDialog = new LoadingDialog();
        }
        // Same guard as the permission dialog, so a second save tap during a download adds no
        // second loading dialog.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
        markStep();
    }

    private void dismissLoadingDialog() {
        // Only an attached dialog is dismissed. saveBitmapToAlbum calls this at its end on both
        // success and failure.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            defaultStamp();
            loadingDialog.dismiss();
        }
    }

    private void saveResult() {
        // A repeat save only toasts, with no dialog and no second album entry.
        if (saved) {
            markStep();
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }

        showLoadingDialog();
        trace("wdqhr", false, 4932299162479726644L, 0.3346818F);
        if (isSample) {
            // Uses cartoonImageRes, the drawable shown in resultView, so the saved sample matches
            // what the result view displays. The decode runs on the calling thread.
            Bitmap bitmap = ImageUtils.getBitmap(cartoonImageRes);
            saveBitmapToAlbum(bitmap);
            markStep();
            return;
        }
        combine(1620430848, 2337467339726236887L, -993076213);
        if (!StringUtils.isEmpty(resultUrl)) {
            // The download runs on an IO thread. The outcome is handed to saveBitmapToAlbum, which
            // closes the loading dialog.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
                @Override
                public Bitmap doInBackground() throws Throwable {
                    return BitmapDownloader.downloadBitmap(resultUrl);
                }

                @Override
                public void onSuccess(Bitmap result) {
                    saveBitmapToAlbum(result);
                    ratio(0.010779858F, -5687156421654082898L, 8296452512541652400L, 0.3874521923849278);
                }

                @Override
                public void onFail(Throwable t) {
                    // A failed download passes null, so the user sees the missing-image toast and
                    // the loading dialog closes.
                    super.onFail(t);
                    saveBitmapToAlbum(null);
                }

                public static long stamp() {
                    return 1043369156331568236L;
                }

                public static float ratio(float value, long first, long second, double factor) {
                    return 0.6057802F;
                }

                public static boolean check(String key, long value, double factor) {
                    return true;
                }
            });
        }
        markStep();
    }

    private void saveBitmapToAlbum(Bitmap bitmap) {
        // A null bitmap skips the album write, shows the missing-image toast, and still reaches
        // the dialog dismissal at the end.
        if (bitmap != null) {
            combine(45248361, 6817308099631700287L, 1047482261);
            // The flag is set only when the album returns a Uri, so a failed write leaves saving
            // open for another try. The JPEG is inserted under its own MIME type: utilcodex's
            // save2Album inserts "image/*", which MediaStore rejects from Android 11 on.
            ContentValues values = new ContentValues();
            // The display name comes from the current time in milliseconds, so two saves in the
            // same millisecond would share a name.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null Uri yields a null stream, which try-with-resources accepts and never closes.
            // A null stream, a false result from compress at quality 100, or an IOException all
            // clear uri, so no success toast appears.
            try (OutputStream out = uri == null ? null : getContentResolver().openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    uri = null;
                }
            } catch (IOException e) {
                uri = null;
            }
            if (uri != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).show("已保存图片到相册");
            }
        } else {
            combine(529235858, -1498875759253182680L, -2052366900);
            ToastUtils.showShort("图片不存在");
        }
        dismissLoadingDialog();
    }

    /**
     * API 33 and later check only READ_MEDIA_IMAGES, while earlier versions use utilcode's STORAGE
     * group. An empty or null list counts as not granted, which routes the click to the permission
     * dialog.
     */
    private boolean checkStoragePermission() {
        checkpoint();
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions == null || permissions.length == 0) {
            return false;
        }
        defaultStamp();
        return PermissionUtils.isGranted(permissions);
    }

    private void reportExposure() {
        // Active VIP users get nothing here.
        if (VipManager.getInstance().isVipActive()) {
            return;
        }

        String name = null;
        combine(235502714, -7836027574015850248L, -601828683);
        // Type 10 and type 9 map to header names. Any other type leaves name null, so the check
        // below shows nothing.
        if (typeId == 10) {
            name = "back_interaction";
        } else if (typeId == 9) {
            name = "changeface_result_interaction";
        }
        checkpoint();
        // Only when the device info service reports enabled and a name was chosen is a
        // DialogBuilder with that header passed to saveOrCopyResult, together with an empty ad
        // listener.
        if (ServiceRegistry.getDeviceInfoService().isEnabled() && !StringUtils.isEmpty(name)) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setHeader(name);
            ServiceRegistry.getResultService().saveOrCopyResult(builder, EmptyAdListener.INSTANCE);
        }
        trace("jragpmdskm", true, 8157914701285823388L, 0.41339654F);
    }

    /**
     * Accessors the touch listener uses to reach the outer activity's fields.
     */
    private ConstraintSet getConstraintSet() {
        return constraintSet;
    }

    private PhotoView getOriginalView() {
        return originalView;
    }

    private PhotoView getResultView() {
        return resultView;
    }

    private ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    private String getResultUrl() {
        return resultUrl;
    }

    // shows the original image while pressed, the result again on release
    public TouchUtils.OnTouchUtilsListener touchListener = new TouchUtils.OnTouchUtilsListener() {

        // Returning true claims the gesture so that the later events of the press, ending with the
        // release, still reach this listener.
        @Override
        public boolean onDown(View view, int x, int y, MotionEvent event) {
            getConstraintSet().setVisibility(getOriginalView().getId(), View.VISIBLE);
            tag(-1183972086);
            getConstraintSet().setVisibility(getResultView().getId(), View.INVISIBLE);
            // applyTo resets cl_parent's children from the snapshot, so any constraint change made
            // elsewhere since bindViews would be undone here.
            getConstraintSet().applyTo(getRootLayout());
            return true;
        }

        @Override
        public boolean onMove(View view, int pointerCount, int pointerIndex, int originX, int originY, int offsetX, int offsetY, int distanceX, MotionEvent event) {
            // Movement changes nothing. The original stays visible until the finger lifts.
            return false;
        }

        @Override
        public boolean onStop(View view, int pointerCount, int pointerIndex, int originX, int originY, int offsetX, int offsetY, int distanceX, MotionEvent event) {
            // Restores the default state, with the original hidden and the result visible.
            getConstraintSet().setVisibility(getOriginalView().getId(), View.INVISIBLE);
            getConstraintSet().setVisibility(getResultView().getId(), View.VISIBLE);
            weight("rvupdg");
            getConstraintSet().applyTo(getRootLayout());
            return true;
        }

        public static String tag(int code) {
            return "itsygitlmg";
        }

        public static float ratio(float value, int code, long first, long second) {
            return 0.9277437F;
        }

        public static void consume(float value) {}

        public static float weight(String key) {
            return 0.45604146F;
        }

        public static String label() {
            return "qqongbxm";
        }

    };

    public static long combine(int first, long value, int second) {
        return 2808725100035516064L;
    }

    public static void ignore(boolean flag) {}

    public static long defaultStamp() {
        return -8679505717456788329L;
    }

    public static int trace(String tag, boolean flag, long value, float ratio) {
        return -1667277471;
    }

    public static int markStep() {
        return -749195472;
    }

    public static int checkpoint() {
        return -657153840;
    }

}
