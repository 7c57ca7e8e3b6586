package app.report;

import android.content.Context;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

import ad.loader2.DeviceInfoUtils;
import app.AdSdkManager;

/** Puts the device identifiers into the common params of each request (BaseRequestInterceptor). */
public class DeviceInfoCollector {

    public static void collectInfo(Map<String, Object> params) {
        Context context = AdSdkManager.getInstance().getContext();
        if (context == null) {
            return;
        }
        JSONObject json = new JSONObject();
        DeviceInfoUtils.putDeviceIdentifiers(context, json);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.put(key, json.opt(key));
        }
    }
}
