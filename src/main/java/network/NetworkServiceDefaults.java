/*
 * Supplies a default name for IQfqNetworkService: the interface's fully qualified class name,
 * whatever instance is passed in.
 */
package network;

import vch.qqf.common.service.IQfqNetworkService;

/**
 * Default implementations for {@link IQfqNetworkService}.
 */
public final class NetworkServiceDefaults {

    public static String $default$getName(IQfqNetworkService ignored) {
        return IQfqNetworkService.class.getName();
    }
}
