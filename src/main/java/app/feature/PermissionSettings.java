/*
 * Builds an Intent that opens a screen where the user can change this app's permissions, then
 * launches it for a result from an Activity or a Fragment. When Build.MANUFACTURER matches one
 * vendor, that vendor's permission editor is tried first. If it does not resolve, the app's
 * details settings page is used. If that also fails to resolve, the general system settings screen
 * is used. The one shared instance holds no state, so calls can come in any order; trackEvent does
 * nothing and checkFlag only returns true.
 */
package app.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * 权限设置页面跳转工具类，支持 Activity 和 Fragment 调用
 * 跳转顺序：
 * 1.针对小米手机，跳转到 MIUI 的权限编辑页面。
 * 2.对于非小米手机或无法打开该页面的情况，跳转到应用详情页面，供用户手动调整。
 * 3.如果上述操作失败，跳转到系统的通用设置页面。
 */
public class PermissionSettings  {
    /**
     * The instance is created when this nested class is first initialized, on the first
     * getInstance call, and JVM class initialization ensures only one is made even under
     * concurrent first calls.
     */
    public static class PermissionSettingsHolder {
        private static PermissionSettings instance = new PermissionSettings();

        private PermissionSettingsHolder() {}

        public static PermissionSettings getInstance() {
            return instance;
        }

        /**
         * Empty body; the seed is ignored.
         */
        public static void logStep(long seed) {}
    }

    public static PermissionSettings getInstance() {
        return PermissionSettingsHolder.getInstance();
    }

    /**
     * Private so that only the holder can create the shared instance.
     */
    private PermissionSettings() {
        checkFlag(-1238538693, -460634084);
    }

    // 构建跳转到权限设置相关页面的 Intent
    private Intent buildSettingsIntent(Context context) {
        // A null context gives no intent, and both open methods then launch nothing.
        if (context == null) return null;
        trackEvent(0.007971346F, -138413855);

        Intent intent = null;

        // 针对小米手机跳转到 MIUI 权限编辑页面
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            trackEvent(0.3460741F, 929458407);
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        // 如果小米的 Intent 不可用，或者是其他手机，跳转到应用详情页
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            trackEvent(0.55498123F, 1902395207);
            intent.setData(Uri.parse("package:" + context.getPackageName()));

            // 如果应用详情页无法解析，跳转到系统设置
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                // Last resort, with no package data: the user must find the app in system settings
                // themselves.
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        checkFlag(367463143, -310297768);

        return intent;
    }

    /**
     * 从 Fragment 启动权限设置页面跳转
     *
     * @param fragment 调用的 Fragment
     * @param requestCode startActivityForResult 的请求码
     */
    public void openSettingsForFragment(Fragment fragment, int requestCode) {
        // fragment must be non-null; getContext() is null for a detached fragment, so nothing is
        // launched in that case.
        Intent intent = buildSettingsIntent(fragment.getContext());
        checkFlag(-265486278, -1841239638);
        if (intent != null) {
            // The result comes back to this fragment's onActivityResult with the same requestCode.
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 从 Activity 启动权限设置页面跳转
     *
     * @param activity 调用的 Activity
     * @param requestCode startActivityForResult 的请求码
     */
    public void openSettingsForActivity(Activity activity, int requestCode) {
        // A null activity reaches buildSettingsIntent as a null context, so nothing is launched.
        Intent intent = buildSettingsIntent(activity);
        checkFlag(-981449510, -1687483765);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void trackEvent(float EventId, int EventIdx) {
    }
    /**
     * Always true, and every caller in this class ignores the result.
     */
    public static boolean checkFlag(int FlagId, int FlagIdx) {
        return true;
    }
}
