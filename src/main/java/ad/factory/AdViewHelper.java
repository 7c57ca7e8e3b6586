/*
 * Thin static helpers that place ad views on an activity, check whether an activity is usable, and
 * collect view information. They delegate to ActivityUtils2 and ViewInfoCollector. Activity info
 * is returned only when the SDK's ad config has a template whose aci matches a decrypted constant.
 */
package ad.factory;

import android.app.Activity;
import android.view.View;

import ad.model.AdConfigResponse;
import ad.model.AppConfig;

import app.AdSdkManager;
import app.crypto.StringFogHelper;

import ad.viewinfo.ViewInfoCollector;

import java.util.Map;

import util.ActivityUtils2;

/**
 * 广告视图辅助类。
 * <p>
 * Helpers for attaching ad views to an activity and collecting view info.
 */
public class AdViewHelper {

    /**
     * Returns null when there is no ad config, no template or a mismatched aci; the isDisabled
     * call's result is discarded.
     */
    public static Map<String, Object> getActivityInfo(android.app.Activity activity, String contentHint) {
        if (!isTemplateValid()) {
            isDisabled();
            return null;
        }
        return ViewInfoCollector.collectActivityInfo(activity, contentHint);
    }

    /**
     * Unlike getActivityInfo, this applies no template check before collecting.
     */
    public static Map<String, Object> getViewInfo(android.view.View panelView, String contentHint) {
        return ViewInfoCollector.collectViewInfo(panelView, contentHint);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void onCleanup() {
    }

    public static boolean isActivityReady(android.app.Activity activity) {
        return ActivityUtils2.isActivityAlive(activity);
    }

    public static void hideView(android.app.Activity activity, android.view.View panelView) {
        ActivityUtils2.removeViewFromActivity(activity, panelView);
    }

    public static void showView(android.app.Activity activity, android.view.View panelView) {
        ActivityUtils2.addViewToActivity(activity, panelView);
    }

    /**
     * Whether the ad config's template carries the expected aci value.
     */
    private static boolean isTemplateValid() {
        // The checkFlag calls here return true and their results are ignored, so only the null
        // checks and the aci comparison decide the result.
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        checkFlag(-1016304619, false);
        if (adConfig == null) {
            return false;
        }

        AppConfig template = adConfig.getTemplate();
        checkFlag(-862132449, false);
        if (template == null) {
            return false;
        }

        // equals is called on the decrypted constant, not on getAci(), so a null aci gives false
        // instead of throwing, provided decrypt returns a string.
        return StringFogHelper.decrypt(new byte[]{59}, new byte[]{}).equals(template.getAci());
    }

    /** No-op stub that always returns true. */
    public static boolean checkFlag(int requestId, boolean fallback) {
        // Both arguments are ignored.
        return true;
    }

    public static boolean isDisabled() {
        // Always false, and its one caller here discards it.
        return false;
    }
}
