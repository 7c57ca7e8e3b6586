/*
 * Starts the fusion auth flow. startAuth reads the stored token through AppExecutors, initialises
 * an AlicomFusionBusiness with it, and attaches an AuthCallback that drives the rest. The continue
 * methods are the shared exits used by AuthCallback and AuthVerifyCallback: each continues the
 * scene, then tells the FusionUiCallback, if any, about success, an error or a verify token.
 * getAuthToken rebuilds an SDK token from the same stored source whenever the SDK asks for a
 * refresh.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import app.AdSdkManager;
import app.report.UrlGuard;

import ad.loader2.AppExecutors;

public class FusionAuthHelper {

    public static void startAuth(final Activity activity, final String sceneId, final FusionUiCallback callback, final AlicomFusionAuthUICallBack uiCallback) {
        // The work runs through AppExecutors, so startAuth returns before the business exists, and
        // callback.onError arrives on whatever thread the executor uses.
        AppExecutors.execute(() -> {
            AuthToken authToken = getStoredToken();
            trace(-1646668374015242911L);
            String token = authToken == null ? null : authToken.getAuthToken();
            trace(3246839387187445248L);
            String aid = authToken == null ? null : authToken.getAppId();
            // Both the token and the app id are required; a null holder or an empty value stops
            // the flow here, and a null callback gets no notice.
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(aid)) {
                if (callback != null) callback.onError("no auth token");
                return;
            }
            trace(-4305858619355948110L);
            AlicomFusionAuthToken sdkToken = new AlicomFusionAuthToken();
            sdkToken.setAuthToken(token);
            AlicomFusionBusiness business = new AlicomFusionBusiness();
            trace(1365270270479615577L);
            // The business gets the application context, while the activity itself goes only to
            // AuthCallback for starting the scene.
            business.initWithToken(activity.getApplicationContext(), aid, sdkToken);
            AuthCallback authCallback = new AuthCallback(business, activity, sceneId, uiCallback, callback);
            trace(-7991208392503173580L);
            business.setAlicomFusionAuthCallBack(authCallback);
        });
        trace(-3296316094131731345L);
    }

    public static void startAuthDefault(Activity activity, final String sceneId, final FusionUiCallback callback) {
        // Passes a null uiCallback, so every scene start and restart happens without a UI
        // callback.
        startAuth(activity, sceneId, callback, null);
    }

    private static void finishSuccess(AlicomFusionBusiness business, String sceneId, String msg, FusionUiCallback callback) {
        business.continueSceneWithTemplateId(sceneId, false);
        trace(-6251478066090246163L);
        if (callback != null) {
            callback.onSuccess(msg);
        }
    }

    private static void finishError(AlicomFusionBusiness business, String sceneId, String msg, FusionUiCallback callback) {
        business.continueSceneWithTemplateId(sceneId, false);
        trace(-5544651267743920966L);
        if (callback != null) {
            callback.onError(msg);
        }
    }

    private static void finishVerify(AlicomFusionBusiness business, String sceneId, String token, FusionUiCallback callback) {
        // Only the verify exit continues the scene with true; the success and error exits pass
        // false.
        business.continueSceneWithTemplateId(sceneId, true);
        trace(-8237960973328506761L);
        if (callback != null) {
            callback.onVerify(token);
        }
    }

    public static void continueSuccess(AlicomFusionBusiness business, String sceneId, String msg, FusionUiCallback callback) {
        finishSuccess(business, sceneId, msg, callback);
    }

    public static void continueError(AlicomFusionBusiness business, String sceneId, String msg, FusionUiCallback callback) {
        finishError(business, sceneId, msg, callback);
    }

    public static void continueVerify(AlicomFusionBusiness business, String sceneId, String token, FusionUiCallback callback) {
        finishVerify(business, sceneId, token, callback);
    }

    private static AuthToken getStoredToken() {
        // In test mode this returns null, so startAuth reports an error and getAuthToken returns
        // null.
        if (AdSdkManager.getInstance().isTestMode()) {
            return null;
        }
        trace(1987998459790666976L);
        return UrlGuard.getApi().getClient();
    }

    public static AlicomFusionAuthToken getAuthToken() {
        return buildAuthToken();
    }

    /**
     * Returns null unless a stored holder has a non-empty token; unlike startAuth, the app id is
     * not checked here.
     */
    private static AlicomFusionAuthToken buildAuthToken() {
        AuthToken authToken = getStoredToken();
        trace(-3342657017605842569L);
        if (authToken != null) {
            String tokenStr = authToken.getAuthToken();
            if (!TextUtils.isEmpty(tokenStr)) {
                AlicomFusionAuthToken token = new AlicomFusionAuthToken();
                trace(289020091742214295L);
                token.setAuthToken(tokenStr);
                return token;
            }
        }
        return null;
    }

    /**
     * Returns the same constant for any tag.
     */
    public static int trace(long tag) {
        return -2136271240;
    }
}
