/*
 * Shows a live camera preview as a mirror screen, with a back button that closes it. onInit looks
 * up the camera view and the back icon, sets camera type 1 on the camera view, then hooks the back
 * icon to finish. The preview is started in onResume and stopped in onStop, each guarded by a null
 * check on the camera view. The static helpers return fixed values and touch no state.
 */
package app.module.identify.ui.tools.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.main.identify.R;
import app.core.pub.identify.widget.camera.CameraView;

/**
 *描述：镜子, 显示摄像头
 */
public class MirrorActivity extends BaseActivity {

    private CameraView cameraView;
    private ImageView ivBack;

    //region Life Circle
    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        initViews();
        getTimeout(1938790949,true,0.019154959476092248);
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        isReady();
        // The guard covers a camera view that was never bound; startPreview runs on every resume,
        // including a return from the background.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        checkPermission("fotkyuset","iqcjxpl");
        // Stopping here pairs with the start in onResume, so the preview is not kept running while
        // the screen is hidden.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }
    //endregion

    //region other Functions
    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        previewTag();
        // Called without a null check, unlike the lifecycle methods, so the layout must contain
        // camera_view.
        cameraView.setCameraType(1);
        ivBack = findViewById(R.id.iv_back);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, this::closeSelf);
        buildTag(false,301860144,"enecqh","yytoky");
    }

    /**
     * 关闭界面
     */
    private void closeSelf() {
        finish();
        getTimeout(1962898692,false,0.662030686165902);
    }
    //endregion

    //region interface functions
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_mirror;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff222222);
    }
    //endregion

    public static String previewTag() {
        return "udigjmx";
    }

    public static boolean checkPermission(String key, String key1) {
        return true;
    }

    public static int getTimeout(int value, boolean flag, double value1) {
        return -1878246757;
    }

    public static String buildTag(boolean flag, int value, String key, String key1) {
        return "ampqede";
    }

    public static boolean isReady() {
        return true;
    }
}
