package app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.loader2.AdConfigStore;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.EmptyChecker;
import ad.model.AdConfigResponse;
import ad.model.SdkSettings;
import ad.model.SplashChannelInfo;
import ad.model.UserInfoResult;
import ads.mediation.AdConfig2;
import ads.mediation.StatusCallback;
import ads.reward.SensorsAnalytics;
import app.report.ResultCallback;
import app.report.UrlGuard;

/**
 * 广告 SDK 状态单例：保存初始化参数（AdConfig2）、服务端广告配置、平台用户会话，
 * 负责启动广告 SDK（AdSdkInitializer）并拉取广告配置，完成后通知 StatusCallback。
 */
public class AdSdkManager {
    private static final int STATE_IDLE = 0;
    private static final int STATE_STARTING = 1;
    private static final int STATE_READY = 2;
    private static final int STATE_FAILED = 3;

    private static volatile AdSdkManager instance;

    /** 宿主传入的 SDK 附加开关 */
    public SdkSettings sdkConfig;

    private Application context;
    private AdConfig2 config;
    private AdConfigResponse.AdConfigModel adConfig;
    private UserInfoResult platformSession;
    private ad.model.AdConfig2 mediaConfig;
    private final List<StatusCallback> callbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int state = STATE_IDLE;
    private int failCode;
    private String failMessage;
    private String lastPlatform;
    private int lastPlatformResult;

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /** 保存上下文与初始化参数（不启动 SDK） */
    public void init(Application application, AdConfig2 adConfig2) {
        this.context = application;
        if (adConfig2 == null) {
            return;
        }
        this.config = adConfig2;
        this.sdkConfig = adConfig2.getSdkConfig() != null ? adConfig2.getSdkConfig() : new SdkSettings(false, null);
        Map<String, Object> extras = adConfig2.getExtras();
        if (extras != null) {
            for (Object value : extras.values()) {
                if (value instanceof ad.model.AdConfig2) {
                    mediaConfig = (ad.model.AdConfig2) value;
                    break;
                }
            }
        }
    }

    /** 启动广告 SDK 并拉取广告配置 */
    public void start(Application application, AdConfig2 adConfig2, StatusCallback callback) {
        init(application, adConfig2);
        boolean alreadyStarted;
        synchronized (this) {
            alreadyStarted = state == STATE_STARTING || state == STATE_READY;
            if (!alreadyStarted) {
                state = STATE_STARTING;
            }
        }
        requestInit(callback);
        if (alreadyStarted) {
            return;
        }
        String appName = config != null ? config.getAppName() : null;
        String appId = config != null ? config.getAppKey() : null;
        boolean debug = config != null && config.isDebug();
        SensorsAnalytics.initialize(application, debug, appId, null);
        new AdSdkInitializer(application).init(appName, appId, debug, new AdSdkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                fetchAdConfig();
            }

            @Override
            public void onFailed(int code, String msg) {
                notifyResult(STATE_FAILED, code, msg);
            }
        });
    }

    /** 注册初始化状态回调；已有结果时立即回调 */
    public void requestInit(StatusCallback callback) {
        if (callback == null) {
            return;
        }
        int current;
        synchronized (this) {
            current = state;
            if (current == STATE_IDLE || current == STATE_STARTING) {
                callbacks.add(callback);
                return;
            }
        }
        if (current == STATE_READY) {
            callback.onReady();
        } else {
            callback.onFailure(failCode, failMessage);
        }
    }

    private void fetchAdConfig() {
        UrlGuard.getApi().queryStatus(new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                AdConfigResponse result = EmptyChecker.fromJson(response, AdConfigResponse.class);
                if (result == null || result.getModel() == null) {
                    notifyResult(STATE_FAILED, -1, response);
                    return;
                }
                adConfig = result.getModel();
                AdConfigStore.saveConfig(adConfig);
                notifyResult(STATE_READY, 0, null);
            }

            @Override
            public void onError(int code, String message, String body) {
                notifyResult(STATE_FAILED, code, message);
            }
        });
    }

    private void notifyResult(int newState, int code, String message) {
        final List<StatusCallback> pending;
        synchronized (this) {
            state = newState;
            failCode = code;
            failMessage = message;
            pending = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        mainHandler.post(() -> {
            for (StatusCallback callback : pending) {
                if (newState == STATE_READY) {
                    callback.onReady();
                } else {
                    callback.onFailure(code, message);
                }
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public UserInfoResult getPlatformSession() {
        return platformSession;
    }

    public void setPlatformSession(UserInfoResult session) {
        this.platformSession = session;
    }

    /** 平台用户 id（未登录为 null） */
    public String getPlatformId() {
        if (platformSession == null || platformSession.getModel() == null) {
            return null;
        }
        return platformSession.getModel().getId();
    }

    /** 会话凭据；进程被回收后为 null */
    public String getToken2() {
        return getPlatformId();
    }

    public String getDeviceId() {
        if (config != null && !TextUtils.isEmpty(config.getDeviceId())) {
            return config.getDeviceId();
        }
        return context == null ? null : DeviceInfoUtils.getDeviceId(context);
    }

    public String getOaid() {
        return MMKV.defaultMMKV().getString("qfq_oaid", null);
    }

    public String getAppId() {
        return config == null ? null : config.getAppKey();
    }

    /** 宿主渠道 */
    public String getChannel() {
        return config == null ? null : config.getChannel();
    }

    /** 服务端下发的渠道 */
    public String getFallbackChannel() {
        return adConfig == null ? null : adConfig.getChannel();
    }

    public String getAdMode() {
        return adConfig == null ? null : adConfig.getAb_test_groups();
    }

    public boolean isTestMode() {
        return config != null && config.isDebug();
    }

    public boolean isFtAllowed() {
        return adConfig != null && !TextUtils.isEmpty(adConfig.getFt());
    }

    public boolean isAftAllowed() {
        return adConfig != null && !TextUtils.isEmpty(adConfig.getAft());
    }

    public ad.model.AdConfig2 getMediaConfig() {
        return mediaConfig;
    }

    public SplashChannelInfo getHuaweiSdkConfig() {
        return config == null ? null : config.getHttpClient();
    }

    /** 记录最近一次展示/点击/奖励的平台 */
    public void reportPlatformResult(String platform, int result) {
        this.lastPlatform = platform;
        this.lastPlatformResult = result;
    }
}
