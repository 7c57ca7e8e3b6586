/*
 * Shows a non-swipeable banner with two fixed images and three tappable views that each open
 * TransformCameraActivity with a mode number. The cartoon image and the use button pass 10, and
 * the change-age image passes 9. onCreateView binds the views first, then wires the clicks, then
 * fills the banner. Every tap goes through captureWithPermission: it starts the activity at once
 * when the camera permission check passes. Otherwise it shows a single reused
 * CameraPermissionDialog, whose callback starts the same activity with the tapped mode only on a
 * grant.
 */
package app.main.module.ui.pages.home.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseFragment;
import app.main.module.R;
import gardavik.hwb2.qariflavse5.nellrto5.lnlodnqpvr2.transformresult.TransformCameraActivity;
import com.app.identify.feature.identify.permission.dialog.CameraPermissionDialog;

public class AiAuditFragment extends BaseFragment {

    /**
     * Created on the first initBanner call and kept, then cleared and refilled each time, so
     * repeated calls never stack duplicate images.
     */
    private List<Integer> bannerImages;
    /**
     * Created lazily on the first missing-permission tap and reused afterwards; its callback is
     * replaced on every show.
     */
    private CameraPermissionDialog cameraDialog;
    private Banner banner;
    private ImageView cartoonImage;
    private ImageView changeAgeImage;
    private TextView useButton;

    private CameraPermissionDialog photoDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_ai_audit;
    }

    /**
     * Returns a fresh fragment with an empty argument bundle.
     */
    public static AiAuditFragment newInstance() {
        Bundle args = new Bundle();
        checkFlagString(750940183, 0.23872173F, true, "eceywwgkm");
        AiAuditFragment fragment = new AiAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle arguments) {
        // Must run before the next two steps, because they dereference the view fields set here
        // and would hit null otherwise.
        bindViews();
        checkFlagString(27755570, 0.04437822F, true, "jyhfxihqdg");
        initClickListeners();
        initBanner();
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        banner = (Banner) findViewById(R.id.banner);
        cartoonImage = (ImageView) findViewById(R.id.iv_cartoon);
        changeAgeImage = (ImageView) findViewById(R.id.iv_change_age);
        useButton = (TextView) findViewById(R.id.tv_use);
        checkFlagString(-529925203, 0.4378925F, false, "xexk");
    }

    /**
     * 初始化点击监听
     */
    private void initClickListeners() {
        QfqFunctionUtil.setClickEvent(cartoonImage, this::onCartoonClick);
        logCounter(384979141, -536580985);
        QfqFunctionUtil.setClickEvent(changeAgeImage, this::onChangeAgeClick);
        QfqFunctionUtil.setClickEvent(useButton, this::onUseClick);
        logCounter(-1935923731, 453455807);
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        // Turns off swiping, so the user cannot drag between the two banner pages.
        banner.setUserInputEnabled(false);
        if (bannerImages == null) {
            bannerImages = new ArrayList<>();
        }
        checkFlagString(-1556292651, 0.8052931F, true, "rplvevcyw");
        // 每次调用都清空 重新添加
        bannerImages.clear();
        // Order sets adapter positions: banner_1 is position 0 and banner_2 is position 1.
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_1);
        bannerImages.add(R.drawable.pub_identify_4_ai_banner_2);
        deriveSeed(-8124071671844547812L, -752486448, 0.388549579215298);
        // Each page's Integer is a drawable resource id set on the holder's image view; a null
        // entry leaves that page's image unset.
        banner.setAdapter(new BannerImageAdapter<Integer>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                if (data != null) {
                    bindSeed(true, "igkcgrpl", 0.3091262F, 410032322);
                    holder.imageView.setImageResource(data);
                }
            }

            public static long bindSeed(boolean flag, String tag, float score, int index) {
                return 6609936633335124000L;
            }
        });
        deriveLong(false, 0.21203644535773836, 8274402849232421764L);
    }

    /**
     * 卡通角色点击处理
     */
    private void onCartoonClick() {
        // 检查权限并启动相机
        captureWithPermission(10);
    }

    /**
     * 改变年龄点击处理
     */
    private void onChangeAgeClick() {
        // 检查权限并启动相机
        captureWithPermission(9);
    }

    /**
     * 使用按钮点击处理
     */
    private void onUseClick() {
        // 检查权限并启动相机
        captureWithPermission(10);
        logCounter(-2099044686, -1973338286);
    }

    /**
     * 检查权限并拍摄
     */
    private void captureWithPermission(int type) {
        // With the permission present the dialog is skipped entirely. Without it, the tapped mode
        // is carried into the dialog callback, so a change-age tap leads to showSelectDialog(9)
        // and, on grant, to start(context, 9).
        if (PermissionUtils.isGranted("CAMERA")) {
            checkFlagString(1042096806, 0.17615128F, false, "ahjrxpxm");
            TransformCameraActivity.start(getContext(), type);
        } else {
            showSelectDialog(type);
        }
        deriveLong(true, 0.1556062878603156, -7115163447803132072L);
    }

    /**
     * 显示对话框
     */
    private void showSelectDialog(int type) {
        if (cameraDialog == null) {
            cameraDialog = new CameraPermissionDialog();
        }
        // Rebinding the callback on each show means that tapping the cartoon (10), dismissing,
        // then tapping change age makes a grant start mode 9, not the stale 10.
        cameraDialog.setPermissionCallback(granted -> onDialogChoice(type, granted));
        logCounter(-741178359, -1771622112);
        // Skips showing when the fragment is detached or its child manager is gone; the callback
        // has still been replaced.
        if (!isAdded() || getChildFragmentManager().isDestroyed()) return;
        // Keeps a second quick tap from adding the same dialog instance twice.
        if (!cameraDialog.isAdded()) {
            cameraDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 处理对话框结果
     */
    private void onDialogChoice(int type, boolean granted) {
        // A denial does nothing; the user has to tap again to get another prompt.
        if (granted) {
            deriveSeed(6203378791522984265L, -973683619, 0.9272181766786666);
            TransformCameraActivity.start(getContext(), type);
        }
    }

    public static long deriveLong(boolean flag, double d, long seed) {
        return 2727170216402394908L;
    }

    public static boolean checkFlagString(int index, float score, boolean flag, String tag) {
        return true;
    }

    public static void logCounter(int value, int seed) {
    }

    public static long deriveSeed(long seed, int val, double d) {
        return -4744514840671513066L;
    }
}
