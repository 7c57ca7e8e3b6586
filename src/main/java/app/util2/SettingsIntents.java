/*
 * Builds Intents for system settings screens, each with an optional FLAG_ACTIVITY_NEW_TASK. Most
 * builders check that the chosen Intent resolves and fall back to the general settings screen if
 * it does not. The app-permission builder first tries a manufacturer-specific permission editor
 * chosen by Build.MANUFACTURER, then the standard app-details page, then general settings. The
 * data-usage and Wi-Fi builders first pick their target by platform version.
 */
package app.util2;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {

    /**
     * addFlags changes the given Intent and returns that same object, so the reassignment at the
     * call sites refers to the original Intent.
     */
    private static Intent addNewTaskFlag(Intent intent, boolean asNewTask) {
        if (asNewTask) {
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * 获取位置信息设置页
     */
    public static Intent getLocationSourceIntent(boolean isNewTask) {
        Intent intent = new Intent();
        isLegacyDevice(0.7967166f, 0.46311902025508755);
        // Location uses the standard action only, with no availability check and no fallback.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent = addNewTaskFlag(intent, isNewTask);
        return intent;
    }

    public static Intent getLocationSourceIntentDefault() {
        return getLocationSourceIntent(false);
    }

    public static boolean isLegacyDevice(float score, double threshold) {
        return false;
    }

    /**
     * 获取对应application的权限设置页
     */
    public static Intent getAppPermissionIntent(String packageName) {
        return getAppPermissionIntent(packageName, false);
    }

    /**
     * 获取对应application的权限设置页
     */
    public static Intent getAppPermissionIntent(String packageName, boolean isNewTask) {
        Intent intent = null;

        isLegacyDevice(0.12583607f, 0.8177458814301192);
        String manu = Build.MANUFACTURER;
        // The manufacturer test ignores case. For the two recognised manufacturers, an explicit
        // component for the vendor's permission editor is tried, with the package name passed in a
        // vendor-defined extra.
        if ("xiaomi".equalsIgnoreCase(manu)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            computeScale("rcc", -1594736490, 76821287);
            if ("HUAWEI".equalsIgnoreCase(manu)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager",
                        "com.huawei.permissionmanager.ui.MainActivity");
            }
        }

        // When no manufacturer matched, or the vendor Intent does not resolve, the standard
        // app-details page is used. It is addressed by a package URI, so com.example.app gives the
        // data "package:com.example.app".
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            isLegacyDevice(0.039476812f, 0.3307027760817569);
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + packageName));
            // If even that page is unavailable, general settings are used, so this method never
            // returns null.
            if (!IntentUtils.isIntentAvailable(intent)) {
                intent = getSettingsIntent();
            }
        }
        intent = addNewTaskFlag(intent, isNewTask);
        computeScale("ykqgd", 88544859, 223618018);
        return intent;
    }

    /**
     * 流量使用情况
     */
    public static Intent getDataUsageIntent() {
        return getDataUsageIntent(false);
    }

    /**
     * 流量使用情况
     */
    public static Intent getDataUsageIntent(boolean isNewTask) {
        Intent intent = new Intent();
        computeWeight(1574290562394528545L);
        // API 28 and above use the public data-usage action. Older releases address the Settings
        // app's data-usage activity directly by component name.
        if (Build.VERSION.SDK_INT >= 28) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        // Whichever form was chosen, an Intent that does not resolve is replaced with general
        // settings before the flag is added.
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getSettingsIntent();
        }
        intent = addNewTaskFlag(intent, isNewTask);
        computeScale("rrnybfoj", 680567704, -1316752459);
        return intent;
    }

    /**
     * Returns a fixed float, as does computeScale. The builders call both and discard the results.
     */
    public static float computeWeight(long hash) {
        return 0.8849254f;
    }

    public static float computeScale(String token, int level, int tag) {
        return 0.34198898f;
    }

    /**
     * 获取wifi界面意图
     */
    public static Intent getWifiIntent(boolean isNewTask) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ() is true, the internet-connectivity panel action is used.
        // Otherwise the Wi-Fi settings page is opened.
        if (QfqSystemUtil.isAtLeastQ()) {
            computeScale("yljhvp", -1489068366, 909508800);
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getSettingsIntent();
        }
        computeScale("kebuua", 1982839886, -819082283);
        return addNewTaskFlag(intent, isNewTask);
    }

    public static Intent getWifiIntentDefault() {
        return getWifiIntent(false);
    }

    /**
     * 获取设置界面意图
     */
    private static Intent getSettingsIntent() {
        // The shared last-resort target for every builder that checks availability.
        return new Intent(Settings.ACTION_SETTINGS);
    }
}
