/*
 * Caches an AdConfig2 in a static field and checks it against its expiry time. When the config is
 * stale, it is reloaded from ConfigStore's local cache; otherwise a fetch is started through
 * ConfigStore.requestData. Callbacks that arrive while loading is true are queued, each instance
 * once, and all receive the same config when the response arrives. Whenever a config is obtained,
 * its splash duration is copied in milliseconds into the shared SplashConfig held by PushManager.
 */
package splash;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config4.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

import app.sdk.config.AdConfig2;
import app.splash2.PushManager;
import app.splash2.SplashConfig;
import sdk.ConfigStore;

/**
 * 配置管理器，负责拉取配置、缓存配置，并将配置中的开屏时长同步到开屏配置。
 */
public class SplashConfigManager {

    private static volatile AdConfig2 config;
    private static boolean loading = false;
    /**
     * Callbacks waiting for the current fetch; duplicates are detected with contains, which uses
     * equals.
     */
    private static final List<ConfigCallback> pendingCallbacks = new ArrayList<>();

    /**
     * 请求广告配置。若本地缓存有效则直接回调，否则异步拉取配置。
     */
    public static void requestConfig(ConfigCallback callback) {
        AdConfig2 cached = loadCachedConfig();
        if (cached != null) {
            if (callback != null) {
                callback.onConfigLoaded(cached);
            }
            return;
        }

        // A null callback, as passed by refreshConfig, is not queued but can still start a fetch.
        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }

        if (loading) {
            return;
        }
        loading = true;

        ConfigStore.getInstance().requestData(response -> {
            String json = response != null ? response.toString() : null;
            // A null response or a null parse result falls back to a new AdConfig2, so queued
            // callbacks never receive null.
            config = json != null ? QfqStringUtil.fromJson(json, AdConfig2.class) : null;
            if (config == null) {
                config = new AdConfig2();
            }
            for (ConfigCallback cb : pendingCallbacks) {
                cb.onConfigLoaded(config);
            }
            // The timeout is applied after the callbacks run. The queue is cleared and loading
            // reset only after that, so a later request can start a new fetch.
            applySplashTimeout();
            pendingCallbacks.clear();
            loading = false;
        });
    }

    /**
     * 清空本地缓存的配置。
     */
    public static void clearConfig() {
        config = null;
        ConfigStore.getInstance().clearCache();
    }

    /**
     * 将配置中的开屏时长（秒）同步为开屏最大超时时间（毫秒）。
     */
    private static void applySplashTimeout() {
        if (config == null) {
            return;
        }
        SplashConfig splashConfig = PushManager.getInstance().getSplashConfig();
        if (splashConfig == null) {
            splashConfig = new SplashConfig();
            PushManager.getInstance().setSplashConfig(splashConfig);
        }
        // Seconds to milliseconds: for example, a splash time of 5 becomes a 5000 ms maximum
        // timeout.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    /**
     * 获取配置中的用户标签锚点。
     */
    public static String getUserLabelAnchor() {
        // A missing config or an empty anchor falls back to a decoded default.
        if (config == null || TextUtils.isEmpty(config.getUserLabelAnchor())) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return config.getUserLabelAnchor();
    }

    /**
     * 重新拉取配置。
     */
    public static void refreshConfig() {
        requestConfig(null);
    }

    /**
     * 读取本地缓存的配置对象。
     */
    private static synchronized AdConfig2 loadCachedConfig() {
        AdConfig2 cfg = config;
        // A config whose expiry time is at or before now counts as stale. It is replaced by the
        // parsed cached JSON, which may be null and then forces a fetch.
        if (cfg == null || cfg.getExpiredAt() <= System.currentTimeMillis()) {
            JSONObject jo = ConfigStore.getInstance().loadCached();
            cfg = jo == null ? null : QfqStringUtil.fromJson(jo.toString(), AdConfig2.class);
            config = cfg;
        }
        if (cfg != null) {
            applySplashTimeout();
        }
        return cfg;
    }
}
