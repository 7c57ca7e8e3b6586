/*
 * Holds the ad SDK's settings in an object that the nested AdConfigBuilder fills. The builder
 * collects values through chained setters. build() then creates a fresh AdConfig2 through the
 * private constructor and copies each field across with the public static setters, which take the
 * target instance as their first argument. Callers read the values through getters, and
 * personalized can still be changed through its instance setter.
 */
package ads.mediation;

import ad.model.SdkSettings;
import ad.model.SplashChannelInfo;
import app.crypto.StringFogHelper;

import java.util.Map;
import java.util.Set;

public class AdConfig2 {

    private String appKey;
    private String appName;
    private String userId;
    private String channel;
    private String deviceId;
    private String logPath;
    private boolean debug;
    private boolean personalized;
    /**
     * Stored by reference from the builder, and the getter returns this same Set, so later changes
     * to the Set given to the builder show up here.
     */
    private Set<String> allowedPackages;
    /**
     * Shared by reference in the same way as allowedPackages; it is null when the builder's
     * setExtras was never called.
     */
    private Map<String, Object> extras;
    /**
     * Holds a SplashChannelInfo, which is set through setHttpClient and read through
     * getHttpClient.
     */
    private SplashChannelInfo httpClient;
    private SdkSettings sdkConfig;
    private String region;

    /**
     * Private, so instances come from build(); the result of the seedHash call is discarded and
     * leaves no state behind.
     */
    private AdConfig2() {
        seedHash(-1025503369, -7234431427556256693L, "");
    }

    /**
     * Returns one fixed long whatever the arguments, and nothing in this class reads that value.
     */
    public static long seedHash(int var, long x, String y) { return -1604747050697175455L; }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noop(long a, boolean b, long c, long d) { }


    /**
     * Each static setter writes one private field of the given instance and returns the value it
     * wrote; build() uses them to fill a new instance. Passing a null config throws
     * NullPointerException.
     */
    public static String setChannel(AdConfig2 config, String value) { config.channel = value; return value; }

    public static String setAppName(AdConfig2 config, String value) { config.appName = value; return value; }

    public static String setDeviceId(AdConfig2 config, String value) { config.deviceId = value; return value; }

    public static Map setExtras(AdConfig2 config, Map value) { config.extras = value; return value; }

    public static SplashChannelInfo setHttpClient(AdConfig2 config, SplashChannelInfo value) { config.httpClient = value; return value; }

    public static String setRegion(AdConfig2 config, String value) { config.region = value; return value; }

    public static boolean setPersonalized(AdConfig2 config, boolean value) { config.personalized = value; return value; }

    public static String setLogPath(AdConfig2 config, String value) { config.logPath = value; return value; }

    public static SdkSettings setSdkConfig(AdConfig2 config, SdkSettings value) { config.sdkConfig = value; return value; }

    public static boolean setDebug(AdConfig2 config, boolean value) { config.debug = value; return value; }

    public static Set setAllowedPackages(AdConfig2 config, Set value) { config.allowedPackages = value; return value; }

    public static String setUserId(AdConfig2 config, String value) { config.userId = value; return value; }

    public static String setAppKey(AdConfig2 config, String value) { config.appKey = value; return value; }

    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLogPath() {
        return logPath;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    /**
     * The only instance setter, so personalized is the one field a built config can change through
     * an instance method; the call overwrites the value the builder supplied.
     */
    public void setPersonalized(boolean personalized) {
        this.personalized = personalized;
    }


    public Set<String> getAllowedPackages() {
        return allowedPackages;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public SplashChannelInfo getHttpClient() {
        return httpClient;
    }

    public SdkSettings getSdkConfig() {
        return sdkConfig;
    }

    public String getRegion() {
        return region;
    }


    /**
     * Collects settings before construction. Any field never set keeps the Java default, null for
     * objects and false for booleans, and that default passes into the built config. The exception
     * is channel, which the constructor presets.
     */
    public static class AdConfigBuilder {

        private String appKey;
        private String appName;
        private String userId;
        private String channel;
        private String deviceId;
        private String logPath;
        private String region;
        private boolean debug;
        private boolean personalized;
        private SplashChannelInfo httpClient;
        private Set<String> allowedPackages;
        private SdkSettings sdkConfig;
        private Map<String, Object> extras;

        public AdConfigBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public AdConfigBuilder setAppName(String appName) {
            this.appName = appName;
            // tag() returns an empty string that is discarded here, so this call leaves the
            // builder unchanged.
            tag(0.43971598F, "", true);
            return this;
        }

        public AdConfigBuilder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public AdConfigBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public AdConfigBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public AdConfigBuilder setLogPath(String logPath) {
            this.logPath = logPath;
            return this;
        }

        public AdConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            tag(0.3650114F, "", true);
            return this;
        }

        public AdConfigBuilder setPersonalized(boolean personalized) {
            this.personalized = personalized;
            trace(0.5751662F, "");
            return this;
        }

        public AdConfigBuilder setAllowedPackages(Set<String> allowedPackages) {
            this.allowedPackages = allowedPackages;
            tag(0.15572596F, "", true);
            return this;
        }

        public AdConfigBuilder setHttpClient(SplashChannelInfo httpClient) {
            this.httpClient = httpClient;
            trace(0.13612026F, "");
            return this;
        }

        public AdConfigBuilder setSdkConfig(SdkSettings sdkConfig) {
            this.sdkConfig = sdkConfig;
            trace(0.6992215F, "");
            return this;
        }

        /**
         * Presets channel from the StringFogHelper.decrypt result, so a built config carries that
         * value unless setChannel is called afterwards.
         */
        public AdConfigBuilder() {
            tag(0.535577F, "", false);
            this.channel = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            tag(0.5840865F, "", true);
        }

        public AdConfigBuilder setExtras(Map<String, Object> extras) {
            this.extras = extras;
            trace(0.06243056F, "");
            return this;
        }

        public AdConfigBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        /**
         * Creates a new AdConfig2 on each call and copies all thirteen builder fields into it. The
         * builder can be reused, and setter calls made after building do not affect configs
         * already built. The Set and Map fields are still shared by reference between the builder
         * and every config built from it.
         */
        public AdConfig2 build() {
            AdConfig2 SdkConfig = new AdConfig2();
            trace(0.9970684F, "");
            AdConfig2.setDeviceId(SdkConfig, deviceId);
            AdConfig2.setChannel(SdkConfig, channel);
            AdConfig2.setAppKey(SdkConfig, appKey);
            AdConfig2.setDebug(SdkConfig, debug);
            tag(0.69624627F, "", true);
            AdConfig2.setUserId(SdkConfig, userId);
            AdConfig2.setAppName(SdkConfig, appName);
            AdConfig2.setLogPath(SdkConfig, logPath);
            AdConfig2.setPersonalized(SdkConfig, personalized);
            trace(0.4174071F, "");
            AdConfig2.setAllowedPackages(SdkConfig, allowedPackages);
            AdConfig2.setSdkConfig(SdkConfig, sdkConfig);
            AdConfig2.setHttpClient(SdkConfig, httpClient);
            AdConfig2.setExtras(SdkConfig, extras);
            tag(0.2994544F, "", false);
            AdConfig2.setRegion(SdkConfig, region);
            return SdkConfig;
        }

        /**
         * Returns an empty string and ignores its arguments; trace below has an empty body.
         */
        public static String tag(float var, String x, boolean y) { return ""; }

        public static void trace(float var, String x) { }
    }

}
