package app.boost;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;

/**
 * The boost task run by MemoryBooster: lists the running processes of other apps, asks the system to
 * end their background processes and records the time under "LAST_SPEED_UP". The callback is called
 * on the main thread.
 */
public class AuthManager extends FutureTask<List<AuthRequest>> {

    public interface BoostCallback {
        void onSuccess(List<AuthRequest> killed);

        void onFailed();
    }

    private final BoostCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AuthManager(Context context, BoostCallback callback) {
        super(() -> killBackground(context.getApplicationContext()));
        this.callback = callback;
    }

    private static List<AuthRequest> killBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        List<AuthRequest> killed = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                AuthRequest request = new AuthRequest(info.processName, info.uid, info.pid);
                if (request.packageName.equals(context.getPackageName())) {
                    continue;
                }
                try {
                    ApplicationInfo appInfo = pm.getApplicationInfo(request.packageName, 0);
                    request.label = appInfo.loadLabel(pm).toString();
                    request.icon = appInfo.loadIcon(pm);
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                request.timestamp = System.currentTimeMillis();
                am.killBackgroundProcesses(request.packageName);
                killed.add(request);
            }
        }
        Collections.sort(killed);
        context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).edit()
                .putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
        return killed;
    }

    @Override
    protected void done() {
        if (callback == null || isCancelled()) {
            return;
        }
        List<AuthRequest> result;
        try {
            result = get();
        } catch (Exception e) {
            mainHandler.post(callback::onFailed);
            return;
        }
        mainHandler.post(() -> callback.onSuccess(result));
    }
}
