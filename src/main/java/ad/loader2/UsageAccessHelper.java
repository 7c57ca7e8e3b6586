package ad.loader2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.sdk.core.ad.model.bean.InstallParams;
import app.view.ActivityContract;

/**
 * The page's "has this app run since then" question (AdJsBridge.checkIfAppHasRunning): without usage access the
 * settings page is opened (request 17, after which the host asks again); with it the answer, 1 or 0, goes to the
 * page's callback.
 */
public final class UsageAccessHelper {

    public static final int REQUEST_CODE = 17;

    public static void handleUsageQuery(InstallParams params, ActivityContract host) {
        if (params == null || host == null || host.getActivity2() == null) {
            return;
        }
        Activity activity = host.getActivity2();
        if (!hasUsageAccess(activity)) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            if (host instanceof Fragment) {
                ((Fragment) host).startActivityForResult(intent, REQUEST_CODE);
            } else {
                activity.startActivityForResult(intent, REQUEST_CODE);
            }
            return;
        }
        host.showMessage(params.callback, hasRunSince(activity, params.pkgName, params.timestamp * 1000L) ? "1" : "0");
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean hasRunSince(Context context, String pkgName, long since) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || pkgName == null) {
            return false;
        }
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, since, System.currentTimeMillis());
        if (stats != null) {
            for (UsageStats stat : stats) {
                if (pkgName.equals(stat.getPackageName()) && stat.getLastTimeUsed() >= since) {
                    return true;
                }
            }
        }
        return false;
    }
}
