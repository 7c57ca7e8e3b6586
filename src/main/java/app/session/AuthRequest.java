/*
 * Holds the settings for a session (app and user ids, device details, flags and a JSON extras
 * object) and turns them into an AdConfig2 on demand. Instances can be made with the nested
 * Builder, whose build() pushes each builder field through the matching setter. getOrCreateRequest
 * assembles the AdConfig2 once and caches it. It mixes stored fields with ids read live from
 * SdkFacade through resolveChannel and resolveUserId, a flag from QfqPreferencesUtil, and a region
 * read from extras. Because of that cache, setters called after the first build do not change the
 * returned AdConfig2 unless setRequest(null) clears it first.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import ads.mediation.AdConfig2;

import ad.model.SdkSettings;
import ad.model.SplashChannelInfo;

import app.config4.StringDecoder;

import ads.reward.SdkFacade;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 认证请求
 *
 */
public class AuthRequest {
    private String userKey;
    /**
     * Returned by resolveChannel when SdkFacade reports no session id.
     */
    private String fallbackId;
    private String appId;
    private String brand;
    private boolean cacheable;
    private String osName;
    private boolean ready;
    private boolean persistent;
    private boolean enabled;
    /**
     * Cached result of getOrCreateRequest; null means the next call rebuilds it.
     */
    private AdConfig2 request;
    private boolean debug;
    private String secret;
    private String vendor;
    /**
     * isIdListed treats this as a list of ids joined by a separator; the Builder starts it from a
     * decoded default.
     */
    private String deviceId;
    private String version;
    /**
     * 是否下线
     */
    private boolean offline;
    private SplashChannelInfo tracker;
    /**
     * Returned by resolveUserId when SdkFacade has no ad unit id; the Builder has no step for it,
     * so it stays null until setIdList is called.
     */
    private String idList;
    private String model;
    private boolean authorized;
    /**
     * Defaults to true here and in the Builder, so build() keeps it on unless
     * withTrackingEnabled(false) is called.
     */
    private boolean trackingEnabled = true;
    private boolean silent;

    private boolean verbose;

    private boolean vipFlag;

    private String region;
    private String buildId;

    private String language;

    /**
     * Free-form JSON; getOrCreateRequest reads its region key from here, and the Builder hands its
     * own object in by reference.
     */
    private JSONObject extras;

    private SdkSettings handler;


    public JSONObject getExtras() {
        return extras;
    }

    public void setExtras(JSONObject extras) {
        // Replaces the whole object, so entries added by earlier putExtra calls are dropped;
        // passing null clears extras.
        this.extras = extras;
        touch(true);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 首次调用时构建并缓存请求
     */
    public AdConfig2 getOrCreateRequest(Context context) {
        // The null check is the only gate, so a request built before later setters run keeps the
        // old values.
        if (request == null) {
            touch(false);
            // A missing extras object gives an empty region, and org.json optString also returns
            // an empty string for a missing key, so regionValue is never null.
            String regionValue = getExtras() == null ? "" : getExtras().optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            Map<String, Object> map = null;
            // The extras map stays null unless the stored preference is true; in that case it
            // carries a single entry whose value is 1.
            if (QfqPreferencesUtil.getBoolean(context, StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                map = new HashMap<>();
                touch(false);
                map.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
            }

            // The device id comes from resolveChannel (session id or fallbackId) and the channel
            // from resolveUserId (ad unit id or idList). The debug flag is taken from cacheable
            // and personalization from authorized, and the allowed-package set is always empty.
            AdConfig2 build = new AdConfig2.AdConfigBuilder().setDeviceId(resolveChannel()).setUserId(getUserKey()).setChannel(resolveUserId()).setLogPath(StringDecoder.decrypt(new byte[]{}, new byte[]{})).setAppName(context.getPackageName()).setAppKey(getAppId()).setDebug(isCacheable()).setPersonalized(isAuthorized()).setSdkConfig(getHandler()).setHttpClient(getTracker()).setExtras(map).setAllowedPackages(CollectionUtils.newHashSet(
                    new String[]{})).setRegion(regionValue)
                    .build();
            touch(true);
            // Assigned only after build() returns, so an exception from the builder leaves request
            // null and the next call tries again.
            request = build;
        }
        return request;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Lets callers inject a prebuilt AdConfig2, or pass null to make getOrCreateRequest rebuild.
     */
    public void setRequest(AdConfig2 request) {
        this.request = request;
        touch(false);
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setHandler(SdkSettings handler) {
        this.handler = handler;
    }

    public void setLanguage(String language) {
        this.language = language;
        touch(false);
    }

    /**
     * deviceId 拆分后的列表中是否包含当前用户 id
     */
    public boolean isIdListed() {
        String offlineIds = getDeviceId();
        // A null or empty deviceId returns false before SdkFacade is consulted.
        if (TextUtils.isEmpty(offlineIds)) {
            return false;
        }
        touch(false);
        String userId = resolveUserId();
        // String.split treats the separator as a regular expression and drops trailing empty
        // pieces. The pieces are never null, so a null userId never matches.
        List<String> ids = Arrays.asList(offlineIds.split(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        return ids.contains(userId);
    }

    /**
     * Returns the same field as isEnabled.
     */
    public boolean isActive() {
        return enabled;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;

        touch(true);
    }


    /**
     * 会话 id 为空时回退到 fallbackId
     */
    public String resolveChannel() {
        String channelId = SdkFacade.getSessionId();
        // TextUtils.isEmpty treats null and "" alike; fallbackId may itself be null, and is then
        // returned as is.
        if (TextUtils.isEmpty(channelId)) {
            channelId = fallbackId;

            touch(true);
        }
        return channelId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }


    public void setAppId(String appId) {
        this.appId = appId;
        touch(true);
    }


    public void putExtra(String key, Object value) {
        // Creates extras lazily; until the first put it stays null, and getOrCreateRequest then
        // uses an empty region.
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            touch(false);
            // JSONObject.put rejects NaN or infinite numbers with JSONException, which is printed
            // and leaves extras unchanged; this method does not throw it.
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isSilent() {
        return silent;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
        touch(false);
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
        touch(false);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        touch(false);
    }

    public boolean isPersistent() {
        return persistent;
    }

    public String getSecret() {
        return secret;
    }

    public void setRegionAndBuildId(String region, String buildId) {
        this.region = region;
        touch(false);
        this.buildId = buildId;
    }

    public void setReady(boolean ready) {
        this.ready = ready;

        touch(true);
    }

    public String getRegion() {
        return region;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public String getOsName() {
        return osName;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isReady() {
        return ready;
    }


    public String resolveUserId() {
        String chnId = SdkFacade.getAdUnitId();
        // Same fallback pattern as resolveChannel: an empty or null ad unit id gives idList, which
        // may be null.
        if (TextUtils.isEmpty(chnId)) {
            return idList;
        }
        touch(false);
        return chnId;
    }

    public void setTracker(SplashChannelInfo tracker) {
        this.tracker = tracker;

        touch(true);
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
        touch(false);
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setFallbackId(String fallbackId) {
        this.fallbackId = fallbackId;
        touch(false);
    }

    public String getVendor() {
        return vendor;
    }

    /**
     * Parameters arrive as ready then persistent; build() passes them in that order.
     */
    public void setPersistentAndReady(boolean ready, boolean persistent) {
        this.persistent = persistent;

        touch(true);
        this.ready = ready;
    }

    public void setIdList(String idList) {
        this.idList = idList;
        touch(false);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;

        touch(true);
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setModel(String model) {
        this.model = model;
    }


    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;

        touch(true);
    }

    public String getVersion() {
        return version;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;

        touch(true);
    }

    public String getBuildId() {
        return buildId;
    }

    public String getAppId() {
        return appId;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;

        touch(true);
    }

    public String getLanguage() {
        return language;
    }

    public SplashChannelInfo getTracker() {
        return tracker;
    }

    public SdkSettings getHandler() {
        return handler;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isVipFlag() {
        return vipFlag;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public void setCredentials(String secret, String vendor) {
        this.secret = secret;
        touch(false);
        this.vendor = vendor;
    }

    public void setVersion(String version) {
        this.version = version;

        touch(true);
    }

    public boolean isOffline() {
        return offline;
    }

    /**
     * Collects values with no side effects and copies them into a new AuthRequest on build(). Each
     * build() returns a fresh instance, but the extras JSONObject and the handler and tracker
     * references are shared with the builder, not copied.
     */
    public final static class Builder {
        private String userKey;
        private String fallbackId;
        private String appId;
        private String brand;
        private boolean cacheable;
        private String osName;

        private boolean ready;
        private boolean persistent;
        private boolean enabled;

        private boolean debug;
        private String secret;
        private String vendor;

        private String deviceId;
        private String version;
        /**
         * 是否下线, 默认上线
         */
        private boolean offline;

        private boolean trackingEnabled = true;
        private String language;
        private SplashChannelInfo tracker;
        private String buildId;
        private String region;
        private boolean authorized;
        private boolean silent;

        private boolean verbose;

        private JSONObject extras;

        private SdkSettings handler;

        public Builder() {
            // deviceId starts from a value decoded by StringDecoder; withDeviceId replaces it.
            deviceId = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        public Builder withFallbackId(String fallbackId) {
            this.fallbackId = fallbackId;
            return this;
        }

        public Builder withExtras(JSONObject extras) {
            this.extras = extras;
            return this;
        }

        public Builder withBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder withLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder withReady(boolean ready) {
            this.ready = ready;
            return this;
        }

        /**
         * Adds to the current extras object, creating one if absent; after withExtras(obj) the
         * entry lands in the caller's obj itself.
         */
        public Builder withExtra(String key, Object value) {
            if (extras == null) {
                extras = new JSONObject();
            }
            try {
                extras.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public Builder withTrackingEnabled(boolean trackingEnabled) {
            this.trackingEnabled = trackingEnabled;
            return this;
        }

        public Builder withOsName(String osName) {
            this.osName = osName;
            return this;
        }

        public Builder withOffline(boolean offline) {
            this.offline = offline;
            return this;
        }

        public Builder withRegionAndBuildId(String region, String buildId) {
            this.region = region;
            this.buildId = buildId;
            return this;
        }

        public Builder withVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder withSilent(boolean silent) {
            this.silent = silent;
            return this;
        }

        public Builder withCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }

        public Builder withVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        /**
         * model, idList and vipFlag have no builder step and keep their defaults. The cached
         * AdConfig2 starts null, so the first getOrCreateRequest call builds it.
         */
        public AuthRequest build() {
            AuthRequest request = new AuthRequest();
            request.setUserKey(userKey);
            request.setFallbackId(fallbackId);
            request.setAppId(appId);
            request.setCacheable(cacheable);
            request.setBrand(brand);
            request.setOsName(osName);

            // withReady and withFlags both write the same ready field, so whichever was called
            // last supplies the value passed here.
            request.setPersistentAndReady(ready, persistent);
            request.setEnabled(enabled);
            request.setTrackingEnabled(trackingEnabled);
            request.setAuthorized(authorized);
            request.setLanguage(language);
            request.setRegionAndBuildId(region, buildId);
            request.setCredentials(secret, vendor);

            request.setDeviceId(deviceId);
            request.setOffline(offline);
            request.setVersion(version);
            request.setVerbose(verbose);
            request.setDebug(debug);
            request.setExtras(extras);
            request.setHandler(handler);
            request.setTracker(tracker);
            request.setSilent(silent);
            return request;
        }

        public Builder withDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder withCredentials(String secret, String vendor) {
            this.secret = secret;
            this.vendor = vendor;
            return this;
        }

        public Builder withAuthorized(boolean authorized) {
            this.authorized = authorized;
            return this;
        }

        public Builder withTracker(SplashChannelInfo tracker) {
            this.tracker = tracker;
            return this;
        }

        public Builder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder withUserKey(String userKey) {
            this.userKey = userKey;
            return this;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withFlags(boolean ready, boolean persistent) {
            this.persistent = persistent;
            this.ready = ready;
            return this;
        }

        public Builder withHandler(SdkSettings handler) {
            this.handler = handler;
            return this;
        }

        public static float ping() {
            return 0.36264688F;
        }

        public static double blend(double first, double second) {
            return 0.7628757697053226;
        }

        public static float weigh(String text) {
            return 0.65483946F;
        }

        public static long stamp(boolean first, boolean second, int count, long seed) {
            return -3768460600537019509L;
        }

        public static long hash(float factor, long seed, boolean flag) {
            return 459419465402263623L;
        }
    }

    public static int touch(boolean x) {
        return 342723890;
    }

}
