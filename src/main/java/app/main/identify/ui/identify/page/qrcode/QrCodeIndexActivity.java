/*
 * Hosts the QR code creation fragment in this page's container. Before adding it, the page asks
 * UsageLimiter about the usage quota, and on a true result it submits a dialog request to
 * ServiceRegistry. The fragment is added whatever the quota result is.
 */
package app.main.identify.ui.identify.page.qrcode;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.dialog.DialogBuilder;

import app.feature.UsageLimiter;

import app.service.ServiceRegistry;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.main.identify.R;
import app.main.identify.ui.identify.fragment.CreateQrCodeFragment;

public class QrCodeIndexActivity extends BaseActivity {
    private CreateQrCodeFragment qrFragment;

    private ImageView backButton;
    private FrameLayout fragmentContainer;


    private void init() {
        // The check uses two keys, a use counter and a permanent unlock flag. A true result only
        // submits the "qrcode_interaction" dialog request and does not block the code below.
        boolean isLimit = UsageLimiter.getInstance().checkQuota("qr_code_number_of_use",
                "QR_CODE_IS_FIRST_PERMANENT_UNLOCK");
        if(isLimit) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.setHeader("qrcode_interaction");
            ServiceRegistry.getInstance().submit(builder,null);
        }
        if(qrFragment == null) {
            // Passing false to newInstance creates the fragment once per activity instance; later
            // calls to init reuse it.
            qrFragment = CreateQrCodeFragment.newInstance(false);
        }
        // This needs fragmentContainer, which is why afterCreate calls initViews before init.
        FragmentUtils.add(getSupportFragmentManager(), qrFragment, fragmentContainer.getId());
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        fragmentContainer = findViewById(R.id.fl_container);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
    }

    private void closePage() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    @Override
    public void afterCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag exists from API 23, which is why it is guarded; the
            // layout-fullscreen flag lets content draw behind the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        this.initViews();
        this.bindListeners();
        this.init();
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }
}
