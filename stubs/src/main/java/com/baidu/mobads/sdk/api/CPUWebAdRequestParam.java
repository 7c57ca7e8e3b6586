package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu mobads SDK (com.baidu.mobads.sdk.api, not served on Maven Central): content-feed request.
 */
public class CPUWebAdRequestParam {
    private CpuLpFontSize fontSize;
    private String customUserId;

    public String getCustomUserId() {
        return customUserId;
    }

    public static class Builder {
        private final CPUWebAdRequestParam param = new CPUWebAdRequestParam();

        public Builder setLpFontSize(CpuLpFontSize size) {
            param.fontSize = size;
            return this;
        }

        public Builder setCustomUserId(String id) {
            param.customUserId = id;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return param;
        }
    }
}
