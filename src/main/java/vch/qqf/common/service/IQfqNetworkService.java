package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * A network service of the SDK.
 */
public interface IQfqNetworkService {

    default String getName() {
        return IQfqNetworkService.class.getName();
    }

    interface IQfqNetworkCallback {
        default void onExtResponse(JSONObject extJson) {
        }

        default void onFinish(boolean success) {
        }

        default void onError(String code) {
        }
    }
}
