package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK (stripped packages of com.vivo.mobilead, not served on Maven Central): return link shown on the ad landing page.
 */
public class BackUrlInfo {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
