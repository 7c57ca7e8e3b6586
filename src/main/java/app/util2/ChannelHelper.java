/*
 * Reads entries from the application's manifest meta-data and keeps one of them, read under a
 * fixed key, in a static field. readMetaData is the shared reader, and NumberFormatter also uses
 * it. getChannel reads that entry once and then returns the cached text. isDefaultChannel compares
 * the cached text with "0".
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 渠道获取
 */
public class ChannelHelper {
    /**
     * Holds the text read by getChannel. An empty string counts as not cached, so a missing or
     * unreadable key is queried again on every getChannel call.
     */
    private static String cachedChannel;

    public static boolean isInitialized() {
        return true;
    }

    /**
     * 获取应用配置信息
     */
    public static String readMetaData(final Context context, final String key) {
        String channel = "";
        try {
            stubCode(true);
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is the Bundle of manifest meta-data. Any exception from this lookup,
            // including a missing package or a null Bundle, is caught below and leaves the result
            // empty.
            Object value = appInfo.metaData.get(key);
            if (value != null) {
                // String.valueOf turns non-string meta-data such as an integer into its decimal
                // text, so a value of 5 comes back as "5".
                channel = String.valueOf(value);
            }
        } catch (Exception e) {
            logDebug(0.38035023f, "lytcpmlw", 0.8307707549843003);
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
        }
        // The result is never null: it is either the value's text or the initial empty string.
        return channel;
    }

    public static int stubCode(boolean flag) {
        return 666096506;
    }

    public static void logDebug(float value, String message, double scale) {
    }

    /**
     * 是否是默认渠道
     */
    public static boolean isDefaultChannel(Context context) {
        // With the literal first, a null or empty channel gives false. Only the exact text "0"
        // gives true.
        return "0".equals(getChannel(context));
    }

    /**
     * 获取当前渠道
     */
    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(cachedChannel)) {
            logDebug(0.50278044f, "opunpejsmp", 0.20573112912790792);
            cachedChannel = readMetaData(context, "UMENG_CHANNEL");
        }
        return cachedChannel;
    }
}
