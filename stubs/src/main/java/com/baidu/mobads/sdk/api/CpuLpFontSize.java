package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api, not served on Maven Central): landing-page font size.
 */
public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
