package app.ads.risk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.json.JSONException;
import org.json.JSONObject;

import app.report.UrlGuard;

/**
 * 运行时权限助手：记住最近请求的权限，查询/申请/解释，结果以 ResultCallback 的状态回调。
 */
public class RiskPermissionHelper implements PermissionHelper {
    private static final int REQUEST_CODE = 0x5A1;

    private Context context;
    private String permission;
    private boolean enabled = true;

    @Override
    public void init2(Context context, ResultCallback callback) {
        this.context = context.getApplicationContext();
        if (callback != null) {
            callback.onResult(hasPermission() ? ResultCallback.STATE_GRANTED : ResultCallback.STATE_DENIED);
        }
    }

    @Override
    public void requestWithCallback(Activity activity, String permission, ResultCallback callback) {
        this.permission = permission;
        this.context = activity.getApplicationContext();
        if (hasPermission()) {
            if (callback != null) {
                callback.onResult(ResultCallback.STATE_GRANTED);
            }
            return;
        }
        requestPermission(activity, permission);
        if (callback != null) {
            callback.onResult(ResultCallback.STATE_ASKED);
        }
    }

    @Override
    public boolean hasPermission() {
        if (!isSupported() || permission == null) {
            return true;
        }
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermission(Activity activity, String permission) {
        if (!enabled || activity == null || permission == null) {
            return;
        }
        this.permission = permission;
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
    }

    @Override
    public void showRationale(Activity activity, String permission, boolean force) {
        if (force || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            requestPermission(activity, permission);
        }
    }

    @Override
    public void reset() {
        permission = null;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        boolean changed = this.enabled != enabled;
        this.enabled = enabled;
        return changed;
    }

    @Override
    public boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    public void report(boolean success, String channel, String message) {
        JSONObject data = new JSONObject();
        try {
            data.put("success", success);
            data.put("channel", channel);
            data.put("message", message);
        } catch (JSONException ignored) {
        }
        UrlGuard.getApi().sendReport(data, null);
    }
}
