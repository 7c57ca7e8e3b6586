/*
 * Implements WebBridge by parsing an ad request from JSON, subscribing to CallbackRegistry under a
 * tag derived from the request's source URL, and launching RewardPopupActivity with the parsed
 * AdInfo. When a non-empty result arrives under that tag it is reported unless it matches one of
 * two excluded values, passed with the stored URL to the bridge callback, and then the
 * subscription and fields are released. Other methods forward requests to UrlGuard's API or read
 * and write AdSdkManager's config and platform session. url and localPath link one loadUrl call to
 * its result, so a second loadUrl before the first result replaces them.
 */
package ads.reward;

import android.app.Activity;
import android.content.Intent;

import ad.factory.CallbackRegistry;
import ad.loader2.DeviceInfoUtils;
import ad.loader2.SharedPrefs;
import ad.loader2.StringUtil;
import ad.model.AdConfigResponse;
import ad.model.AppConfig;
import app.sdk.core.ad.model.bean.AdInfo;
import app.pack.popup.RewardPopupActivity;
import app.AdSdkManager;
import app.crypto.StringFogHelper;
import app.report.ResultCallback;
import app.report.UrlGuard;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens the ad page for a request and relays its result through a subscribed callback.
 */
public class RewardAdController implements WebBridge {

    /**
     * Source URL of the pending request; handed back with its result and cleared by release.
     */
    private String url;
    /**
     * Normalized form of url, used as the CallbackRegistry tag; null when no request is pending.
     */
    private String localPath;

    /**
     * Must run after localPath is set; with an empty tag nothing is subscribed and the callback
     * never receives a result.
     */
    private void loadAd(final BridgeCallback callback) {
        if (DeviceInfoUtils.isEmptyString(localPath)) {
            alwaysFalse(false);
            return;
        }

        //对callbackTag进行订阅
        CallbackRegistry.getInstance().subscribe(localPath, new CallbackRegistry.Callback2() {
            @Override
            public void onResult(String result) {
                // Empty results are ignored and keep the subscription alive, so only a non-empty
                // result completes the request.
                if (!DeviceInfoUtils.isEmptyString(result)) {

                    blankText(0.57709545F, 0.3124401887562759);

                    // report every result except the two excluded ones
                    if (!result.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                        && !result.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        reportStatus();
                    }
                    // url is read here before release nulls it, which is why release comes last.
                    callback.onResult(result, getUrl(RewardAdController.this));
                    blankText(0.65441185F, 0.22496449297926013);
                    // Clears url and localPath and asks the registry to remove the tag, ending
                    // this request.
                    release();
                }
            }

            public static String blankText(float f, double d) {
                return "";
            }
        });
        alwaysTrue();
    }

    @Override
    public void loadUrl(final Activity activity, final String js, final BridgeCallback callback) {
        try {
            JSONObject msg = new JSONObject(js);
            alwaysFalse(false);
            final AdInfo adInfo = new AdInfo();
            adInfo.jsonToObject(msg);
            toAmount("");
            // A request without fromUrl is rejected through onError before any field changes or
            // activity launch.
            if (DeviceInfoUtils.isEmptyString(adInfo.fromUrl)) {
                callback.onError(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            buildTag(true, true);
            this.url = adInfo.fromUrl;
            localPath = StringUtil.normalize(url);
            buildTag(true, true);

            // Subscribing before starting the activity puts the listener in place before the popup
            // opens.
            loadAd(callback);

            Intent intent = new Intent();
            intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adInfo);
            alwaysFalse(false);
            intent.setClass(activity, RewardPopupActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            release();
            return;
        }
        alwaysTrue();
    }

    @Override
    public void sendMessage(String typeNum, String url, JSONObject msg, ResultCallback callback) {
        buildTag(false, false);
        // A null message becomes a null body rather than the text null.
        String body = msg!=null? msg.toString():null;
        UrlGuard.getApi().postData(typeNum + url, body, callback);
        alwaysFalse(false);
    }

    @Override
    public void postMessage(String typeNum, String url, JSONObject data, ResultCallback callback) {
        UrlGuard.getApi().sendRequest(typeNum + url, data, callback);
        buildTag(false, true);
    }


    @Override
    public boolean isLoaded() {
        // True once AdSdkManager holds an ad config.
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    @Override
    public boolean isEnabled() {
        AdConfigResponse.AdConfigModel model = null;
        if(AdSdkManager.getInstance().getAdConfig() != null){
            alwaysFalse(true);
            model = AdSdkManager.getInstance().getAdConfig();
        }

        // A non-zero turn from the config wins; a missing config or zero turn falls back to a
        // stored preference defaulting to 0. Example: config turn 0 and stored 3 gives true, both
        // 0 gives false.
        int turn = model!=null ? model.getTurn() : 0;
        if(turn == 0){
            turn = SharedPrefs.getInt(AdSdkManager.getInstance().getContext() , StringFogHelper.decrypt(new byte[]{}, new byte[]{}),0);
        }
        return turn != 0 ? true : false;
    }

    @Override
    public void setDebug(boolean debug) {

    }

    @Override
    public boolean isReady() {
        return  AdSdkManager.getInstance().isFtAllowed();
    }

    @Override
    public void sendResult(String typeNum, String url, JSONObject json, ResultCallback callback) {
        String req = null;
        if (json != null) {
            buildTag(true, true);
            req = json.toString();
        }
        UrlGuard.getApi().sendText(typeNum + url, req, callback);
    }

    @Override
    public double getProgress() {
        // Stays 0.0 unless both the platform session and its ext exist, in which case the ext's
        // bonus cash is returned.
        double is = 0.0;
        if (AdSdkManager.getInstance().getPlatformSession() != null && AdSdkManager.getInstance().getPlatformSession().getExt() != null) {
            alwaysTrue();
            is = AdSdkManager.getInstance().getPlatformSession().getExt().getBonusCash();
        }
        return is;
    }

    @Override
    public void setResultCallback(JsBridgeHandler.ResultCallback callback) {

    }

    @Override
    public void setTimeout(int timeoutSeconds) {
        // timeoutSeconds is stored as the session ext's coin value; nothing happens when no
        // session ext exists.
        if (AdSdkManager.getInstance().getPlatformSession() != null && AdSdkManager.getInstance().getPlatformSession().getExt() != null) {
            buildTag(true, false);
            AdSdkManager.getInstance().getPlatformSession().getExt().setCoin(timeoutSeconds);
        }
    }

    @Override
    public void setScale(double scale) {
        // scale is stored as bonus cash, the same value getProgress reads back.
        if (AdSdkManager.getInstance().getPlatformSession() != null && AdSdkManager.getInstance().getPlatformSession().getExt() != null) {
            alwaysTrue();
            AdSdkManager.getInstance().getPlatformSession().getExt().setBonusCash(scale);
        }
    }

    @Override
    public void setVisible(boolean visible) {

    }

    @Override
    public AppConfig getConfig() {
        // Returns null when either the config or its template is missing.
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            return AdSdkManager.getInstance().getAdConfig().getTemplate();
        }
        alwaysTrue();
        return null;
    }

    private void release(){
        // Removal is skipped when no tag is set, but the fields are cleared regardless, so a
        // repeated call changes nothing further.
        if (localPath != null) {
            CallbackRegistry.getInstance().removeDelayed(localPath);
        }

        localPath = null;

        alwaysTrue();
        url = null;
    }



    /**
     * Returns an empty string whatever the flags.
     */
    public static String buildTag(boolean flag, boolean flag2) {
        return "";
    }

    /**
     * Returns a fixed value regardless of s.
     */
    public static double toAmount(String s) {
        return 0.27303734332587326;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Delivers a status message under a key built from a fixed prefix plus localPath, so localPath
     * must still be set; onResult calls this before release.
     */
    private void reportStatus() {
        CallbackRegistry.getInstance().deliver(
                StringFogHelper.decrypt(new byte[]{}, new byte[]{})+ localPath,
                StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

        buildTag(false, true);
    }

    /**
     * Static accessor the anonymous subscriber uses to read url.
     */
    public static String getUrl(RewardAdController controller) {
        return controller.url;
    }

    public static void releaseFor(RewardAdController controller) {
        controller.release();
    }

    public static void reportStatusFor(RewardAdController controller) {
        controller.reportStatus();
    }

    /**
     * Returns false whatever val is.
     */
    public static boolean alwaysFalse(boolean val) {
        return false;
    }
}
