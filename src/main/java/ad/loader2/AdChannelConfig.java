package ad.loader2;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

import ad.factory.CallbackRegistry;
import ad.model.AdConfigResponse;
import ad.model.WebViewConfig;
import ads.pagead.BrowserActivity;
import ads.reward.SdkFacade;
import app.AdSdkManager;
import app.pack.popup.RewardPopupActivity;
import app.reward.web.InnerWebActivity;
import app.sdk.core.ad.model.bean.AdInfo;
import app.service.ServiceRegistry;

/**
 * The page bridges' (velmetro.AdJsBridge / JsBridge) calls into the app: token, dialogs, web modules,
 * install / download, in-app pages, sign and the pop ad window.
 */
public class AdChannelConfig {

    public static String loadToken() {
        return SdkFacade.getCachedToken();
    }

    public static String loadMemberId() {
        return SdkFacade.getUserCode();
    }

    public static boolean isInstalled(Activity activity, String pkgName, String oappParam) {
        return SdkFacade.isPackageInstalled(activity, pkgName, oappParam);
    }

    public static void launchPlugin(Activity activity, String type) {
        ServiceRegistry.getPluginService().launchPlugin(activity);
    }

    public static void startDownload(Activity activity, String params, String oappParam, String url, String appId) {
        UpdateDownloader.downloadFile(activity, url);
    }

    public static void openInner(Activity activity, String params, String oappParam, String url) {
        BrowserActivity.startActivity(activity, new WebViewConfig.Builder().url(url).build());
    }

    /** Opens the url in the X5 in-app web page. */
    public static void openX5(Activity activity, String params, String oappParam, String url) {
        activity.startActivity(new Intent(activity, InnerWebActivity.class).putExtra(InnerWebActivity.EXTRA_URL, url));
    }

    public static String signParams(String params) {
        return StringUtil.digest(params);
    }

    /** Shows the pop ad window described by json (an AdInfo). */
    public static void openPopAd(Activity activity, String json) {
        try {
            AdInfo info = new AdInfo();
            info.jsonToObject(new JSONObject(json));
            activity.startActivity(new Intent(activity, RewardPopupActivity.class).putExtra(RewardPopupActivity.EXTRA_AD_INFO, info));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void finishPopAd(String json) {
        CallbackRegistry.getInstance().deliver(StringUtil.normalizeText(json), json);
    }

    /** Closes the ad dialog subscribed under dialogId (AdBaseActivity.requestAd). */
    public static void closeDialog(String dialogId) {
        CallbackRegistry.getInstance().deliver(dialogId, null);
    }

    public static boolean isEnabled() {
        return ads.reward.ServiceLocator.getBridge().isEnabled();
    }

    public static boolean isPopConfirm() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() == 1;
    }

    public static void openDialog(int type, String data, Activity activity, String extra) {
        SdkFacade.openPage(type, data, activity, extra);
    }

    public static void openWebModule(int type, String url, String extra, Activity activity) {
        SdkFacade.handleAction(type, url, extra, activity);
    }
}
