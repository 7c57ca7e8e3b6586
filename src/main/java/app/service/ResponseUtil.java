/*
 * Holds the static bodies that HttpService.ResponseCallback's default methods forward to, plus
 * notify and formatting helpers. Every method taking a callback either has an empty body or
 * returns null, so a callback that keeps a default gets no side effect and no value. formatValue
 * returns a fixed string and isValid always returns true. Any real behaviour lives in the
 * callback's own overrides.
 */
package app.service;

import org.json.JSONObject;

public final class ResponseUtil {
    /**
     * Takes the raw ResponseCallback type, so a callback of any type argument can be passed
     * without a cast; the call has no effect.
     */
    public static void notifyFinish(HttpService.ResponseCallback responseCallback, boolean z) {
    }

    public static void notifyResponse(HttpService.ResponseCallback responseCallback, JSONObject jSONObject) {
    }

    public static void notifySuccess(HttpService.ResponseCallback responseCallback, JSONObject jSONObject) {
    }

    public static void notifyError(HttpService.ResponseCallback responseCallback, int i, String str, JSONObject jSONObject) {
    }

    public static String formatValue(float f, boolean z) {
        return "ahnbn";
    }

    public static boolean isValid(float f) {
        return true;
    }

    public static String getErrorMessage(HttpService.ResponseCallback responseCallback) {
        return null;
    }

    public static String getErrorTag(HttpService.ResponseCallback responseCallback) {
        return null;
    }

    @Deprecated
    public static void notifyCodeError(HttpService.ResponseCallback responseCallback, int i, String str) {
    }

    @Deprecated
    public static void notifyMessageError(HttpService.ResponseCallback responseCallback, String str) {
    }

    /**
     * The default bodies of HttpService.ResponseCallback's optional callbacks: a callback that
     * overrides one of them and only forwards here keeps the default (nothing to do, or no value,
     * so the request layer uses its own keys).
     */
    public static void onResponse(HttpService.ResponseCallback callback, JSONObject response) {
    }

    public static void onExtResponse(HttpService.ResponseCallback callback, JSONObject response) {
    }

    /**
     * Reached from ResponseCallback.onError(int, String); the one-string onError default goes to
     * onErrorMessage, not to the overload below.
     */
    public static void onError(HttpService.ResponseCallback callback, int code, String message) {
    }

    public static void onError(HttpService.ResponseCallback callback, String message) {
    }

    public static void onErrorMessage(HttpService.ResponseCallback callback, String message) {
    }

    public static void onFinish(HttpService.ResponseCallback callback, boolean success) {
    }

    /**
     * End of the failure chain: onCodeResponse calls onFailure, which calls onFail, which lands
     * here, so overriding any of the three in a callback intercepts it.
     */
    public static void onFail(HttpService.ResponseCallback callback, int code, String message, JSONObject data) {
    }

    public static void onFailure(HttpService.ResponseCallback callback, int code, String message, JSONObject data) {
    }

    /**
     * Shared by getModelKey and getKey, while getStatusKey and getTag both use getTag below; a
     * callback that overrides only one of a pair leaves its twin null.
     */
    public static String getKey(HttpService.ResponseCallback callback) {
        return null;
    }

    public static String getTag(HttpService.ResponseCallback callback) {
        return null;
    }

    public static String getRequestTag(HttpService.ResponseCallback callback) {
        return null;
    }

    public static String getRequestName(HttpService.ResponseCallback callback) {
        return null;
    }

    public static String getCacheKey(HttpService.ResponseCallback callback) {
        return null;
    }

    public static String getUrl(HttpService.ResponseCallback callback) {
        return null;
    }

    public static String getMethod(HttpService.ResponseCallback callback) {
        return null;
    }

    public static String getBody(HttpService.ResponseCallback callback) {
        return null;
    }
}
