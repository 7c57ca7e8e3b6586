/*
 * Holds one ad creative as public fields: image URL, title, target URL, source, a tag and a nested
 * AppInfo with the promoted app's name, version, download URL, package and developer. Callers fill
 * the fields directly, and toString needs app to be non-null first.
 */
package ad.model;

import androidx.annotation.NonNull;

import app.crypto.StringFogHelper;

public class AdCreative {

    public String adTag;
    public String imageUrl;
    public String title;
    public String targetUrl;
    public String source;
    public AppInfo app;

    /**
     * Passes six values to String.format in a fixed order: app name, version, download URL,
     * package name, title, tag. The pattern from StringFogHelper.decrypt must take them in that
     * order. app must be set, or reading its fields throws NullPointerException.
     */
    @NonNull
    @Override
    public String toString() {
        return String.format(StringFogHelper.decrypt(new byte[]{},new byte[]{}),
                app.appName,
                app.appVersion,
                app.appDownloadUrl,
                app.appPackageName,
                title,
                adTag);
    }

    /**
     * Plain holder for the app details read by the outer toString; appDeveloperName is not part of
     * that output.
     */
    public static class AppInfo {

        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appPackageName;
        public String appDeveloperName;

        public static float computeAppRating() {
            return 0.65217155F;
        }

        public static String buildAppLabel(float id, float ts) {
            return "";
        }

        public static long computeInstallStamp(boolean update, boolean isNew, long lamport) {
            return -1492142992915916846L;
        }

        public static int getTargetVersion() {
            return 1728083241;
        }

        public static String getDefaultAppName() {
            return "";
        }
    }

    public static long computeAdId(double score) {
        return 4780685048418909303L;
    }


}
