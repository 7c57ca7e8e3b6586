package com.anythink.core.api;

import java.util.UUID;

/**
 * Stand-in for the AnyThink (TopOn) ad SDK (com.anythink, not served on Maven Central): info of a shown ad.
 */
public class ATAdInfo {
    private final String showId = UUID.randomUUID().toString();
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return 0d;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }
}
