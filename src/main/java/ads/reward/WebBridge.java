package ads.reward;

import android.app.Activity;

import org.json.JSONObject;

import ad.model.AppConfig;
import app.report.ResultCallback;

/**
 * H5 广告页与金币/现金桥（实现：RewardAdController，经 AdSdk.getInteractionManager() 取得）。
 */
public interface WebBridge {

    /** H5 页结果回调 */
    interface BridgeCallback {
        void onResult(String result, String url);

        void onError(String message);
    }

    interface JsBridgeHandler {
        interface ResultCallback {
            void onResult(String result);
        }
    }

    void loadUrl(Activity activity, String js, BridgeCallback callback);

    void sendMessage(String typeNum, String url, JSONObject msg, ResultCallback callback);

    void postMessage(String typeNum, String url, JSONObject data, ResultCallback callback);

    boolean isLoaded();

    boolean isEnabled();

    void setDebug(boolean debug);

    boolean isReady();

    void sendResult(String typeNum, String url, JSONObject json, ResultCallback callback);

    double getProgress();

    void setResultCallback(JsBridgeHandler.ResultCallback callback);

    void setTimeout(int timeoutSeconds);

    void setScale(double scale);

    void setVisible(boolean visible);

    AppConfig getConfig();

    // 调用方沿用的名字
    default void post(String typeNum, String url, JSONObject data, ResultCallback callback) { postMessage(typeNum, url, data, callback); }
    default void get(String typeNum, String url, JSONObject msg, ResultCallback callback) { sendMessage(typeNum, url, msg, callback); }
    default void updateCoin(int coin) { setTimeout(coin); }
    default void updateCash(double cash) { setScale(cash); }
    default AppConfig getConfigSource() { return getConfig(); }
}
