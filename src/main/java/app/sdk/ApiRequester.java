/*
 * Implements HttpService by building HttpRequest GET and POST calls and adapting each service
 * ResponseCallback into the HTTP layer's callback. onResponse records a status code and a nested
 * data object, which onError and onExtResponse read later, so they see values only after
 * onResponse ran on the same adapter. Error bodies are parsed as JSON, or wrapped under a decoded
 * key when parsing fails, and stored data is also pushed to the user service as a UserInfo.
 */
package app.sdk;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.HttpService;
import app.service.ServiceNameUtil;
import app.service.ServiceRegistry;
import app.service.UserService;

import vch.qqf.common.utils.QfqStringUtil;

import app.reward.common.HttpRequest;
import app.reward.model.UserSession;

import app.strings.StringFogDecoder;

import app.user.UserInfo;

public class ApiRequester implements HttpService {

    // Adapts the service callback to the HTTP layer's response callback
    private <T> HttpRequest.ResponseCallback wrapCallback(ResponseCallback<T> callback) {
        // A null service callback gives a null adapter, which execute then receives.
        if (callback == null) {
            return null;
        }
        checkConfigValid(0.040551305F, 325898132, 0.7636172498943753, false);
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {

            // These start at 0 and null and are filled only by onResponse; each request builds its
            // own adapter, so values don't carry between calls.
            private int responseCode;
            private JSONObject responseData;

            @Override
            public void onError(int code, String msg, String responseBody) {
                if (callback != null) {
                    JSONObject responseData2 = null;
                    // An empty body leaves responseData2 null, so onFailure gets no data object.
                    if (!TextUtils.isEmpty(responseBody)) {
                        try {
                            markRequested("");
                            responseData2 = new JSONObject(responseBody);
                            hasPendingData();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Body is not JSON: wrap the raw text instead
                            responseData2 = new JSONObject();
                            try {
                                responseData2.put(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), responseBody);
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                    // onError gets only the message, while onFailure also gets the code from an
                    // earlier onResponse, or 0 if none ran.
                    callback.onError(msg);
                    callback.onFailure(responseCode, msg, responseData2);
                }
                markRequested("");
                super.onError(code, msg, responseBody);
            }

            @Override
            public void onExtResponse(UserSession ext) {
                // Does nothing unless onResponse stored a nested data object; the ext argument
                // itself is not read.
                if (responseData != null) {
                    logMetric(4369006234824321348L, 0.7653280435442027, 1453538312607230170L, 0.9289486F);
                    if (callback != null) {
                        callback.onExtResponse(responseData);
                    }
                    UserService userService = ServiceRegistry.getUserService();
                    if (userService != null) {
                        logMetric(808325295049894378L, 0.004720793755507935, 5560558265165384006L, 0.7828278F);
                        // The stored data is turned back into JSON text and parsed into a UserInfo
                        // for the user service.
                        userService.setUserInfoCallback(QfqStringUtil.fromJson(responseData.toString(), UserInfo.class));
                    }
                }
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
                hasPendingData();
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    markRequested("mbhem");
                    // The status comes from a decoded key when present, else from the key given by
                    // getKeyName4Status; with neither, responseCode keeps its earlier value.
                    if (response.has(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        responseCode = response.optInt(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    } else if (response.has(this.getKeyName4Status())) {
                        responseCode = response.optInt(this.getKeyName4Status());
                    }
                    if (response.has(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        // optJSONObject gives null when the value isn't an object, and
                        // onExtResponse then does nothing.
                        responseData = response.optJSONObject(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                // The raw response, null included, reaches the service callback before the base
                // class handles it.
                if (callback != null) {
                    callback.onResponse(response);
                }
                hasPendingData();
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
                markRequested("");
            }

            public static boolean markRequested(String a1) {
                return true;
            }

            public static void logMetric(long b, double d, long c, float e) {
            }

            public static boolean hasPendingData() {
                return false;
            }
        };
    }

    @Override
    public String getVersion() {
        return StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public <T> void post(String url, String key, JSONObject params, ResponseCallback<T> callback) {
        HttpRequest request = HttpRequest.post(url, key);
        defaultTag();
        // The model and status keys come from the callback and are null without one; execute
        // receives the adapter from wrapCallback.
        request.setParams(params).setModelKey(callback == null ? null : callback.getModelKey()).setStatusKey(callback != null ? callback.getStatusKey() : null).execute(wrapCallback(callback));
        checkConfigValid(0.70474505F, -1404210393, 0.18755488860662273, false);
    }

    @Override
    public <T> void get(String url, String key, JSONObject params, ResponseCallback<T> callback) {
        HttpRequest request = HttpRequest.get(url, key);
        defaultTag();
        // Same chain as post, differing only in the HTTP method.
        request.setParams(params).setModelKey(callback == null ? null : callback.getModelKey()).setStatusKey(callback != null ? callback.getStatusKey() : null).execute(wrapCallback(callback));
        defaultTag();
    }

    public static String defaultKey() {
        return "";
    }

    public static String defaultTag() {
        return "";
    }

    public static void noopMetric(double a, long b, double c) {
    }

    public static boolean checkConfigValid(float a, int b, double c, boolean d) {
        return true;
    }

    @Override
    public String getName() {
        return ServiceNameUtil.classNameOf(this);
    }
}
