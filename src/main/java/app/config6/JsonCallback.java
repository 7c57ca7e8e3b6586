/*
 * Receives the JSON object delivered when a configuration lookup completes.
 */
package app.config6;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject result);
}
