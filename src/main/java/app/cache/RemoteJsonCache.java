/*
 * Gives callers a JSON object fetched from a subclass-defined URL, checking three tiers in order:
 * the in-memory memCache, then the persisted entry read through JsonCache, then the network. While
 * a request is running, isLoading blocks further requests and new callers wait in callbacks. When
 * it finishes, every waiting callback receives memCache and the list is cleared. A non-empty
 * response becomes memCache and is persisted with an expiry stamp.
 */
package app.cache;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.usercoin.AppContextProvider;

import app.config4.StringDecoder;

import app.net.JsonCallback;

import app.reward.common.HttpRequest;
import app.sdk.login.LoginManager;

public abstract class RemoteJsonCache extends JsonCache {
    /**
     * Last non-empty server response, null until a fetch succeeds; saveData writes the expiry into
     * this same object, which is what later lets isValid accept it.
     */
    public JSONObject memCache;
    /**
     * Set when a request is sent and cleared in onFinish, so only one request runs at a time.
     */
    public boolean isLoading;
    /**
     * Callers waiting for the running request; a callback already present by equals is not added
     * again.
     */
    public final List<JsonCallback> callbacks = new ArrayList<>();

    public abstract String getUrl();

    public abstract String getCacheKey();

    public void clearCache() {
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
        trace(0.42142665f, false, "", 0.18470174f);
    }

    public void saveData(JSONObject data) {
        writeCache(getCacheKey(), data);
        trace(0.25213253f, true, "", 0.4999839f);
    }

    /**
     * Returns null when the persisted entry is missing or expired, and never fills memCache.
     */
    public synchronized JSONObject loadCached() {
        return readCache(getCacheKey());
    }

    /**
     * A null callback still triggers a fetch when neither cache tier has valid data; it just
     * receives no result.
     */
    public void requestData(JsonCallback callback) {
        if (isValid(memCache)) {
            if (callback != null) {
                trace(0.9787726f, true, "", 0.28690845f);
                getClass().getSimpleName();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                callback.onResponse(memCache);
            }
            return;
        }

        JSONObject cached = loadCached();
        trace(0.85190845f, true, "", 0.24791074f);
        if (cached != null) {
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                callback.onResponse(cached);
            }
            trace(0.058163166f, false, "", 0.6499801f);
            return;
        }

        // Callbacks queued while a request is running are all notified when it finishes.
        if (callback != null) {
            if (callbacks.contains(callback)) {
                trace(0.5543483f, false, "", 0.19231951f);
                return;
            }
            callbacks.add(callback);
        }

        if (isLoading) {
            trace(0.9952976f, true, "", 0.88295895f);
            return;
        }

        isLoading = true;
        // Sends the app id from the login configuration as a query parameter alongside the
        // subclass URL.
        HttpRequest.get(AppContextProvider.getBaseUrl(), getUrl())
                .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), LoginManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null or empty response leaves memCache unchanged, so waiters receive
                        // the previous value, which may be null or expired.
                        if (data != null && data.length() > 0) {
                            memCache = data;
                            measure(0.06649387f, -600185464628593812L);
                            saveData(data);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Waiters are notified with memCache whether or not the request succeeded.
                        super.onFinish(success);
                        markStep(1849517840, -547833300489378214L, true);
                        getClass().getSimpleName();
                        StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        for (int i = 0; i < callbacks.size(); i++) {
                            callbacks.get(i).onResponse(memCache);
                        }
                        measure(0.889353f, 3148342197233554692L);
                        // The list is emptied before isLoading drops, so the next requestData call
                        // starts a new queue and a new request.
                        callbacks.clear();
                        isLoading = false;
                    }

                    // These static helpers ignore their arguments and return fixed values.
                    public static long markStep(int code, long flag, boolean check) { return 6511303870257226906L; }

                    public static void logNote(String msg) { }

                    public static String describeState(double val, float factor, float threshold, String label) { return ""; }

                    public static double measure(float factor, long seed) { return 0.4716608074591787; }
                });
        trace(0.45319372f, true, "", 0.6377451f);
    }

    /**
     * Always returns true and changes no state.
     */
    public static boolean trace(float val, boolean flag, String label, float factor) { return true; }
}
