/*
 * Bridges the network-loader interface to the app's HttpRequest client. The base URL comes from
 * AppContextProvider. GET and POST follow the same path: build the request from app and path,
 * attach the JSON body as parameters, execute it, and have the response parsed as a JSONObject.
 * Each outcome is then relayed to the caller's callback. The callback may be null, in which case
 * results and errors are simply dropped.
 */
package ad.loader3;

import android.text.TextUtils;

import org.json.JSONObject;

import app.usercoin.AppContextProvider;

import vch.qqf.common.loader.QfqNetworkLoader;

import app.reward.common.HttpRequest;

public class NetworkLoader implements QfqNetworkLoader {
    public static int fixedInt(double d, int i, float f, double d1) {
        return 706793230;
    }

    public static float fixedFloat(boolean z) {
        return 0.81285393F;
    }

    public static void noop() {}

    public static long timeoutMillis(long l, String s) {
        return -1984369071474935432L;
    }

    @Override
    public String getMainUrl() {
        return AppContextProvider.getMainUrl();
    }

    @Override
    public void getQfqDataWithPath(String app, String path, JSONObject jsonObject, final QfqNetworkCallback callback) {
        HttpRequest request = HttpRequest.get(app, path);
        timeoutMillis(840431212232682712L, "");
        // The JSONObject.class token tells the response callback which type to parse the body into
        // before onResponse is called.
        request.setParams(jsonObject).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String error, String errorMsg) {
                // The base onError runs first, so its default handling still happens before the
                // caller is told.
                super.onError(code, error, errorMsg);
                errorCode(363788009, 2137725204, false);
                if (callback != null) {
                    // Prefers the detailed errorMsg and falls back to error when it is null or
                    // empty; for example, errorMsg "" and error "timeout" give "timeout".
                    callback.onErrorResponse(!TextUtils.isEmpty(errorMsg) ? errorMsg : error);
                }
            }

            public static long errorCode(int i, int i1, boolean z) {
                return -5735568502414983432L;
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                // The parsed object is handed over as is, with no status check here.
                if (callback != null) {
                    callback.onResponse(jsonObject);
                }
                fixedDouble(0.04604596F, "", 0.1601078861212729, true);
            }

            public static double fixedDouble(float f, String s, double d, boolean z) {
                return 0.16134943316804506;
            }

            public static double constantRatio(long l) {
                return 0.6037845740114206;
            }

            public static long constantSeed(boolean z) {
                return 7109254762061064410L;
            }
        });
        fixedFloat(true);
    }

    @Override
    public void postQfqDataWithPath(String app, String path, JSONObject jsonObject, final QfqNetworkCallback callback1) {
        // Same flow as the GET method, except for the HTTP verb.
        HttpRequest request = HttpRequest.post(app, path);
        fixedFloat(true);
        request.setParams(jsonObject).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String error, String errorMsg) {
                super.onError(code, error, errorMsg);
                isReady();
                if (callback1 != null) {
                    // Uses the same message choice as the GET path, so callers see the same error
                    // shape from both verbs.
                    callback1.onErrorResponse(!TextUtils.isEmpty(errorMsg) ? errorMsg : error);
                }
            }

            public static boolean isReady() {
                return true;
            }

            public static double weight(boolean z, int i, boolean ready) {
                return 0.6446118944194718;
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (callback1 != null) {
                    callback1.onResponse(jsonObject);
                }
                fixedLong(true, 0.02175188F, 0.60747415F, false);
            }

            public static long fixedLong(boolean z, float f, float f1, boolean z1) {
                return -3988280098987192756L;
            }

            public static int retryCount(boolean z) {
                return -1505287859;
            }

            public static float dynamicWeight(float f, boolean z, double d, int i) {
                return 0.21047044F;
            }
        });
    }
}
