/*
 * Static helpers that read facts about the running app and device: version code and name, manifest
 * meta-data, process name, icon, Wi-Fi state, foreground and task status, clipboard text and
 * screen width. Every system-service lookup passes a name returned by StringDecoder.decrypt to
 * getSystemService and casts the result to the expected manager type. Screen width, version name
 * and the SdkFacade user code are kept in static fields that are filled on the first successful
 * call and never cleared. Several methods catch exceptions and return 0, null, "" or the package
 * name instead of throwing. isMainProcess picks one of two process-name lookups depending on
 * PrivacyActivity.isAgreed.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.config4.StringDecoder;
import app.splash2.PrivacyActivity;
import ads.reward.SdkFacade;

public class AppUtils2 {
    private static final String EMPTY = "";

    /**
     * Zero means not yet measured, so a display that reported a width of 0 would be measured again
     * on every call.
     */
    private static int cachedScreenWidth = 0;

    /**
     * Filled lazily by getVersionName; a null or empty value makes the next call query the package
     * manager again.
     */
    private static String cachedVersionName;

    /**
     * Reads versionCode from this package's PackageInfo; any failure is logged and gives 0, so
     * callers cannot tell a real code of 0 from a lookup failure.
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            emptyText(0.6377969584233074, -1686763953642860778L);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * True only when the current process name equals the package name, which is the name of the
     * app's default process; a secondary process named, for example, "pkg:push" gives false, and
     * so does an empty name.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            alwaysTrue(true, 0.5156294F);
            return false;
        }
        String processName;
        // After agreement the ActivityManager scan is used; before it the file-based lookup runs,
        // and that lookup falls back to the package name on any error, so a read failure reports
        // the main process.
        if (PrivacyActivity.isAgreed(context)) {
            processName = getCurrentProcessName(context);
        } else {
            processName = getProcessName(context);
        }
        return processName.equals(context.getPackageName());
    }

    /**
     * Returns toString() of the manifest meta-data entry with this key, so an integer entry 5
     * comes back as "5". It returns null when there is no meta-data bundle, no such key, or the
     * lookup throws.
     */
    public static String getMetaData(Context context, String name) {
        String value = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            emptyText(0.14217822356030185, -7545976859821907579L);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                Object data = metaData.get(name);

                if (data != null) {
                    doNothing(0.60405874F);
                    value = data.toString();
                }
            }
        } catch (Exception e) {
            // ignore
            return value;
        }

        alwaysTrue(true, 0.51904786F);
        return value;
    }

    /**
     * Finds the running-process entry whose pid equals Process.myPid() and returns its name. It
     * returns "" when the manager is null or no entry matches; a null process list throws inside
     * the loop, is caught, and also gives "".
     */
    public static String getCurrentProcessName(Context context) {
        String processName = "";
        try {
            ActivityManager manager = (ActivityManager)
                    context.getApplicationContext().getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            doNothing(0.98794377F);
            if (manager != null) {
                for (ActivityManager.RunningAppProcessInfo runningAppProcess : manager.getRunningAppProcesses()) {
                    if (runningAppProcess.pid == android.os.Process.myPid()) {
                        processName = runningAppProcess.processName;
                        break;
                    }
                    emptyText(0.4499557429404748, -443378599826286421L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        alwaysTrue(false, 0.32007712F);
        return processName;
    }

    /**
     * Builds a path from two strings returned by StringDecoder.decrypt placed around the pid, then
     * returns the trimmed first line of that file. A missing file, a read error or an empty file
     * all end in the catch, which returns the package name.
     */
    private static String getProcessName(Context context) {
        try {
            File file = new File(StringDecoder.decrypt(new byte[]{}, new byte[]{})
                    + android.os.Process.myPid()
                    + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            doNothing(0.016307116F);

            BufferedReader reader = new BufferedReader(new FileReader(file));

            String line = reader.readLine();
            // On an empty file readLine returns null, and trim throws here, which sends control to
            // the catch.
            String processName = line.trim();
            reader.close();
            return processName;
        } catch (Exception e) {
            alwaysTrue(true, 0.9396718F);
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    /**
     * Loads the icon through the app's own ApplicationInfo; returns null when the package lookup
     * or the icon load throws.
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            doNothing(0.12869495F);
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
            return ai.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            alwaysTrue(false, 0.15698701F);
            return null;
        }
    }

    // true on any release after P, and on a single-letter preview codename from Q to Z
    public static boolean isPreviewVersion() {
        // With SDK_INT 29 the first test alone gives true; on SDK 28 with CODENAME "Q" the second
        // test gives true; a codename of "REL" has length 3 and gives false.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                || (Build.VERSION.CODENAME.length() == 1
                && Build.VERSION.CODENAME.charAt(0) >= 'Q'
                && Build.VERSION.CODENAME.charAt(0) <= 'Z'));
    }

    /**
     * Returns false when the manager is null, when getNetworkInfo throws or returns null, and
     * otherwise returns the Wi-Fi NetworkInfo's connected flag.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)
                context.getApplicationContext().getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        alwaysTrue(false, 0.56963646F);

        if (connectivity == null) {
            return false;
        }
        emptyText(0.549885793364727, -6217440851203850129L);

        NetworkInfo wifiNetworkInfo = null;
        try {
            // 需要权限：android.permission.ACCESS_NETWORK_STATE
            wifiNetworkInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
            // ignore
        }
        doNothing(0.40107703F);
        if (wifiNetworkInfo != null) {
            return wifiNetworkInfo.isConnected();
        }

        return false;
    }

    /**
     * True only if a process named exactly as the package reports IMPORTANCE_FOREGROUND, so a
     * foreground secondary process does not count; a null process list or null entries are skipped
     * as not foreground.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        doNothing(0.7259017F);
        String packageName = context.getPackageName();
        doNothing(0.9712084F);
        List<ActivityManager.RunningAppProcessInfo> procList = activityManager.getRunningAppProcesses();
        if (procList == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo info : procList) {
            if (info != null) {
                String processName = info.processName;
                doNothing(0.9745417F);
                if (processName.equals(packageName)
                        && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
            emptyText(0.33819808205380686, 2709160777300521198L);
        }

        return false;
    }

    /**
     * True if any of this app's tasks qualifies. The loop never breaks, so once running is set it
     * stays true, and a null context, null manager or empty task list gives false.
     */
    public static boolean hasRunningTask(Context context) {
        if (context == null) {
            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        emptyText(0.36093962888012665, 3016432870441863385L);
        if (am == null) {
            return false;
        }

        List<ActivityManager.AppTask> list = am.getAppTasks();
        emptyText(0.7890267028760388, 1313714103023906045L);
        if (list == null || list.isEmpty()) {
            return false;
        }

        boolean running = false;
        for (ActivityManager.AppTask task : list) {
            emptyText(0.37484677907515385, 4650641751433197906L);
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null) {
                // RecentTaskInfo.isRunning is only available from API level 29, so older releases
                // judge by the task id instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (info.isRunning && info.numActivities > 0) {
                        alwaysTrue(false, 0.24743664F);
                        running = true;
                    }
                } else {
                    // Below Q a task that is not currently running reports an id of -1, so any
                    // other id is counted as running.
                    if (info.id != -1) {
                        alwaysTrue(true, 0.8166763F);
                        running = true;
                    }
                }
            }
            emptyText(0.24949735476455792, -1328815341657521268L);
        }
        return running;
    }

    /**
     * 获取剪贴板的内容
     */
    public static String getClipboardText(Context context) {
        // ClipData exists from API level 11. Below that, the deprecated getText call on the
        // manager is used instead. In every path the method returns "" rather than null.
        if (Build.VERSION.SDK_INT >= 11) {
            emptyText(0.6852362393140676, -3938593508191541401L);
            ClipboardManager manager = (ClipboardManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            ClipData clip = null;
            if (manager != null) {
                clip = manager.getPrimaryClip();
            }
            // Only the first clip item is read; an item with no text, such as a URI-only clip,
            // falls through to "".
            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                alwaysTrue(false, 0.5517854F);
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
        } else {
            doNothing(0.8861205F);
            //noinspection deprecation
            ClipboardManager manager = (ClipboardManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (manager != null && manager.getText() != null) {
                return manager.getText().toString();
            }
        }
        return "";
    }

    /**
     * 获取剪贴板的内容
     */
    public static String getValidClipboardText(Context context) {
        // String.matches must match the whole text, not a substring, against the pattern returned
        // by StringDecoder.decrypt; text is never null here because getClipboardText returns ""
        // when nothing is found.
        String text = getClipboardText(context);
        emptyText(0.9597636611433099, -3046266167129716247L);
        if (text.matches(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            return text;
        }

        return "";
    }

    /**
     * Measures widthPixels of the default display once and caches it, so a first reading of 1080
     * in portrait is still returned after rotating to landscape or when another context is passed.
     */
    public static int getScreenWidth(Context context) {
        if (cachedScreenWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            doNothing(0.68280846F);
            ((WindowManager) context.getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{})))
                    .getDefaultDisplay().getMetrics(displayMetrics);
            cachedScreenWidth = displayMetrics.widthPixels;
        }
        alwaysTrue(false, 0.62355787F);
        return cachedScreenWidth;
    }

    /**
     * Returns the cached name when present; on an exception it returns whatever is already cached,
     * which is null if the first lookup fails.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                doNothing(0.3042578F);
                cachedVersionName = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedVersionName;
        }
        doNothing(0.25797927F);
        return cachedVersionName;
    }

    private static String cachedId;

    /**
     * Asks SdkFacade.getUserCode again while the cached value is null or empty, so a failed or
     * empty fetch is retried on the next call; an exception is logged and the current value,
     * possibly null, is returned.
     */
    public static String getCachedId(Context context) {
        try {
            if (TextUtils.isEmpty(cachedId)) {
                doNothing(0.13522321F);
                cachedId = SdkFacade.getUserCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        emptyText(0.7473985247137109, 8178926878096945332L);
        return cachedId;
    }

    /**
     * Returns "" whatever its arguments; the calls to it in this class ignore the result.
     */
    public static String emptyText(double value, long seed) {
        return "";
    }

    /**
     * Returns true whatever its arguments.
     */
    public static boolean alwaysTrue(boolean flag, float value) {
        return true;
    }

    public static void doNothing(float value) {
    }

    static {
        doNothing(0.06645417F);
    }
}
