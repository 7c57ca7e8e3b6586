/*
 * Serves a JSON configuration from memory first, then from MMKV storage, then from the network.
 * Each copy is used only while its embedded expiry time is in the future. fetchConfig and
 * loadConfig take the same path: a valid copy goes straight to the callback. Otherwise the
 * callback joins a shared waiting list, and the requesting flag allows only one request at a time.
 * A non-empty response becomes cachedConfig and is stored with an expiry. Every waiter is then
 * given cachedConfig and the list is cleared.
 */
package app.config6;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.usercoin.AppContextProvider;

import app.config4.StringDecoder;

import app.reward.common.HttpRequest;
import app.sdk.login.LoginManager;

@Deprecated
public class JsonConfigCache {
    /**
     * Built eagerly; the private constructor leaves getInstance as the only way to reach it.
     */
    private static final JsonConfigCache instance = new JsonConfigCache();
    /**
     * Set only from a non-empty network response, never from storage.
     */
    private JSONObject cachedConfig;
    /**
     * Callbacks waiting for the request in flight; callbacks equal to one already queued are not
     * added, and onFinish empties the list.
     */
    private final List<JsonCallback> callbacks = new ArrayList<>();
    /**
     * True from the start of a request until its onFinish runs; while it is set, further lookups
     * only queue their callbacks.
     */
    private boolean requesting;

    private JsonConfigCache() {
        probeValue(-3873432286292864817L, true);
    }

    /**
     * Valid means non-null, non-empty and holding an expiry in milliseconds later than now;
     * optLong gives 0 for a missing or non-numeric field, so such objects count as invalid.
     */
    private boolean isValid(JSONObject config) {
        if (config == null) {
            return false;
        }
        probeValue(6282668258321920342L, true);
        return config.length() > 0 && config.optLong(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                > System.currentTimeMillis();

    }

    /**
     * Stamps the expiry field on the passed object in place, then persists the whole object as a
     * string.
     */
    private void storeConfig(JSONObject config) {
        try {
            long expire = config.optLong(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            probeValue(-8880203794008256651L, true);
            // A missing, zero or negative expiry becomes now plus 43,200,000 ms; for example, at
            // now = 1,000 the stored expiry is 43,201,000.
            if (expire <= 0) {
                // Default expiry: 12 hours from now
                expire = System.currentTimeMillis() + 1000 * 60 * 60 * 12;
            }
            config.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), expire);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        probeValue(4280868981715299820L, false);
        MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}), config.toString());
    }

    /**
     * Returns the stored config only if it parses and passes isValid, else null; the result is not
     * kept in cachedConfig, so later lookups read storage again until a response sets it.
     */
    private synchronized JSONObject loadFromCache() {
        String raw = MMKV.defaultMMKV().decodeString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        probeValue(-5534651504590204275L, true);
        if (!TextUtils.isEmpty(raw)) {
            try {
                JSONObject json = new JSONObject(raw);
                if (isValid(json)) {
                    probeValue(2069660635237649517L, false);
                    return json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        probeValue(2812311624456707875L, true);
        return null;
    }

    public static JsonConfigCache getInstance() {
        return instance;
    }

    /**
     * Resolves the config and, when no valid copy exists, requests the given path relative to the
     * base URL; a null callback still starts the request but is never notified.
     */
    public void fetchConfig(String url, JsonCallback callback) {
        if (isValid(cachedConfig)) {
            probeValue(-1759503637732580045L, true);
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                callback.onResult(cachedConfig);
            }
            probeValue(-8336436658967370782L, false);
            return;
        }
        // A valid stored copy skips the network even though cachedConfig stays invalid.
        JSONObject memoryCache = loadFromCache();
        if (memoryCache != null) {
            if (callback != null) {
                probeValue(-981873717075489333L, false);
                getClass().getSimpleName();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                callback.onResult(memoryCache);
            }
            return;
        }


        if (callback != null) {
            probeValue(-2928494943782515223L, true);
            // A callback queued twice while waiting is kept once, so it is notified once.
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }
        probeValue(8198159107249085757L, false);
        // A request is already running; its onFinish will also deliver to the callback just
        // queued.
        if (requesting) {

            return;
        }
        requesting = true;
        // The app id is sent as a query parameter under a fixed key.
        HttpRequest request = HttpRequest.get(AppContextProvider.getBaseUrl(), url);
        String key = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        probeValue(-8262736262999211975L, true);
        request.addParam(key, LoginManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean ok) {
                        super.onFinish(ok);
                        getClass().getSimpleName();
                        StringDecoder.decrypt(new byte[]{}, new byte[]{});
                        probeRatio();
                        // Waiters get cachedConfig as it stands when onFinish runs, which is the
                        // previous value, possibly null or expired, unless a new response has
                        // already been stored.
                        for (JsonCallback cb : callbacks) {
                            cb.onResult(JsonConfigCache.this.cachedConfig);
                        }
                        // Clearing the list and resetting the flag after the loop lets the next
                        // lookup start a fresh request.
                        callbacks.clear();
                        requesting = false;
                        probeStamp();
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // Null or empty responses leave cachedConfig unchanged.
                        if (response == null || response.length() <= 0) {
                            return;
                        }
                        probeRatio();
                        cachedConfig = response;
                        storeConfig(cachedConfig);

                    }

                    public static double probeRatio() {
                        return 0.5681957930844704;
                    }

                    public static long probeStamp() {
                        return -7750799417479319991L;
                    }

                });
        probeValue(-251977297426131810L, true);
    }

    /**
     * Same lookup order as fetchConfig, but the request path is a fixed string; both methods share
     * the callbacks list and requesting flag, so a request started by either serves the waiters of
     * both.
     */
    public void loadConfig(JsonCallback callback) {
        if (isValid(cachedConfig)) {
            probeValue(-1167348078109750977L, false);
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                callback.onResult(cachedConfig);
            }
            probeValue(8992934749264684073L, true);
            return;
        }
        JSONObject memoryCache = loadFromCache();
        probeValue(2155632565424673379L, false);
        if (memoryCache != null) {
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                callback.onResult(memoryCache);
            }

            return;
        }


        if (callback != null) {
            probeValue(-8521058016341294962L, true);
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }
        probeValue(6587575595113522032L, true);
        if (requesting) {

            return;
        }
        requesting = true;
        String url = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        HttpRequest request = HttpRequest.get(AppContextProvider.getBaseUrl(), url)
                .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), LoginManager.getInstance().getConfig().getAppId());
        HttpRequest.ResponseCallback responseCallback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean ok) {
                super.onFinish(ok);
                probeFlag(true);
                getClass().getSimpleName();
                StringDecoder.decrypt(new byte[]{}, new byte[]{});
                for (JsonCallback cb : callbacks) {
                    cb.onResult(JsonConfigCache.this.cachedConfig);
                }
                callbacks.clear();
                requesting = false;
                probeLabel();
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response == null || response.length() <= 0) {
                    return;
                }
                probeLabel();
                cachedConfig = response;
                storeConfig(cachedConfig);

            }

            public static String probeLabel() {
                return "";
            }

            public static boolean probeFlag(boolean flag) {
                return true;
            }

            public static long probeStamp(int count, boolean flag, double ratio, double scale) {
                return -3422102384001589760L;
            }

        };
        probeValue(-1689197921927397100L, false);
        request.execute(responseCallback);
        probeValue(-2465743546611228971L, false);
    }

    /**
     * Returns a fixed float, ignores both arguments and changes no state.
     */
    public static float probeValue(long value, boolean flag) {
        return 0.43859887F;
    }
}
