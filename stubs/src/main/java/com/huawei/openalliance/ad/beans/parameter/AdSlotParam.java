package com.huawei.openalliance.ad.beans.parameter;

import java.util.List;

/**
 * Stand-in for the Huawei PPS ad SDK (com.huawei.openalliance.ad, not served on Maven Central): splash request.
 */
public class AdSlotParam {
    private List<String> adIds;

    public List<String> getAdIds() {
        return adIds;
    }

    public static class Builder {
        private final AdSlotParam param = new AdSlotParam();

        public Builder setAdIds(List<String> adIds) {
            param.adIds = adIds;
            return this;
        }

        public Builder setDeviceType(int deviceType) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlotParam build() {
            return param;
        }
    }
}
