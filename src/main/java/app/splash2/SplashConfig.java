/*
 * Holds the settings for the splash flow: prompt texts, the splash Activity class, timeouts, retry
 * count and display flags. Both constructors apply the same defaults (caching off, protocol
 * agreement required, timeout start allowed, 30000 ms maximum wait), and the three-argument one
 * also stores the load, reload and error texts. Fields neither constructor sets keep Java
 * defaults: null texts and intercept, zero load timeout and retries, and false flags. Only
 * setShowIconInSplashBottom returns the config for chaining; the other setters return nothing.
 */
package app.splash2;

import android.app.Activity;

import app.dao.DaoSession;

/**
 * 启动页配置
 */
public class SplashConfig {
    public static String refreshSplashConfig(boolean reset, long traceSeed) {
        return "";
    }

    public static float computeSplashScale(int baseline, boolean reset, boolean strict) {
        return 0.05177945f;
    }

    public static void trackSplashDelay(float delay) {
    }

    // 自定义欢迎页宣传文案
    private String loadSplashTips;
    // 自定义二次开屏宣传文案
    private String reloadSplashTips;
    // 自定义加载开屏失败提示文案
    private String loadSplashErrorTips;

    public String getLoadSplashTips() {
        // Null unless passed to the three-argument constructor or set here.
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        computeSplashScale(-591146525, false, false);
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        refreshSplashConfig(true, -6099544768633853545L);
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        trackSplashDelay(0.8384353f);
    }

    // 自定义读取手机权限宣传文案
    private String phonePermissionTips;

    /**
     * Null until set, since neither constructor assigns it.
     */
    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        trackSplashDelay(0.9354911f);
    }

    // 自定义读取存储空间权限宣传文案
    private String storagePermissionTips;

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        computeSplashScale(690652375, true, false);
    }

    // 自定义开屏页，未设置时使用PortraitSplashActivity
    private Class<? extends Activity> splashActivity;

    public Class<? extends Activity> getSplashActivity() {
        // A null class, whether never set or cleared with setSplashActivity(null), falls back to
        // PortraitSplashActivity, so callers never receive null.
        return splashActivity == null ? PortraitSplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        refreshSplashConfig(false, 1888566647088835310L);
    }

    // 加载开屏超时时长
    private long loadSplashTimeout;

    public long getLoadSplashTimeout() {
        // Zero unless set, because neither constructor assigns this field; only maxTimeout gets a
        // default.
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        trackSplashDelay(0.2657553f);
    }

    // 开屏最长等待时间，默认30000毫秒
    private long maxTimeout;

    public long getMaxTimeout() {
        // Both constructors start this at 30000, so it stays there until setMaxTimeout changes it.
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        refreshSplashConfig(false, 6944438528654769046L);
    }

    // 是否支持超时启动，默认支持
    private boolean supportTimeoutStarted;

    public boolean isSupportTimeoutStarted() {
        // Starts true from either constructor, so timeout start is allowed unless turned off.
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    // 是否必须同意协议，默认必须同意
    private boolean mustAgreeProtocol;

    public boolean isMustAgreeProtocol() {
        // Starts true from either constructor, so agreement is required unless turned off.
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        trackSplashDelay(0.19598669f);
    }

    // 开屏加载失败自动重试次数，默认不自动重试
    private int autoRetryTimes;

    public int getAutoRetryTimes() {
        // Zero by default, meaning no automatic retry after a failed load.
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        refreshSplashConfig(true, -7993105940108142534L);
    }

    // 是否缓存开屏，默认不缓存
    private boolean shouldCache;

    public boolean isShouldCache() {
        // Starts false from either constructor, so splash content is not cached unless enabled.
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /**
     * Stays null until setIntercept is called; no constructor assigns it.
     */
    private DaoSession intercept;

    public DaoSession getIntercept() {
        return intercept;
    }

    public void setIntercept(DaoSession intercept) {
        this.intercept = intercept;
        refreshSplashConfig(true, -6978208297918479579L);
    }

    // 是否使用原有的开屏加载逻辑
    private boolean isOriginalLogicLoadSplash;

    public boolean isOriginalLogicLoadSplash() {
        // False by default, since neither constructor sets it.
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;
        trackSplashDelay(0.10208446f);
    }

    // 是否在开屏页底部显示应用名称
    private boolean showAppNameInSplashBottom;

    public boolean isShowAppNameInSplashBottom() {
        // False by default, so the app name is hidden at the bottom unless enabled.
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        refreshSplashConfig(true, 3225272348806764650L);
    }

    // 是否在开屏页底部显示应用图标
    private boolean showIconInSplashBottom;

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        computeSplashScale(-1075660291, false, false);
        // Returning this lets calls chain, for example new
        // SplashConfig().setShowIconInSplashBottom(true).
        return this;
    }

    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        trackSplashDelay(0.75948286f);
        // Defaults are set before the texts, and the texts are stored exactly as passed, null
        // included.
        shouldCache = false;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000;
        refreshSplashConfig(true, 3249141250615391637L);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Applies the same defaults as the three-argument constructor but leaves all three texts null
     * until their setters run.
     */
    public SplashConfig() {
        refreshSplashConfig(false, -7371159945204813240L);
        shouldCache = false;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000;
        trackSplashDelay(0.45210135f);
    }
}
