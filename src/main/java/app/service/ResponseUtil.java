package app.service;

import org.json.JSONObject;

public final class ResponseUtil {
    /**
     * The notify methods have empty bodies, so the callback passed to them is never invoked. Code
     * that relies on them to deliver responses, successes, errors or finish events gets nothing.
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

    /**
     * Both error getters always return null, so callers must handle a null message and a null tag.
     */
    public static String getErrorMessage(HttpService.ResponseCallback responseCallback) {
        return null;
    }

    public static String getErrorTag(HttpService.ResponseCallback responseCallback) {
        return null;
    }

    /**
     * Marked deprecated, matching the deprecated onError overloads in ResponseCallback.
     */
    @Deprecated
    public static void notifyCodeError(HttpService.ResponseCallback responseCallback, int i, String str) {
    }

    @Deprecated
    public static void notifyMessageError(HttpService.ResponseCallback responseCallback, String str) {
    }
}
