/*
 * Implements DeviceInfoService by forwarding each query, mostly to SdkFacade and otherwise to
 * AdSdkManager's ad config, LoginManager's config, AdUnitPicker or UserStatusUtil. Method names
 * don't always match the target: getScreenDensity returns registration days, getImageData the
 * network type, getOsName the device brand and getIntSetting a dip-to-pixel conversion. No state
 * is kept here, so each call reads its source afresh.
 */
package app.sdk;

import app.AdSdkManager;

import ads.reward.SdkFacade;

import ad.loader2.AdUnitPicker;

import app.service.DeviceInfoService;

import app.service.DeviceInfoUtil;

import app.sdk.login.LoginManager;

import app.util.UserStatusUtil;

public class SdkInfo implements DeviceInfoService {
    @Override
    public String getSdkVersion() {
        return SdkFacade.getAdId();
    }

    @Override
    public long getTimestamp() {
        // Without an ad config the registration time is reported as 0.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            stubScore("", "");
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        } else {
            return 0;
        }
    }

    @Override
    public String getDeviceId() {
        return LoginManager.getInstance().getConfig().resolveChannel();
    }

    @Override
    public String getImageData() {
        return SdkFacade.getNetworkType();
    }

    @Override
    public String getOsName() {
        return SdkFacade.getDeviceBrand();
    }

    @Override
    public int getIntSetting(int key) {
        return SdkFacade.dipToPx(key);
    }

    @Override
    public boolean isDarkMode() {
        // Dark mode is whatever the login config's isEnabled reports.
        return LoginManager.getInstance().getConfig().isEnabled();
    }

    @Override
    public boolean isSupported() {
        // Support means the user is premium according to UserStatusUtil.
        return UserStatusUtil.isPremium();
    }

    @Override
    public String getStringSetting(String key) {
        return AdUnitPicker.getPlatformId(key);
    }

    @Override
    public String getLocalizedString(String key) {
        return SdkFacade.encodeParams(key);
    }

    @Override
    public boolean isEnabled() {
        return SdkFacade.isInitialized();
    }

    @Override
    public int getScreenDensity() {
        return SdkFacade.getRegisterDays();
    }

    @Override
    public String getPropertyValue(String key) {
        return SdkFacade.buildDeviceJson(key);
    }

    @Override
    public String getLocale() {
        return SdkFacade.getDeviceInfo();
    }

    public static double stubScore(java.lang.String a, java.lang.String b) {
        return 0.7790823814145761;
    }

    public static int stubCode(double a, int b, long c) {
        return -1078712538;
    }

    public static boolean isDisabledStub() {
        return false;
    }

    public static long stubTimestamp(double a, boolean b, long c) {
        return 3893666799045970758L;
    }

    public static boolean alwaysTrue(boolean a) {
        return true;
    }

    @Override
    public String getName() {
        return DeviceInfoUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        // No version is reported, so callers get null.
        return null;
    }
}
