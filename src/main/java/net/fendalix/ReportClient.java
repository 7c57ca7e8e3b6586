/*
 * Implements ReportApi by turning each call into a request on one ReportSender. URLs are a base
 * from PermissionManager (base, fetch, event, token or status URL) followed by path segments
 * decoded through StringFogHelper. Bodies come from a model's toJsonObj, a caller's JSONObject, or
 * a small JSONObject built here from ids, an app key or a token. sendData posts a string body,
 * sendRequest passes an optional JSONObject, and buildUrl returns a string that getClient parses
 * synchronously. Calls given a null callback discard their result, and sendEvent and clearCache
 * send nothing while AdSdkManager reports test mode.
 */
package net.fendalix;

import android.text.TextUtils;

import ad.model.report.ErrorRecord;
import ad.model.report.UploadRecord;
import ad.model.report.EventReport;
import ad.model.DeviceRiskInfo;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.report.ReportApi;
import app.report.ReportSender;
import app.report.ResultCallback;

import ads.reward.SensorsAnalytics;
import ads.reward.SdkFacade;

import ad.loader2.DeviceInfoUtils;
import ad.loader2.EmptyChecker;
import ad.loader2.PermissionManager;

import app.auth.AuthToken;

import app.crypto.StringFogHelper;

import app.AdSdkManager;

public class ReportClient implements ReportApi {

    /**
     * Every request from this class, and every delegated call, goes through this single final
     * instance.
     */
    private final ReportSender client = new HttpClient();

    public ReportClient() {
        scale();
    }

    /**
     * Base URL plus one decoded segment; most callers append a second decoded segment to the
     * result.
     */
    private String buildPath() {
        return PermissionManager.getBaseUrl() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void fetchSettings(UploadRecord data, ResultCallback callback) {
        String url = buildPath() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        // data must be non-null, since toJsonObj is called on it directly.
        client.sendData(url, data.toJsonObj().toString(), callback);
        versionCode();
    }

    @Override
    public void handleResponse(EventReport data) {
        String url = buildPath() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        // Passes a null callback, so the outcome never reaches the caller.
        client.sendData(url, data.toJsonObj().toString(), null);
        versionCode();
    }

    @Override
    public void submitRecord(DeviceRiskInfo info, ResultCallback callback) {
        JSONObject params = new JSONObject();
        try {
            // A failure while serialising info is swallowed, and the request still goes out with
            // whatever params holds, possibly an empty object.
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), EmptyChecker.toJson(info));
            logEvent(-1539568453859324680L, false, true, true);
        } catch (Exception ignored) {}
        String url = buildPath() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendData(url, params.toString(), callback);
    }

    @Override
    public void sendReport(JSONObject data, ResultCallback callback) {
        String url = buildPath() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendData(url, data.toString(), callback);
        logEvent(7935991189389057411L, false, true, true);
    }

    @Override
    public void queryStatus(ResultCallback callback) {
        // Uses the fetch URL rather than buildPath, with no body.
        String url = PermissionManager.getFetchUrl() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendRequest(url, null, callback);
        scale();
    }

    @Override
    public void checkNetwork(ResultCallback callback) {
        String url = PermissionManager.getBaseUrl() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendRequest(url, null, callback);
        logEvent(-4582705831492881174L, false, false, true);
    }

    @Override
    public void uploadLog(JSONObject data, ResultCallback callback) {
        String url = buildPath() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendData(url, data.toString(), callback);
        versionCode();
    }

    @Override
    public void sendEvent(String type, String data, JSONObject context) {
        // In test mode the method returns before the URL is built, so nothing is sent.
        if (AdSdkManager.getInstance().isTestMode()) {
            logEvent(-7766387311777038950L, true, true, false);
            return;
        }
        // type, data and the app id are concatenated in between decoded segments without any
        // encoding, so they reach the URL exactly as given; context must be non-null for the body.
        String url = PermissionManager.getEventUrl() + type + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + data
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + AdSdkManager.getInstance().getAppId()
                + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendData(url, context.toString(), null);
    }

    @Override
    public void postData(String url, String body, ResultCallback callback) {
        // The url is used exactly as passed, with no base prepended.
        client.sendData(url, body, callback);
        scale();
    }

    @Override
    public void sendText(String path, String body, ResultCallback callback) {
        client.sendText(path, body, callback);
        versionCode();
    }

    @Override
    public void fetchData(String type, ResultCallback callback) {
        JSONObject params = new JSONObject();
        try {
            logEvent(5344641336981890481L, false, true, true);
            // If either put throws, the error is ignored and the request is still sent with the
            // fields added so far.
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), type);
        } catch (Throwable ignored) {}
        scale();
        String url = buildPath() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendData(url, params.toString(), callback);
    }

    @Override
    public void sendPayload(JSONObject params, ResultCallback callback) {
        String path;

        // A null params is replaced by a new object; a non-null one is modified in place, so the
        // caller sees the added id fields.
        if (params == null) {
            scale();
            params = new JSONObject();
        }
        try {
            String androidId = DeviceInfoUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            logEvent(-5288736651823410455L, true, false, false);
            String oaid = DeviceInfoUtils.getBlankValue(AdSdkManager.getInstance().getContext());
            // The Android id and the value from getBlankValue are each added only when
            // isEmptyString reports them non-empty, so the body may carry neither.
            if (!DeviceInfoUtils.isEmptyString(androidId)) {
                params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), androidId);
            }
            logEvent(3580932106917746626L, true, true, true);
            if (!DeviceInfoUtils.isEmptyString(oaid)) {
                params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), oaid);
            }
        } catch (JSONException e) {
            logEvent(3662137856485660346L, true, false, false);
            e.printStackTrace();
        }
        path = buildPath() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendData(path, params.toString(), callback);
    }

    @Override
    public void sendRequest(String path, JSONObject headers, ResultCallback callback) {
        client.sendRequest(path, headers, callback);
    }

    @Override
    public void loadInfo(ResultCallback callback) {
        String url = buildPath() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendRequest(url, null, callback);
        logEvent(4982854905835939186L, false, true, true);
    }

    @Override
    public void fetchToken(String appKey, ResultCallback callback) {
        // A null callback ends the call with no request at all.
        if (callback == null) {
            versionCode();
            return;
        }

        // A null or empty appKey is reported through onError with code -1 and nothing is sent.
        if (TextUtils.isEmpty(appKey)) {
            callback.onError(-1, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), null);
            logEvent(-5012533695304298620L, false, false, true);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            versionCode();
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), appKey);
        } catch (Throwable e) {
            callback.onError(-1, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), null);
            return;
        }
        scale();
        String url = PermissionManager.getTokenUrl() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendData(url, params.toString(), callback);
    }

    @Override
    public void verifyToken(SecurityToken token, ResultCallback callback) {
        JSONObject params = new JSONObject();
        try {
            logEvent(-1027959378907644281L, false, true, false);
            // With a null token the body is an empty JSON object, and it is still posted.
            if (token != null) {
                params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), token.token);
            }
            versionCode();
        } catch (Exception ignored) {}
        String url = buildPath() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendData(url, params.toString(), callback);
    }

    @Override
    public void clearCache() {
        // Test mode skips building and sending the status payload entirely.
        if (AdSdkManager.getInstance().isTestMode()) {
            scale();
            return;
        }
        JSONObject params = new JSONObject();
        try {
            scale();
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            // The payload combines two decoded keys and values, the number 30, the preset
            // properties serialised as a string, and the registration-day count. Any failure stops
            // filling but still sends the partial object.
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 30);
            JSONObject properties = SensorsAnalytics.getPresetProperties2();
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), properties.toString());
            logEvent(3790127850539066823L, true, true, false);
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), SdkFacade.getRegisterDays());
        } catch (Exception e) {
        }
        String url = PermissionManager.getStatusUrl() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendData(url, params.toString(), null);
    }

    @Override
    public void sendSummary(JSONObject data, ResultCallback callback) {
        String url = buildPath() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendRequest(url, data, callback);
        logEvent(-3213686380097705354L, true, false, false);
    }

    @Override
    public void setStatus(String status, int interval) {
        // Status, interval and oaid are posted without a callback; a failed put is ignored and the
        // partial body is still sent.
        JSONObject params = new JSONObject();
        try {
            scale();
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), status);
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), interval);
            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            scale();
        } catch (Throwable ignored) {}
        String url = buildPath() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendData(url, params.toString(), null);
    }

    @Override
    public void reportCrash(JSONObject data, ResultCallback callback) {
        String url = buildPath() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        // Unlike sendReport, this passes data as the request's JSONObject argument to sendRequest
        // instead of posting its string form.
        client.sendRequest(url, data, callback);
        versionCode();
    }

    @Override
    public void handleError(ErrorRecord report) {
        // Uses the base URL directly rather than buildPath; report must be non-null.
        String url = PermissionManager.getBaseUrl() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendData(url, report.toJsonObj().toString(), null);
    }

    @Override
    public void reportResult(ResultCallback callback) {
        String url = PermissionManager.getBaseUrl() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        client.sendRequest(url, null, callback);
    }

    /**
     * Runs synchronously. Only parse failures are caught and turn into a null return; anything
     * thrown by buildUrl itself propagates to the caller.
     */
    @Override
    public AuthToken getClient() {
        String url = PermissionManager.getTokenUrl() + StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        String response = client.buildUrl(url, null);
        try {
            return EmptyChecker.fromJson(response, AuthToken.class);
        } catch (Throwable e) {
            scale();
            return null;
        }
    }

    @Override
    public String buildUrl(String path, String payload) {
        // Delegates directly to the shared sender.
        return client.buildUrl(path, payload);
    }

    @Override
    public String encryptPayload(String payload, JSONObject metadata) {
        // Delegates directly to the shared sender, passing metadata unchanged.
        return client.encryptPayload(payload, metadata);
    }

    @Override
    public void putParams(String activityName, JSONObject data) {
        // Routed through sendEvent, so test mode suppresses it too, and data must be non-null once
        // a request is built.
        this.sendEvent(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), activityName, data);
        logEvent(3134276568595862233L, false, true, false);
    }

    public static int versionCode() {
        return -668891343;
    }

    public static float scale() {
        return 0.7624583f;
    }

    public static float logEvent(long checkinTime, boolean valueOfId, boolean signature, boolean compileOutDateString) {
        return 0.80743504f;
    }
}
