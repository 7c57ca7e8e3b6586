package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Receives every statistics event sent through QfqStatistics.
 */
public interface QfqStatisticsLoader {

    void send(String eventName, JSONObject params);
}
