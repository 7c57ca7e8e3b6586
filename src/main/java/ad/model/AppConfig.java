/*
 * Holds app-wide configuration as a Serializable bean of get/set pairs, grouped into nested types
 * for risk limits, download guides and bottom navigation lists. Each setter just stores the given
 * value. The static log, proc and build helpers they call either do nothing or return a fixed
 * value, so no setter validates or transforms input. Getters return the stored objects themselves,
 * including the int array, lists and maps, so changes a caller makes to them show up in this
 * config. Download, GuideInfo and BottomNavigationList are inner classes that need an enclosing
 * AppConfig instance, while RiskIndicator is static and stands alone.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {
    private String aci;
    private String mg;
    private String showRewardVideoTips;
    private String rewardVideoTips;
    private String umengAppkey;
    private String umengMessageSecret;
    private String xiQuAppID;
    private String weChatAppID;
    /**
     * This field and verifyBottomNavigationList share one type but are set and read separately;
     * nothing in this class chooses between them.
     */
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    /**
     * Each element is a BottomNavigationList with its own channel list. The field is null until
     * setChannelNavigationList runs.
     */
    private List<BottomNavigationList> channelNavigationList;
    private String brp;
    /**
     * Flags such as this one and showRewardVideoTips are kept as raw strings; turning them into a
     * yes or no is left to callers.
     */
    private String requirePrivacyAgreement;
    /**
     * No length or ordering is checked here. A null array is accepted and later returned as null.
     */
    private int[] liveStateInterval;
    private Download download;
    private RiskIndicator riskIndicator;
    /**
     * Values are typed Object, so readers must check or cast each entry themselves.
     */
    private Map<String, Object> extData;
    private String trackMInit;

    /**
     * Static, unlike the other nested types, so it can be created without an AppConfig. The
     * explicit zeros match Java's defaults, so every counter starts at 0 and both booleans start
     * at false.
     */
    public static class RiskIndicator{
        private boolean showExitNow;
        private int splashLimit;
        private int feedLimit;
        private int ctr;
        private int ctrDisplayCount;
        private int ecpm;
        private boolean enablePhoneCheck;
        private int multiAdCount = 0;
        private int multiClickCount;
        private int limit = 0;
        private int ecpmDuration = 0;
        private int ecpmCount = 0;
        private int displayCount = 0;
        private int clickManyTimesInterval = 0;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            // Stores the value first and then calls a helper that ignores its arguments, so the
            // call has no bearing on the stored value.
            this.displayCount = displayCount;
            logCount(0.03518413082078331, 822789083);
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            logRisk(0.3631970321374197, 0.5786397F, 1212695828);
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            logCount(0.7116368557425217, 19944526);
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
            logCount(0.9182141616433197, 2116217005);
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            logCount(0.6556810233892475, -228195404);
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
            logMultiAd();
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            logRisk(0.15229617412980012, 0.03825462F, 1512062761);
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            logRisk(0.7411536877266384, 0.3101635F, -2001852720);
        }

        public int getCtr() {
            return ctr;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
            logRisk(0.25713561272046714, 0.5455811F, -1464833677);
        }

        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            logCount(0.22978313146986995, 810667702);
        }

        /**
         * logRisk returns the same constant for every input, and logCount and logMultiAd have
         * empty bodies.
         */
        public static int logRisk(double d, float f, int i) {
            return -2134353364;
        }

        public static void logCount(double d, int i) {
        }

        public static void logMultiAd() {
        }

    }

    /**
     * Inner, non-static class: outside code must create it as config.new Download(), and each
     * instance keeps a reference to the AppConfig that made it.
     */
    public class Download {
        private int interval;
        private boolean onoff;
        private int autoTime;
        private int ejectCount;
        /**
         * Null until setList is called. Entries are GuideInfo objects, which also need an
         * AppConfig instance to be created.
         */
        private List<GuideInfo> list;

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            // Here the helper runs before the assignment, the reverse of RiskIndicator's setters.
            // Because the helper does nothing with its input, the order makes no difference.
            logInterval(0.47807497F, 2297422317828923200L);
            this.interval = interval;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            logOnoff(0.30542588F);
            this.onoff = onoff;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            logEject(0.9554214489870212);
            this.ejectCount = ejectCount;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public int getAutoTime() {
            return autoTime;
        }

        public void setAutoTime(int autoTime) {
            buildAutoKey("fkn");
            this.autoTime = autoTime;
        }

        /**
         * Each of these helpers returns one fixed value whatever it is passed.
         */
        public static long logInterval(float f, long l) {
            return -4813708955160490508L;
        }

        public static double logOnoff(float f) {
            return 0.9988891662727424;
        }

        public static float logEject(double d) {
            return 0.89803344F;
        }

        public static String buildAutoKey(String s) {
            return "lswem";
        }

        public static String buildDefaultKey() {
            return "qblioef";
        }

    }

    /**
     * Also an inner class, so it is created through an AppConfig instance; nothing here checks
     * that url matches packageName.
     */
    public class GuideInfo {
        private String packageName;//包名
        private String url;//包名的guide请求url

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            logPackage("txbst", -2401137672695911790L, 0.55671513F, true);
            this.packageName = packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static void notifyGuide(String s, int i, float f, boolean z) {
        }

        /**
         * Returns false for every input.
         */
        public static boolean checkPackage(String s, float f, String s1) {
            return false;
        }

        public static double logPackage(String s, long l, float f, boolean z) {
            return 0.7403224267873324;
        }

    }

    public String getTrackMInit() {
        return trackMInit;
    }

    /**
     * Returns null until setRiskIndicator has been called, so readers of the limits must handle a
     * missing indicator.
     */
    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }
    
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getAci() {
        return aci;
    }

    public String getMg() {
        return mg;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public String getBrp() {
        return brp;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    /**
     * Returns the stored array itself, so writing into it changes this config's value.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public Download getDownload() {
        return download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    /**
     * Stores the reference as given; the object passed in is not copied.
     */
    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        logChange(1262098695, 0.5123467623510496);
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        logSetting(0.56593394F, "howkivnulh", "tykasbu");
        this.channelNavigationList = channelNavigationList;
    }

    public void setXiQuAppID(String xiQuAppID) {
        logSetting(0.7796126F, "tujjehg", "wlmubjx");
        this.xiQuAppID = xiQuAppID;
    }

    public void setWeChatAppID(String weChatAppID) {
        logSetting(0.48950744F, "fnkdyjw", "lij");
        this.weChatAppID = weChatAppID;
    }

    public void setAci(String aci) {
        logChange(-395708661, 0.5592962381754094);
        this.aci = aci;
    }

    /**
     * procList has an empty body, so setMg, setBrp, setRequirePrivacyAgreement,
     * setLiveStateInterval and setDownload only store their argument.
     */
    public void setMg(String mg) {
        procList(0.5867587F, 0.29026723F, "wmxqjec");
        this.mg = mg;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        logChange(306764390, 0.7731701766051868);
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        logChange(1393178460, 0.3594931732621016);
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setUmengAppkey(String umengAppkey) {
        logSetting(0.7741483F, "jirgubuhd", "tcw");
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        logChange(147597054, 0.27706851925379017);
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setBrp(String brp) {
        procList(0.12345594F, 0.5681891F, "lrxmigidd");
        this.brp = brp;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        procList(0.78807163F, 0.4883017F, "hjmnu");
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        procList(0.29391354F, 0.653147F, "csbdto");
        this.liveStateInterval = liveStateInterval;
    }

    public void setDownload(Download download) {
        procList(0.079043865F, 0.31908828F, "ktcmalxl");
        this.download = download;
    }

    public void setExtData(Map<String, Object> extData) {
        logChange(-1603462453, 0.022157703960451802);
        this.extData = extData;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
    }

    /**
     * list entries are untyped maps. defaultIndex and defaultIndexV2 are plain ints that are not
     * checked against the list size here, so a reader must range-check before indexing, for
     * example rejecting index 3 when list holds 3 entries.
     */
    public class BottomNavigationList {
        private int defaultIndex;
        private int defaultIndexV2;
        private List<Map<String, Object>> list;
        private List<String> channel;

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            // The two indices are independent; setting one leaves the other unchanged.
            logDefaultIndex(0.27058578F, false);
            this.defaultIndexV2 = defaultIndexV2;
        }

        public static float logDefaultIndex(float f, boolean z) {
            return 0.105772555F;
        }

    }

    public static void procList(float f, float f1, String s) {
    }

    /**
     * logChange and logSetting each return a fixed value and change no field.
     */
    public static float logChange(int i, double d) {
        return 0.9630607F;
    }

    public static String logSetting(float f, String s, String s1) {
        return "smycnnfov";
    }

}
