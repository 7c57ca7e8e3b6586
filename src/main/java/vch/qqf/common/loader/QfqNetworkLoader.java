package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The network plug-in the app hands to the SDK (ad.loader3.NetworkLoader).
 */
public interface QfqNetworkLoader {

    String getMainUrl();

    void getQfqDataWithPath(String app, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String app, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String message);
    }
}
