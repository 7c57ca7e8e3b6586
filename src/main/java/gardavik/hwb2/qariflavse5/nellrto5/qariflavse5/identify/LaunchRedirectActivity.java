/*
 * Forwards to the app's own launcher activity and then closes itself. onSetup looks up the
 * launcher class through PackageManager and builds an explicit Intent for it. It then copies the
 * extras that belong to the incoming "source" value, starts the Intent and finishes.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;


import app.core.base.ui.fragment.BaseActivity;
import app.module.identify.R;

public class LaunchRedirectActivity extends BaseActivity {
    private static final String TAG = LaunchRedirectActivity.class.getSimpleName();
    /**
     * Holds the launcher activity's class name, filled in during onSetup.
     */
    public String className;
    public Intent intent = null;
    public Bundle extras = null;

    @Override
    public void onSetup(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        //1.拿到将要启动的界面的信息
        try {
            PackageManager packageManager = getPackageManager();
            // getLaunchIntentForPackage can return null. The resulting NullPointerException is
            // caught below and leaves intent null.
            className = packageManager.getLaunchIntentForPackage(getPackageName()).getComponent().getClassName();
            try {
                if (!StringUtils.isEmpty(className)) {
                    intent = new Intent(this, Class.forName(className));
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent() != null) {
            String showSource = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(showSource)) {
                // Only "shortcut" and "appWidget" copy extras. Any other source starts the target
                // with neither source nor payload.
                switch (showSource) {
                    case "shortcut"://从快捷方式启动
                        String shortId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortId)) {
                            intent.putExtra("shortcutId", shortId);
                        }
                        intent.putExtra("source", showSource);
                        break;
                    case "appWidget"://从appWidget启动
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            intent.putExtra("dataBundle", dataBundle);
                        }
                        intent.putExtra("source", showSource);
                        break;
                }
            }
        }
        // intent is null when the launcher class could not be resolved, and then nothing is
        // started.
        if (intent != null) {
            startActivity(intent);
        }
        // finish runs in every case, so this activity never stays on screen.
        finish();
    }

    @Override
    public boolean shouldShowStatusBar() {
        return true;
    }

    @Override
    public boolean shouldShowActionBar() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
