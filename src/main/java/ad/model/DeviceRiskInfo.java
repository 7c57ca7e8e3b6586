/*
 * Carries a snapshot of device environment flags: USB debugging, VPN, Wi-Fi, emulator, charging,
 * accessibility, root, hook and Xposed. It also holds an md5 string, an opt string, Xposed detail
 * lines, the list of accessibility services and an OS version. Getters return exactly what the
 * matching setter stored, and the lists are kept by reference, not copied. Each service entry is
 * an AccessibilityInfo with service, app and package names, a description and an enabled flag.
 */
package ad.model;

import java.util.List;

public class DeviceRiskInfo {

    /**
     * Every boolean flag defaults to false until its setter runs, so an unset flag reads the same
     * as a negative check.
     */
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    private boolean isSimulator;
    private boolean isCharging;
    private boolean isAccessibility;
    private boolean isRoot;
    private boolean isHook;
    private boolean runInXposed;
    private String md5;
    private String opt;
    /**
     * Both lists are null until set, so callers must null-check before iterating.
     */
    private List<String> xposedInfo;
    private List<DeviceRiskInfo.AccessibilityInfo> accessibilityServices;
    /**
     * Zero until setOsVersion is called.
     */
    private int osVersion;

    /**
     * Returns only the stored flag. It is not derived from accessibilityServices, so the two can
     * disagree if they are set separately, for example a true flag with an empty service list.
     */
    public boolean isAccessibility() {
        return isAccessibility;
    }

    /**
     * Returns the same list object passed to the setter, so adding or removing entries through it
     * changes this object's state.
     */
    public List<DeviceRiskInfo.AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public static String buildRiskTag(float score, double factor) {
        return "";
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    /**
     * Same list reference the setter received; changes through it are visible here and to whoever
     * supplied it.
     */
    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public static double computeCheckWeight() {
        return 0.430992685608651;
    }

    /**
     * isHook and isRunInXposed are separate fields with separate setters; setting one never
     * changes the other.
     */
    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    /**
     * Sets only the flag; the service list is replaced separately through
     * setAccessibilityServices.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        String i = buildRiskTag(0.4881001F, 0.15335257491656606);
    }

    /**
     * Stores the caller's list directly, so later changes the caller makes to that list show up in
     * getAccessibilityServices.
     */
    public void setAccessibilityServices(List<DeviceRiskInfo.AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        double i = computeCheckWeight();
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setHook(boolean hook) {
        isHook = hook;
        double i = computeCheckWeight();
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        double i = computeCheckWeight();
    }

    public void setOpt(String opt) {
        this.opt = opt;
        double i = computeRiskScore();
    }

    public static double computeRiskScore() {
        return 0.735957484395304;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        double i = computeRiskScore();
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        double i = computeRiskScore();
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        String i = buildRiskTag(0.82468915F, 0.39528914571793605);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        String i = buildRiskTag(0.10261756F, 0.7518318089726531);
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        String i = buildRiskTag(0.9621844F, 0.057914319772157);
    }


    /**
     * Static nested class, so unlike the outer data it can be created on its own without a
     * DeviceRiskInfo instance.
     */
    public static class AccessibilityInfo {
        private String serviceName;
        private String appName;
        private String packageName;
        private String desc;
        private boolean isEnabled;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        /**
         * False until setEnabled is called, so an entry built without it reads as disabled.
         */
        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            int i = checkAppFlag(-8037477913337368603L);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            String i = normalizeDesc("");
        }

        public static int checkAppFlag(long flags) {
            return 1905994986;
        }

        public static String normalizeDesc(String d) {
            return "";
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            onEnabledChanged();
        }

        public static void onEnabledChanged() {
        }

        public static int computeCode(int min, String separator, long seed, int max) {
            return -868305238;
        }

        /**
         * packageName and appName are independent strings; nothing here checks that they refer to
         * the same app.
         */
        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            String i = buildServiceKey(0.49164307F, 0.6798392F, 0.5121988547846343);
        }

        public static String buildServiceKey(float id, float version, double scale) {
            return "";
        }
    }
}
