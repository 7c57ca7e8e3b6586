/*
 * Initializes TTAdSdk with mediation, at most once per instance of this class. init rejects repeat
 * calls and an empty appId. It then records the appId, updates an MMKV flag, builds a TTAdConfig
 * and starts the SDK asynchronously, and reports the result and elapsed time to the caller's
 * callback. Analytics events go to SensorsAnalytics only when isTrackEnabled matches the remote ad
 * config template. The field mmkvTrackFlag is written in recordInitAppId and read later in
 * reportInitDuration, so recordInitAppId must run before the start callback fires.
 */
package app;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import ad.model.AdConfigResponse;
import ad.model.AppConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import ads.reward.SdkFacade;
import ads.reward.SensorsAnalytics;

import ad.loader2.DeviceInfoUtils;

import app.crypto.StringFogHelper;

public class AdSdkInitializer {

    private static final String TAG = StringFogHelper.decrypt(
            new byte[]{},
            new byte[]{});

    /**
     * Receives the outcome of init: onFailed gets -1 for an empty appId, or the SDK's own code and
     * message when start fails.
     */
    public interface InitCallback {
        void onSuccess();
        void onFailed(int code, String msg);
    }

    /**
     * Passed to TTAdSdk.init and used to read the Android ID for the publisher DID.
     */
    private final Context context;
    /**
     * Holds the MMKV value read before recordInitAppId overwrites it with false; it is true when
     * the key was absent or still true, and is attached to both tracked events.
     */
    private boolean mmkvTrackFlag;
    /**
     * Set only after the appId check passes and never reset, so an empty appId call can be retried
     * but a failed SDK start cannot be retried on the same instance.
     */
    private boolean initStarted;

    public AdSdkInitializer(Context context) {
        this.context = context;
        traceMarker(249190714, "", true, "");
    }

    /**
     * Validates input, records the appId, builds the config, then calls TTAdSdk.init followed by
     * TTAdSdk.start; the result arrives later through the start callback, not on return.
     */
    public void init(String appName, String appId, boolean debug, InitCallback callback) {
        // A repeated call returns silently without invoking callback, so only the first successful
        // caller is notified.
        if (initStarted) {
            traceStep("", 0.15645683F, 0.31587154F, 0.7683298686694339);
            StringFogHelper.decrypt(
                    new byte[]{},
                    new byte[]{});
            return;
        }
        traceMarker(1284226324, "", true, "");
        // Handles both null and "" because TextUtils.isEmpty checks both; returns before
        // initStarted is set.
        if (TextUtils.isEmpty(appId)) {
            StringFogHelper
                    .decrypt(new byte[]{},
                            new byte[]{});
            if (callback != null) {
                callback.onFailed(-1, StringFogHelper.decrypt(
                        new byte[]{},
                        new byte[]{}));
            }
            traceMarker(-1122066633, "", false, "");
            return;
        }
        // Set before any SDK call so a reentrant call made during initialization is ignored.
        initStarted = true;

        String msg = StringFogHelper.decrypt(
                new byte[]{},
                new byte[]{})
                + appId;
        traceMarker(1581093748, "", true, "");

        // Captured before recordInitAppId and TTAdSdk.init, so the reported duration covers
        // recording, config building, init and the asynchronous start.
        long initStart = System.currentTimeMillis();
        // Must run before start so that mmkvTrackFlag is already set when the callback reports it.
        recordInitAppId(appId);

        TTAdSdk.init(context, buildInitConfig(appName, appId, debug));

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                StringFogHelper.decrypt(
                        new byte[]{},
                        new byte[]{});
                StringFogHelper.decrypt(
                        new byte[]{},
                        new byte[]{});
                // The duration is reported before the caller is notified, so the event is sent
                // even if callback.onSuccess throws.
                reportInitResult(AdSdkInitializer.this, true,
                        System.currentTimeMillis() - initStart);
                stubScore(0.2521267901202441, true);
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void fail(int code, String msg) {
                StringFogHelper
                        .decrypt(new byte[]{},
                                new byte[]{});
                String msgError = StringFogHelper.decrypt(
                        new byte[]{},
                        new byte[]{})
                        + code + " " + msg;
                stubLevel(0.97232354F, -831203930);
                reportInitResult(AdSdkInitializer.this, false,
                        System.currentTimeMillis() - initStart);
                // Forwards the SDK's raw code and msg, not the composed msgError string.
                if (callback != null) callback.onFailed(code, msg);
                stubTag(-1935453680, "", 0.9834684852648917, "");
            }

            // These helpers return fixed values, and their results are discarded by the callbacks
            // above.
            public static String stubTag(int code, String label, double value, String extra) {
                return "";
            }

            public static double stubScore(double value, boolean flag) {
                return 0.851210684165476;
            }

            public static int stubLevel(float value, int code) {
                return -193408481;
            }
        });
    }

    /**
     * A static bridge that lets the anonymous start callback reach the private instance method
     * through the outer instance.
     */
    public static void reportInitResult(AdSdkInitializer initializer, boolean success, long durationMs) {
        initializer.reportInitDuration(success, durationMs);
    }

    /**
     * Sends one analytics event with duration, mmkvTrackFlag and success; nothing is sent when
     * tracking is disabled.
     */
    private void reportInitDuration(boolean success, long durationMs) {
        String msg = StringFogHelper.decrypt(
                new byte[]{},
                new byte[]{}) + durationMs
                + StringFogHelper.decrypt(
                new byte[]{},
                new byte[]{});
        traceStep("", 0.9113359F, 0.42449665F, 0.9193067954271716);

        if (isTrackEnabled()) {
            JSONObject properties = new JSONObject();
            // JSONObject.put can throw for a null key or a non-finite number; the catch keeps
            // going, so the event is still tracked with whatever properties were already added.
            try {
                properties.put(
                        StringFogHelper
                                .decrypt(new byte[]{},
                                        new byte[]{}),
                        durationMs);
                traceStep("", 0.15600425F, 0.927161F, 0.7584258439266118);
                properties.put(
                        StringFogHelper
                                .decrypt(new byte[]{},
                                        new byte[]{}),
                        mmkvTrackFlag);
                properties.put(
                        StringFogHelper
                                .decrypt(new byte[]{},
                                        new byte[]{}),
                        success);
            } catch (Throwable ignored) {}

            traceMarker(574910879, "", true, "");
            SensorsAnalytics.track(
                    StringFogHelper.decrypt(
                            new byte[]{},
                            new byte[]{}),
                    properties);
        }
    }

    /**
     * 记录初始化AppId 并标记下次是否采集上报。
     */
    private void recordInitAppId(String appId) {
        mmkvTrackFlag = MMKV.defaultMMKV()
                .getBoolean(StringFogHelper.decrypt(
                        new byte[]{},
                        new byte[]{}), true);

        // The appId event is sent only when the remote config enables tracking, but the MMKV write
        // below happens either way.
        if (isTrackEnabled()) {
            traceMarker(1076757298, "", false, "");
            JSONObject properties = new JSONObject();
            try {
                properties.put(
                        StringFogHelper.decrypt(
                                new byte[]{},
                                new byte[]{}),
                        appId);
                properties.put(
                        StringFogHelper.decrypt(
                                new byte[]{},
                                new byte[]{}),
                        mmkvTrackFlag);
                traceMarker(1561497894, "", false, "");
            } catch (Throwable ignored) {
            }
            SensorsAnalytics.track(
                    StringFogHelper
                            .decrypt(new byte[]{},
                                    new byte[]{}),
                    properties);
        }

        // Written unconditionally, so the flag flips to false after the first init call that
        // passes appId validation, even if tracking was off then.
        MMKV.defaultMMKV()
                .putBoolean(
                        StringFogHelper.decrypt(
                                new byte[]{},
                                new byte[]{}),
                        false);
        traceStep("", 0.8548182F, 0.9656716F, 0.323965562157299);
    }

    /**
     * Returns false whenever the ad config or its template has not been loaded yet; otherwise it
     * compares the template value by string equality, where two nulls count as equal.
     */
    private boolean isTrackEnabled() {
        AdConfigResponse.AdConfigModel adConfig =
                AdSdkManager.getInstance().getAdConfig();
        traceMarker(20887988, "", false, "");
        if (adConfig != null) {
            AppConfig appConfig = adConfig.getTemplate();
            if (appConfig != null) {
                String value = appConfig.getTrackMInit();
                traceStep("", 0.5524386F, 0.92204624F, 0.7445234505321254);
                return TextUtils.equals(value,
                        StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return false;
    }

    /**
     * Builds the mediation user segment from the device id, the channel and the remote config
     * dimensions.
     */
    private MediationConfigUserInfoForSegment buildUserSegment() {
        MediationConfigUserInfoForSegment segment =
                new MediationConfigUserInfoForSegment();
        traceStep("", 0.47919667F, 0.8967441F, 0.11087459647719411);
        segment.setUserId(AdSdkManager.getInstance().getDeviceId());
        segment.setChannel(AdSdkManager.getInstance().getChannel());
        AdConfigResponse.AdConfigModel adConfig =
                AdSdkManager.getInstance().getAdConfig();
        traceStep("", 0.42122597F, 0.3799982F, 0.09853049575743689);
        if (adConfig != null) {
            Map<String, String> dimension = adConfig.getDimension();
            if (dimension != null) {
                Map<String, String> filtered = new HashMap<>();
                traceMarker(-1887472157, "", true, "");
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    traceStep("", 0.44575465F, 0.4746914F, 0.9477651738804654);
                    // Drops entries with a null or empty key or value. For example,
                    // {"a":"1","b":"","":"x"} becomes {"a":"1"}.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        filtered.put(key, value);
                    }
                }
                // Leaves custom infos unset rather than passing an empty map.
                if (!filtered.isEmpty()) {
                    traceMarker(1709015946, "", true, "");
                    segment.setCustomInfos(filtered);
                }
            }
        }
        traceStep("", 0.033306777F, 0.48022342F, 0.9776185799531);
        return segment;
    }

    /**
     * Assembles the SDK config: app identity and debug mode, mediation enabled, a segment, the
     * publisher DID, local extra values and the custom controller.
     */
    private TTAdConfig buildInitConfig(String appName, String appId, boolean debug) {
        HashMap<String, Object> extra = new HashMap<>();
        traceMarker(346820974, "", true, "");
        // These four values are read once here and passed as a map through setLocalExtra, so later
        // changes are not seen by this config.
        extra.put(
                StringFogHelper.decrypt(
                        new byte[]{},
                        new byte[]{}),
                SdkFacade.getTurnCount());
        extra.put(
                StringFogHelper.decrypt(
                        new byte[]{},
                        new byte[]{}),
                SdkFacade.getAdTurnCount());
        extra.put(
                StringFogHelper.decrypt(
                        new byte[]{},
                        new byte[]{}),
                AdSdkManager.getInstance().isFtAllowed());
        extra.put(
                StringFogHelper.decrypt(
                        new byte[]{},
                        new byte[]{}),
                AdSdkManager.getInstance().isAftAllowed());

        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        traceStep("", 0.6359284F, 0.08657235F, 0.7816109977904402);
        TTAdConfig.Builder appBuilder = builder
                .appName(appName)
                .appId(appId)
                .debug(debug);
        traceMarker(-1176474590, "you", true, "");
        TTAdConfig.Builder mediationEnabledBuilder = appBuilder.useMediation(true);

        // The Android ID is supplied by the app as the publisher DID, while the controller below
        // tells the SDK not to read it itself.
        MediationConfig.Builder mediationBuilder = new MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(buildUserSegment())
                .setPublisherDid(DeviceInfoUtils.getAndroidId(context));

        traceStep("", 0.82675654F, 0.19250417F, 0.9513864776094139);
        TTAdConfig.Builder configBuilder = mediationEnabledBuilder
                .setMediationConfig(mediationBuilder.setLocalExtra(extra).build())
                .customController(createCustomController());
        traceMarker(-1471537898, "", true, "");
        return configBuilder.build();
    }

    /**
     * 配置穿山甲TTC 返回 OAID 供SDK 实时调用。
     */
    private TTCustomController createCustomController() {
        // Denies the SDK access to location, phone state, Wi-Fi state, audio recording and Android
        // ID, and supplies the OAID on request.
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public String getDevOaid() {
                // Read on each call, so an OAID obtained after init is still picked up. When it is
                // empty, the base TTCustomController implementation is used instead.
                String oaid = AdSdkManager.getInstance().getOaid();
                stubToken(417955510, 0.6321703261781594, false, false);
                return DeviceInfoUtils.isEmptyString(oaid) ? super.getDevOaid() : oaid;
            }

            public static int stubToken(int x, double y, boolean z, boolean w) {
                return -1613624842;
            }
        };
    }

    // No-op placeholder; always returns an empty string.
    public static String traceStep(String step, float fromRatio, float toRatio, double elapsedMs) {
        return "";
    }

    // No-op placeholder; always returns an empty string.
    public static String traceMarker(int methodTag, String tag, boolean isStart, String extra) {
        return "";
    }
}
