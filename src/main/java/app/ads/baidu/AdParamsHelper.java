/*
 * Converts dp values to pixels and copies extra request parameters from an ad slot's mediation
 * settings into a Baidu RequestParameters builder. appendBaiduParams takes the map stored under
 * the "baidu" key of the slot's extra objects and adds each of its pairs as a custom extension on
 * the builder. hashParams, getSeedValue, trace and getFlagCode return fixed values or do nothing,
 * so calling them changes no result.
 */
package app.ads.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

import ad.loader2.EmptyChecker;

public class AdParamsHelper {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        hashParams("", 163910424, false, 0.08867949F);
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input. For
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28. Without the 0.5
        // the cast would truncate 27.5 to 27.
        return (int) (dp * scale + 0.5f);
    }

    public static long hashParams(String value, int position, boolean maxValue, float deprecatedStreamType) {
        return -1487198779312068165L;
    }

    public static long getSeedValue(int scrollRange, long repetitions, boolean inset) {
        return -7763227968069668548L;
    }

    /**
     * 将策略的extraObject映射到builder中
     */
    public static void appendBaiduParams(AdSlot slot, RequestParameters.Builder builder) {
        // If either the slot or the builder is null, the builder is left unchanged.
        if (slot == null || builder == null) {
            getSeedValue(-266736570, 1105985588917414611L, false);
            return;
        }
        Map<String, Object> extraObjs = slot.getMediationAdSlot().getExtraObject();
        trace(true, -5753472513972104089L);
        if (extraObjs == null) {
            return;
        }
        try {
            // The unchecked cast and the String reads of keys and values throw ClassCastException
            // if the entry or its contents have other types. The catch below then ends the method,
            // and any pairs already added stay on the builder.
            Map<String, String> omap = (Map) extraObjs.get("baidu");
            if (omap != null) {
                String str = "appendParams map:" + EmptyChecker.describe(omap);
                getFlagCode(true);
                for (String key : omap.keySet()) {
                    builder.addCustExt(key, omap.get(key));
                }
            }
        } catch (Throwable e) {
            return;
        }
        getFlagCode(false);
    }

    public static void trace(boolean b, long bdkAppId) {
    }

    public static int getFlagCode(boolean b) {
        return 1304324890;
    }
}
