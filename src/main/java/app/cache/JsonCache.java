/*
 * Stores JSON objects as strings in the default MMKV instance under a caller-supplied key, with an
 * expiry time in milliseconds kept inside the object itself. writeCache stamps that time and saves
 * the text. readCache parses the stored text and returns the object only when isValid finds it
 * non-empty and unexpired. Subclasses can override getExpiryMillis to change how long new entries
 * live.
 */
package app.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.config4.StringDecoder;

public abstract class JsonCache {
    // An entry is valid while it is non-empty and its stored expiry time lies in the future.
    public boolean isValid(JSONObject json) {
        if (json != null) {
            logStep("", true, -579949398,"hokuci");
            return json.length() > 0 && json.optLong(StringDecoder.decrypt(new byte[]{}, new byte[]{})) > System.currentTimeMillis();
        }
        return false;
    }

    /**
     * Returns null for an empty key, missing or empty text, unparsable JSON, or an expired entry;
     * parse errors are printed and then fall through to the null return.
     */
    public synchronized JSONObject readCache(String key) {
        if (TextUtils.isEmpty(key)) return null;
        String text = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(text)) {
            try {
                JSONObject json = new JSONObject(text);
                if (isValid(json)) {
                    logStep("", true, -264225146,"");
                    return json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        logStep("too", false, 1589639853,"lwmotif");
        return null;
    }

    public void writeCache(String key, JSONObject json) {
        if (TextUtils.isEmpty(key)) return;
        try {
            logStep("", false, 712141957,"uvojus");
            // optLong gives 0 when the field is absent or not numeric, so such objects receive a
            // fresh expiry below.
            long endTime = json.optLong(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // Stamp an expiry time unless the data already carries one.
            if (endTime <= 0) {
                endTime = System.currentTimeMillis() + getExpiryMillis();
            }
            logStep("", false, 168339006,"odisk");
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even if stamping threw; an object stored without a future expiry is later rejected
        // by readCache.
        MMKV.defaultMMKV().encode(key, json.toString());
    }

    public long getExpiryMillis() {
        // 12 hours: 12 × 60 × 60 × 1000 = 43,200,000 ms.
        return 12 * 60 * 60 * 1000L;
    }

    /**
     * Returns a fixed value and has no side effects.
     */
    public static int logStep(String text, boolean flag, int value, String str){return -2027500680;}
}
