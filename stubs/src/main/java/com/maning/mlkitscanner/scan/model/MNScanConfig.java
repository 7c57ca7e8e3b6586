// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, JitPack only): the scan page's settings.
package com.maning.mlkitscanner.scan.model;

import java.io.Serializable;

public class MNScanConfig implements Serializable {

    private boolean showPhotoAlbum;
    private String scanHintText;
    private int scanHintTextSize;
    private String scanColor;
    private boolean showVibrate;

    public boolean isShowPhotoAlbum() {
        return showPhotoAlbum;
    }

    public String getScanHintText() {
        return scanHintText;
    }

    public int getScanHintTextSize() {
        return scanHintTextSize;
    }

    public String getScanColor() {
        return scanColor;
    }

    public boolean isShowVibrate() {
        return showVibrate;
    }

    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder isShowPhotoAlbum(boolean show) {
            config.showPhotoAlbum = show;
            return this;
        }

        public Builder setScanHintText(String text) {
            config.scanHintText = text;
            return this;
        }

        public Builder setScanHintTextSize(int size) {
            config.scanHintTextSize = size;
            return this;
        }

        public Builder setScanColor(String color) {
            config.scanColor = color;
            return this;
        }

        public Builder isShowVibrate(boolean vibrate) {
            config.showVibrate = vibrate;
            return this;
        }

        public MNScanConfig builder() {
            return config;
        }
    }
}
