/*
 * Supplies static no-op bodies for the extended-response, finish and error hooks of
 * IQfqNetworkCallback, each taking the callback instance as its first argument.
 */
package network;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * Default no-op implementations for {@link IQfqNetworkService.IQfqNetworkCallback}.
 */
public final class NetworkCallbackDefaults {

    public static void $default$onExtResponse(IQfqNetworkService.IQfqNetworkCallback cb, JSONObject jo) { }

    public static void $default$onFinish(IQfqNetworkService.IQfqNetworkCallback cb, boolean success) { }

    public static void $default$onError(IQfqNetworkService.IQfqNetworkCallback cb, String code) { }
}
