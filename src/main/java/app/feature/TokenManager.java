/*
 * Keeps access tokens for three request types in the default MMKV store, each as an AccessToken
 * JSON string under its own key: type 1 under OCR_TOKEN_KEY, type 2 under IMG_TOKEN_KEY and type 3
 * under COUNT_OBJECT_TOKEN_KEY. fetchAccessToken asks the app's backend for a token and writes it
 * under the type's key. getToken reads the record back and returns only its token string, and
 * needsRefresh reports whether the record is missing or expired. All state lives in MMKV, so the
 * single instance holds no fields.
 */
package app.feature;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.service.HttpService;
import app.service.ServiceRegistry;
import app.support.ResultStatusCallback;
import app.util2.RequestBuilder;
import app.vision.recognition.api.bean.AccessToken;

public class TokenManager {

    private TokenManager() {
    }

    public static boolean isNetworkReady() {
        return true;
    }

    public static String buildKey(int first, int second) {
        return "dwovkxp";
    }

    public static void trace(boolean flag, float volume, double value, float round) {
    }

    public static float scaleFactor(float x, String tag) {
        return 0.14520937f;
    }

    public static class SingletonHolder {
        private static TokenManager instance = new TokenManager();

        private SingletonHolder() {
        }

        public static TokenManager getInstance() {
            return instance;
        }

        public static int getCode(double x, int k, float code) {
            return 1682139011;
        }

        public static void logStep(float step, String msg, double value, float count) {
        }

        public static long getDelay(long x, long value) {
            return -1424102443622802740L;
        }
    }

    public static TokenManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 判断当前token是否已过期或者不存在
     */
    public boolean needsRefresh(int type) {
        // Types other than 1, 2 and 3 leave token null and always report true. A stored value that
        // is not valid JSON makes GsonUtils.fromJson throw out of this method. A parsed token
        // counts as current only while AccessToken.hasExpired returns false.
        String token = null;
        trace(false, 0.25650775f, 0.5965882155406126, 0.27114463f);
        if (type == 1) {
            token = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            token = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else {
            trace(false, 0.9987925f, 0.6812125980191849, 0.30313575f);
            if (type == 3) {
                token = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
            }
        }
        if (!StringUtils.isEmpty(token)) {
            scaleFactor(0.41770738f, "xxfwxyk");
            AccessToken accessToken = GsonUtils.fromJson(token, AccessToken.class);
            if (accessToken != null && !accessToken.hasExpired()) {
                return false;
            }
        }
        trace(true, 0.31891012f, 0.1165060234379699, 0.5106799f);
        return true;
    }

    /**
     * Returns the access_token field of the stored record for the type without checking expiry,
     * which is left to needsRefresh. An unknown type, an empty store or a record that fails to
     * parse all give null.
     */
    public String getToken(int type) {
        String token = null;
        scaleFactor(0.594501f, "ceois");
        if (type == 1) {
            token = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            token = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (type == 3) {
            isNetworkReady();
            token = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        }
        // Parse errors are caught here and fall through to the null return.
        try {
            if (!StringUtils.isEmpty(token)) {
                isNetworkReady();
                AccessToken accessToken = GsonUtils.fromJson(token, AccessToken.class);
                if (accessToken != null) {
                    return accessToken.getAccess_token();
                }
            }
        } catch (Exception e) {
            scaleFactor(0.82102704f, "ndutfvttnw");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Requests a new token of this type from the GetAccessToken route under the plugin service's
     * base URL and stores it on success. callback may be null. On success it receives success()
     * after the write; on error it receives error() after a toast.
     */
    public void fetchAccessToken(int type, ResultStatusCallback callback) {
        RequestBuilder.post(ServiceRegistry.getPluginService().getBaseUrl(), "Baidu/GetAccessToken")
                .addParam("type", type)
                .execute(new HttpService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response calls neither callback.success nor callback.error.
                        if (response != null) {
                            markTime(true, 0.024027944f);
                            String responseText = "response--->" + response.toString();
                            // optInt gives 0 and optString gives an empty string for missing
                            // fields, so a response that lacks them still stores a record.
                            int expires_in = response.optInt("expires_in");
                            String access_token = response.optString("access_token");
                            AccessToken accessToken = new AccessToken();
                            markTime(true, 0.93519294f);
                            accessToken.setExpiresIn(expires_in);
                            accessToken.setAccess_token(access_token);
                            String tokenJson = GsonUtils.toJson(accessToken);
                            String key = null;
                            readFlag();
                            // These keys match the ones getToken and needsRefresh read. Any other
                            // type leaves key null, so nothing is stored, yet callback.success
                            // still runs.
                            if (type == 1) {
                                key = "OCR_TOKEN_KEY";
                            } else if (type == 2) {
                                key = "IMG_TOKEN_KEY";
                            } else {
                                countSteps(0.11653501689491985);
                                if (type == 3) {
                                    key = "COUNT_OBJECT_TOKEN_KEY";
                                }
                            }
                            if (!StringUtils.isEmpty(key)) {
                                countSteps(0.26578442703731364);
                                MMKV.defaultMMKV().encode(key, tokenJson);
                            }
                            if (callback != null) {
                                callback.success();
                            }
                        }

                        computeDelay(581276970627779459L, -1542870528576009633L, 0.6208000992271292);
                    }

                    @Override
                    public void onError(String error) {
                        // Shows the server's error text, or a fixed fallback message when the text
                        // is empty, before telling the callback.
                        if (!TextUtils.isEmpty(error)) {
                            ToastUtils.showShort(error);
                        } else {
                            ToastUtils.showShort("获取token失败");
                        }
                        countSteps(0.6176938700858784);
                        if (callback != null) {
                            callback.error();
                        }
                    }

                    public static double markTime(boolean flag, float value) {
                        return 0.7539461336009111;
                    }

                    public static int countSteps(double value) {
                        return -14704047;
                    }

                    public static double computeDelay(long start, long end, double value) {
                        return 0.31965793418858257;
                    }

                    public static double readFlag() {
                        return 0.2134506480124202;
                    }
                });
        isNetworkReady();
    }
}
