package ads2;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import ads.mediation.AccountManager;
import ads.reward.ConfigFetcher;
import app.reward.model.UserSession;
import app.service2.AuthCallback;
import app.update.UpdateDialog;
import app.upgrade.model.UpgradeModel;

/**
 * The upgrade check behind ServiceHolder: fetches the upgrade config and, when it names a newer
 * version with an APK, shows UpdateDialog.
 */
public class AdvertModel implements AuthCallback {

    @Override
    public void onPrompt(Activity activity, boolean showLoading) {
        if (activity == null) {
            return;
        }
        new ConfigFetcher().onConfigLoaded(model -> activity.runOnUiThread(() -> showIfNewer(activity, model)));
    }

    private void showIfNewer(Activity activity, UpgradeModel model) {
        if (model == null || TextUtils.isEmpty(model.getApk()) || activity.isFinishing()) {
            return;
        }
        if (compareVersion(model.getVersion(), AppUtils.getAppVersionName()) > 0) {
            new UpdateDialog(activity, model).show();
        }
    }

    /** Compares dotted version names part by part as numbers ("1.10" > "1.9"). */
    private static int compareVersion(String a, String b) {
        String[] pa = a == null ? new String[0] : a.split("\\.");
        String[] pb = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int va = i < pa.length ? parse(pa[i]) : 0;
            int vb = i < pb.length ? parse(pb[i]) : 0;
            if (va != vb) {
                return Integer.compare(va, vb);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onPayment(AccountManager.AccountListener listener, String message) {
        // Deprecated hook: nothing in the app routes payments through the upgrade service.
    }

    @Override
    public void onAuthError(Activity activity, String message) {
        // Deprecated hook: nothing in the app reports auth errors here.
    }

    @Override
    public void onAuthResult(UserSession session) {
        // Deprecated hook: nothing in the app reports sessions here.
    }
}
