/*
 * Offers two actions: scanning a QR code through IdentifyHelper, and creating one from typed text.
 * Scanning first registers the host activity with IdentifyHelper, then picks a boolean flag for
 * openQrScanner from the device info service's readiness and, if camera permission is missing,
 * shows the matching permission dialog whose granted callback opens the scanner with that same
 * flag. Creating trims the input, rejects empty text with a toast, and otherwise passes the text
 * to the result activity through ValueStore rather than an Intent extra. The activity registered
 * with IdentifyHelper is reset to null in onDestroy.
 */
package app.main.identify.ui.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.base.ui.fragment.BaseFragment;
import com.app.identify.R;
import app.main.identify.ui.identify.page.qrcode.CreateQrCodeActivity;
import com.app.identify.feature.identify.permission.dialog.CameraPermissionDialog;
import com.app.identify.feature.identify.permission.dialog.CameraPermissionDialog;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.feature.IdentifyHelper;

import app.service.ServiceRegistry;

import app.camera2.ValueStore;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 创建二维码Fragment
 */
@SuppressWarnings("NewApi")
public class CreateQrCodeFragment extends BaseFragment {

    private ImageView qrCodeImage;
    private EditText contentEdit;
    private TextView createButton;
    private LinearLayout scanLayout;
    /**
     * Starts true and is overwritten from the "fixContentTop" argument in onCreate; canShowToolbar
     * returns it. A fragment with no arguments keeps true, while a bundle lacking the key gives
     * false, as Bundle.getBoolean defaults to false.
     */
    private boolean fixContentTop = true;
    // 相机权限申请对话框
    private CameraPermissionDialog qrPermissionDialog;
    /**
     * Kept apart from qrPermissionDialog because each instance's callback is bound once to a fixed
     * scanner flag, and this one opens the scanner with false.
     */
    private CameraPermissionDialog cameraPermissionDialog;

    @Override
    public boolean canShowToolbar() {
        return fixContentTop;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setClickListeners();
        loadData();
    }


    /**
     * 初始化视图
     */
    private void initViews() {
        qrCodeImage = (ImageView) findViewById(R.id.iv_scan_qr_code);
        contentEdit = (EditText) findViewById(R.id.et_content);
        createButton = (TextView) findViewById(R.id.tv_create_qr_code);
        scanLayout = (LinearLayout) findViewById(R.id.ll_scan_qr_code);
    }


    /**
     * 设置点击监听器
     */
    private void setClickListeners() {
        // 扫一扫二维码
        QfqFunctionUtil.setClickEvent(scanLayout, this::scanQrCode);
        // 创建二维码
        QfqFunctionUtil.setClickEvent(createButton, this::createQrCode);
    }

    /**
     * 加载数据
     */
    private void loadData() {

    }

    private void scanQrCode() {
        // 检查相机权限 调用扫描二维码 功能
        checkCameraPermission();
    }

    private void checkCameraPermission() {
        // Registered before branching so the openQrScanner calls below can read it back through
        // getActivity(); onDestroy resets it.
        IdentifyHelper.getInstance().setActivity(getActivity());
        boolean hasCameraPermission = PermissionUtils.isGranted("CAMERA");
        // A missing or not-ready device info service picks the first branch, which passes true to
        // the scanner and uses CameraPermissionDialog. A ready service passes false and uses
        // CameraPermissionDialog.
        if (ServiceRegistry.getDeviceInfoService() == null || !ServiceRegistry.getDeviceInfoService().isReady()) {
            if (hasCameraPermission) {
                IdentifyHelper.getInstance().openQrScanner(IdentifyHelper.getInstance().getActivity(), true);
            } else {
                showQrPermissionTip();
            }
        } else {
            if (hasCameraPermission) {
                IdentifyHelper.getInstance().openQrScanner(IdentifyHelper.getInstance().getActivity(), false);
            } else {
                showCameraPermissionTip();
            }
        }
    }

    /**
     * 显示相机权限
     */

    private void showQrPermissionTip() {
        if (qrPermissionDialog == null) {
            qrPermissionDialog = new CameraPermissionDialog();
            // Bound once at creation with the flag true, matching the branch for a missing or
            // not-ready service; this callback passes the fragment's current getActivity() instead
            // of the one stored in IdentifyHelper.
            qrPermissionDialog.setPermissionCallback(granted -> {
                if (granted) {
                    // 授权成功，开启扫描
                    IdentifyHelper.getInstance().openQrScanner(getActivity(), true);
                }
            });
        }

        // Shown only while the fragment is attached and its child manager is alive; the inner
        // isAdded check prevents a second show when scan is tapped again while the dialog is open.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!qrPermissionDialog.isAdded()) {
                qrPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
            }
        }
    }

    /**
     * 显示相机权限
     */

    private void showCameraPermissionTip(){
        if(cameraPermissionDialog == null){
            cameraPermissionDialog = new CameraPermissionDialog();
            cameraPermissionDialog.setPermissionCallback(granted -> {
                if (granted) {
                    // 授权成功，开启扫描
                    IdentifyHelper.getInstance().openQrScanner(getActivity(), false);
                }
            });
        }
        if (!getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()){
            cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * 创建二维码
     */
    private void createQrCode() {
        // Nothing happens if the view was never bound. Example: input "  abc " trims to "abc" and
        // proceeds, while input of only spaces trims to empty and shows the hint toast.
        if (contentEdit != null) {
            String content = contentEdit.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            // 跳转到生成结果页面
            navigateToResult();
        }
    }
    
    /**
     * 跳转到生成结果页面
     */
    private void navigateToResult() {
        // The text is re-read and trimmed here instead of being passed in, so it equals what
        // createQrCode validated only while the field is unchanged between the two calls. The
        // Intent below carries no extras, so the content reaches the next screen only through this
        // store entry, and the field is cleared after startActivity.
        ValueStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentEdit.getText().toString().trim());
        // 跳转到 CreateQrCodeActivity 页面
        Intent intent = new Intent(getContext(), CreateQrCodeActivity.class);
        startActivity(intent);
        contentEdit.setText("");
    }

    @Override
    public void onDestroy() {
        // Drops the activity registered in checkCameraPermission before the superclass teardown
        // runs.
        IdentifyHelper.getInstance().setActivity(null);
        super.onDestroy();

    }
    
    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        final Bundle args = new Bundle();
        // Only the flag is stored; onCreate reads it back under the same key.
        args.putBoolean("fixContentTop", fixContentTop);
        final CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
