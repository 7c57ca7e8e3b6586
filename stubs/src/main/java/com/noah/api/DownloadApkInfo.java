package com.noah.api;

/**
 * Stand-in for the Noah (UC) ad SDK (com.noah, not served on Maven Central): app info of a download ad.
 */
public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
