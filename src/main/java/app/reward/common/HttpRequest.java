/*
 * Builds an HTTP GET or POST request from a base URL, a path and JSON params, then hands it to
 * AdSdk's interaction manager along with a ResponseCallback. Callers pick a method through a
 * factory or constructor, chain setters, and call execute. execute fills in defaults, checks the
 * URL, and records the request details on the callback before dispatch. The callback parses the
 * reply as JSON, checks its status fields, converts the model field to T, passes any ext object to
 * CoinManager, and reports through overridable hooks. Any exception along that chain becomes
 * onError with code -1.
 */
package app.reward.common;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.report.ResultCallback;

import ads.mediation.AdSdk;

import app.usercoin.AppContextProvider;
import app.usercoin.CoinManager;

import app.config4.StringDecoder;

import ad.loader2.DeviceInfoUtils;

import vch.qqf.common.utils.QfqStringUtil;

import app.reward.model.UserSession;

public class HttpRequest {

    public String url;
    public String path;
    public JSONObject params;

    private String modelKey;
    private String statusKey;

    /**
     * Fixed at construction; it picks getRequest or postRequest in execute and is passed to the
     * callback for its log summary.
     */
    private final boolean isGetMethod;

    public HttpRequest(boolean isGetMethod) {
        this.isGetMethod = isGetMethod;
    }

    public static HttpRequest get(String url, String path) {
        HttpRequest httpRequest = new HttpRequest(true);
        httpRequest.url = url;
        httpRequest.path = path;
        return httpRequest;
    }

    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest post(String url, String path) {
        HttpRequest httpRequest = new HttpRequest(false);
        httpRequest.url = url;
        httpRequest.path = path;
        return httpRequest;
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    private boolean isUrlValid() {
        String fullUrl = url + path;
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    /**
     * Calling this or getRequest directly skips execute's default URL, its URL check and
     * setRequestBody, so the callback's key names stay null.
     */
    public <T> void postRequest(ResponseCallback<T> callback) {
        AdSdk.getInteractionManager().post(url, path, params, callback);
    }

    public <T> void getRequest(ResponseCallback<T> callback) {
        AdSdk.getInteractionManager().get(url, path, params, callback);
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    /**
     * Creates params on first use. On a JSONException, such as a non-finite double, it logs and
     * returns this without the entry. A null value removes the key, as JSONObject.put does.
     */
    public HttpRequest addParam(String key, Object val) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            params.put(key, val);
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }
        return this;
    }

    public HttpRequest setModelKey(String modelKey) {
        this.modelKey = modelKey;
        return this;
    }

    public HttpRequest setStatusKey(String statusKey) {
        this.statusKey = statusKey;
        return this;
    }

    /**
     * The order matters: defaults are applied before validation, and validation comes before the
     * callback is primed and the request is sent.
     */
    public <T> void execute(ResponseCallback<T> callback) {
        // An empty or null url falls back to the app's base URL plus a fixed suffix.
        if (DeviceInfoUtils.isEmptyString(url)) {
            url = AppContextProvider.getBaseUrl() + StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        if (path == null) {
            path = "";
        }

        // An invalid URL ends the call here without touching the callback, so neither onError nor
        // onFinish fires.
        if (!isUrlValid()) {
            return;
        }

        // A null callback is allowed; the request is still sent, just without response handling.
        if (callback != null) {
            callback.setRequestBody(isGetMethod, url + path, params, modelKey, statusKey);
        }

        if (isGetMethod) {
            getRequest(callback);
        } else {
            postRequest(callback);
        }
    }

    /**
     * Exactly one of clazz or type is set, depending on which constructor ran; handleModel uses
     * clazz first and falls back to type.
     */
    public static abstract class ResponseCallback<T> implements ResultCallback {

        private String requestUrl;
        private JSONObject params;
        private String keyName4Model;
        private String keyName4Status;
        private boolean isGetMethod;
        private Class<T> clazz;
        private Type type;
        private String message;

        public ResponseCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public ResponseCallback(Type type) {
            this.type = type;
        }

        /**
         * This is private, but the enclosing HttpRequest can still call it. Empty or null key
         * names are replaced with fixed default field names, so parsing always has a key to look
         * up.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params, String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : keyName4Status;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * A fixed top-level status field takes priority. If it is present and not 0, its message
         * field is thrown. Otherwise the configured status key is checked the same way. A status
         * that cannot be read as an int raises a JSONException, which is swallowed, so the
         * response passes as successful.
         */
        private void handleStatusCode(JSONObject result) throws QfqHttpException {
            try {
                if (result.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    if (result.getInt(StringDecoder.decrypt(new byte[]{}, new byte[]{})) != 0) {
                        String msg = result.optString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        QfqHttpException httpException = new QfqHttpException(msg);
                        throw httpException;
                    }
                } else {
                    if (result.has(getKeyName4Status()) && result.getInt(getKeyName4Status()) != 0) {
                        // This stays empty when neither message field exists. The first field
                        // checked is preferred over the second.
                        String errorMsg = "";

                        if (!result.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            if (result.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                errorMsg = result.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            }
                        } else {
                            errorMsg = result.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        }
                        QfqHttpException httpException = new QfqHttpException(errorMsg);
                        throw httpException;
                    }
                }
            } catch (JSONException e) {

            }
        }

        /**
         * Returns null when the key is missing, when its value is null, or when the value's text
         * equals a fixed marker string. JSONObject and String targets skip JSON deserialization.
         */
        private T handleModel(JSONObject result) {
            // KeyName4Model 里存放数据
            T model = null;

            if (result.has(getKeyName4Model())) {
                Object modelObj = result.opt(getKeyName4Model());

                if (modelObj != null && !StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(modelObj.toString())) {
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            model = (T) modelObj;
                        } else if (clazz == String.class) {
                            model = (T) modelObj.toString();
                        } else {
                            model = QfqStringUtil.fromJson(modelObj.toString(), clazz);
                        }
                    } else {
                        model = QfqStringUtil.fromJson(modelObj.toString(), type);
                    }
                }
            }
            return model;
        }

        /**
         * optJSONObject yields null when the field is absent or not an object, so both the
         * CoinManager update and onExtResponse are skipped. CoinManager is always updated before
         * the hook runs.
         */
        private void handleExt(JSONObject result) {
            JSONObject extObj = result.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (extObj != null) {
                UserSession userSession = QfqStringUtil.fromJson(extObj.toString(), UserSession.class);
                CoinManager.getInstance().handleUserExt(userSession);
                onExtResponse(userSession);
            }
        }

        /**
         * Builds a multi-line summary of the success flag, method, URL, params and response text.
         * The stored exception message is added only when it is non-empty.
         */
        private void printResponse(boolean success, String res) {
            StringBuilder stringBuilder = new StringBuilder(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(success).append("\n");
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(isGetMethod ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : StringDecoder.decrypt(new byte[]{}, new byte[]{})).append("\n");
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(requestUrl).append("\n");
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(params).append("\n");
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(res).append("\n");
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{})).append(message).append("\n");
                stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            stringBuilder.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            StringDecoder.decrypt(new byte[]{}, new byte[]{});
            stringBuilder.toString();
        }

        /**
         * onResponse sees the raw JSON before the status check, so it runs even for failed
         * statuses. onFinish(true) runs only after every step succeeds. Exceptions thrown by
         * overridden hooks also reach the catch, so a subclass can get onFinish(false) after
         * onSuccess or even after onFinish(true).
         */
        @Override
        public void onSuccess(String s) {
            try {
                JSONObject result = new JSONObject(s);
                onResponse(result);
                handleStatusCode(result);
                T model = handleModel(result);
                handleExt(result);
                onSuccess(model);
                onFinish(true);
                printResponse(true, s);
            } catch (Exception e) {

                // Kept in a field, so later printResponse calls include it in their summary.
                message = e.getMessage();
                onError(-1, message, null);
            }
        }

        /**
         * Every failure path ends here: the single-argument hook, then onFinish(false). The logged
         * text is errResponse when non-empty, otherwise msg. Calls from onSuccess pass null, so
         * msg is logged.
         */
        @Override
        public void onError(int code, String msg, String errResponse) {
            onError(msg);
            onFinish(false);

            printResponse(false, !TextUtils.isEmpty(errResponse) ? errResponse : msg);
        }

        /**
         * The default hooks do nothing; subclasses override only the ones they need.
         */
        public void onResponse(JSONObject response) {

        }

        public void onSuccess(T data) {

        }

        public void onExtResponse(UserSession userSession) {

        }

        public void onError(String msg) {

        }

        public void onFinish(boolean isSuccess) {

        }
    }

    /**
     * A checked exception carrying the server's error message. handleStatusCode throws it to cut
     * onSuccess short and route into onError.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String detailMessage) {
            super(detailMessage);
        }
    }
}
