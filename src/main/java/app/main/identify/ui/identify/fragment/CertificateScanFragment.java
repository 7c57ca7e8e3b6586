/*
 * Lets the user pick one of two certificate kinds and, after a per-type scan-limit check and a
 * camera permission check, opens CertificateScanActivity with the chosen type as the
 * "certificate_type" extra. Each click stores its type code in a field before checking, so
 * whichever path finally launches the activity, directly or later from the permission dialog
 * callback, reads the latest choice. When no scans remain a ReachedLimitDialog is shown instead,
 * and when camera access is missing a permission dialog is shown whose granted callback starts the
 * scan.
 */
package app.main.identify.ui.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.core.base.ui.fragment.BaseFragment;
import com.app.identify.R;
import app.main.identify.ui.identify.page.certificate.CertificateScanActivity;
import com.app.identify.ui.identify.dialog.ReachedLimitDialog;
import com.app.identify.feature.identify.permission.dialog.CertificationPermissionDialog;
import com.blankj.utilcode.util.PermissionUtils;

import app.feature.IdentifyHelper;
import app.feature.TokenManager;

@SuppressWarnings("NewApi")
public class CertificateScanFragment extends BaseFragment {
    
    private LinearLayout idCardLayout;
    private LinearLayout bankCardLayout;
    /**
     * Holds 100 or 101 from the last click; startCertificateActivity reads it at launch time, so
     * it must be assigned before checkScanLimit runs.
     */
    private int certificateType;
    private CertificationPermissionDialog permissionDialog;
    
    private ReachedLimitDialog reachedLimitDialog;
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }
    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        idCardLayout = (LinearLayout) findViewById(R.id.ll_id_card);
        bankCardLayout = (LinearLayout) findViewById(R.id.ll_bank_card);
        
        idCardLayout.setOnClickListener(this::onIdCardClick);
        bankCardLayout.setOnClickListener(this::onBankCardClick);

        // 如果需要，提前刷新 Token
        if (TokenManager.getInstance().needsRefresh(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);
        }
    }
    
    /**
     * 身份证点击
     */
    private void onIdCardClick(View view) {
        certificateType = 100;
        checkScanLimit(100);
    }
    
    /**
     * 银行卡点击
     */
    private void onBankCardClick(View view) {
        certificateType = 101;
        checkScanLimit(101);
    }
    
    /**
     * 校验识别次数
     */
    private void checkScanLimit(int type) {
        if (IdentifyHelper.getInstance().hasScansLeft(type)) {
            startScan();
        } else {
            // Created lazily and reused, so repeated clicks on a type with no scans left show one
            // instance; the isAdded check stops it being shown twice while already visible.
            if (reachedLimitDialog == null) {
                reachedLimitDialog = new ReachedLimitDialog();
            }
            // 再次防护，确保不在销毁与已添加状态下展示
            if (!getChildFragmentManager().isDestroyed() && !reachedLimitDialog.isAdded()) {
                reachedLimitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
    }

    /**
     * 开始扫描
     */
    private void startScan() {
        if (PermissionUtils.isGranted("CAMERA")) {
            startCertificateActivity();
        } else {
            showPermissionTip();
        }
    }

    private void showPermissionTip(){
        if(permissionDialog == null){
            permissionDialog = new CertificationPermissionDialog();
            // The callback is attached only when the dialog is first built, but it reads
            // certificateType when it fires, so a type picked after the dialog was created is
            // still the one launched.
            permissionDialog.setPermissionCallback(granted -> {
                if(granted){
                    startCertificateActivity();
                }
            });
        }
        if(isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()){
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }
    
    /**
     * 启动证件扫描Activity
     */
    private void startCertificateActivity() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }
    
    public static CertificateScanFragment newInstance() {
        // The arguments bundle is empty; no state is passed in.
        final Bundle args = new Bundle();
        final CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
