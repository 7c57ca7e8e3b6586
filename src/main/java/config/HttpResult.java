package config;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import abtest.ConfigAbTest;
import app.config4.StringDecoder;
import app.reward.common.HttpRequest;
import app.sdk.login.LoginManager;
import app.usercoin.AppContextProvider;

/**
 * The A/B test config: asked from the server for a test id, kept in ConfigAbTest (memory and MMKV).
 */
public class HttpResult {

    public void query(int type, final OnResultCallBack callback) {
        final ConfigAbTest abTest = ConfigAbTest.getInstance();
        if (!TextUtils.isEmpty(abTest.abConfig)) {
            try {
                callback.OnResult(new JSONObject(abTest.abConfig));
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        HttpRequest.get(AppContextProvider.getBaseUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), LoginManager.getInstance().getConfig().getAppId())
                .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), type)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    private JSONObject result;

                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null && data.length() > 0) {
                            result = data;
                            abTest.abConfig = data.toString();
                            MMKV.defaultMMKV().encode(abTest.getCacheKey(), abTest.abConfig);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (callback != null) callback.OnResult(result);
                    }
                });
    }

    public void fetchAbTest(int type, final StringCallback callback) {
        query(type, data -> callback.onResponse(data == null ? "" : data.toString()));
    }

    public interface OnResultCallBack {
        void OnResult(JSONObject data);
    }

    public interface StringCallback {
        void onResponse(String response);
    }
}
