/*
 * Implements the statistics-loader interface by passing each event name and its JSON properties to
 * SensorsAnalytics.track. The other static members are not called by send.
 */
package ad.loader3;

import org.json.JSONObject;

import app.config4.StringDecoder;

import ads.reward.SensorsAnalytics;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoader implements QfqStatisticsLoader{
    @Override
    public void send(String eventName, JSONObject jsonObject) {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String param = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + eventName;
        param += jsonObject==null?"":StringDecoder.decrypt(new byte[]{}, new byte[]{}) + jsonObject.toString();
        // The event name and JSON object reach the tracker exactly as the caller passed them.
        SensorsAnalytics.track(eventName, jsonObject);
    }

    public static double fixedDoubleD(String s, long l, boolean b, int i) {
        return 0.26085615809690443;
    }

    public static double fixedDoubleE(long l, String s) {
        return 0.5008745643681943;
    }

    public static void resetTrace() {}

    public static int fixedInt(String s, double d, String s1) {
        return -148541954;
    }

    public static long fixedLong(long l, String s, String s1, float f) {
        return 702081538331916863L;
    }
}
