/*
 * Drives one AlicomFusionBusiness scene as its callback. It appends each event's error message to
 * errorLog and sends outcomes to FusionAuthHelper, which continues the scene and notifies the
 * FusionUiCallback. After token auth succeeds it starts the template scene 500 ms later; on token
 * failure it stops and destroys the business, then reports the log through continueSuccess.
 * Verification tokens go to the UrlGuard API; full results are handled by AuthVerifyCallback,
 * which reads errorLog and sets retryOnFail through the static accessors that onTemplateFinish
 * later relies on.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import app.report.ResultCallback;
import app.report.UrlGuard;
import net.security.device.api.SecurityToken;

import ad.loader2.AppExecutors;

import app.crypto.StringFogHelper;

public class AuthCallback implements AlicomFusionAuthCallBack {

    /**
     * These are public so AuthVerifyCallback can finish the flow with the same business, scene and
     * caller callback; uiCallback and activity are reused whenever the scene is restarted.
     */
    public final AlicomFusionBusiness business;
    public final Activity activity;
    public final String sceneId;
    public final AlicomFusionAuthUICallBack uiCallback;
    public final FusionUiCallback callback;

    /**
     * Gets one entry from each event-handling callback, and nothing here clears it, so any report
     * carries the messages of every event since construction.
     */
    private final StringBuilder errorLog;
    /**
     * AuthVerifyCallback sets this true on its retry branches and false before continueVerify;
     * onTemplateFinish reports through continueSuccess only while it is true.
     */
    private boolean retryOnFail;

    public AuthCallback(AlicomFusionBusiness business, Activity activity, String sceneId, AlicomFusionAuthUICallBack uiCallback, FusionUiCallback callback) {

        this.business = business;
        this.activity = activity;
        this.sceneId = sceneId;
        this.uiCallback = uiCallback;
        this.callback = callback;

        traceStep(0.08331615F, 0.29868913765142346, -2699922677581218049L);

        retryOnFail = false;
        errorLog = new StringBuilder();
    }

    /**
     * Static accessors let AuthVerifyCallback reach the private log and flag; setRetryOnFail
     * returns the value it just stored.
     */
    public static StringBuilder getErrorLog(AuthCallback callback) {
        return callback.errorLog;
    }

    public static boolean setRetryOnFail(AuthCallback callback, boolean retryOnFail) {
        callback.retryOnFail = retryOnFail;
        return retryOnFail;
    }

    @Override
    public void onAuthEvent(AlicomFusionEvent arg0) {
    }

    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        // Rebuilds the SDK token from the stored client token, giving null in test mode or when no
        // non-empty token is stored.
        return FusionAuthHelper.getAuthToken();
    }

    @Override
    public String onGetPhoneNumberForVerification(String desensitizationNumber, AlicomFusionEvent anEvent) {

        errorLog.append(anEvent.getErrorMsg()).append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

        traceStep(0.44233733F, 0.14961741217069113, 2327181374527909640L);

        // Returns null every time, after logging the event.
        return null;
    }

    @Override
    public void onHalfWayVerifySuccess(String verifyToken, final String requestId, AlicomFusionEvent anEvent, final HalfWayVerifyResult result) {
        errorLog.append(anEvent.getErrorMsg()).append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        traceMessage("");

        // Checks requestId with the server. verifyResult is called exactly once on each path: true
        // only when the decrypted field of the response equals the expected decrypted value, and
        // false on a mismatch, a parse error or a request error.
        UrlGuard.getApi().verifyToken(new SecurityToken(requestId), new ResultCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    traceKey();
                    if (TextUtils.equals(json.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{})), StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        result.verifyResult(true);
                        return;
                    }
                } catch (Throwable ignored) {
                    result.verifyResult(false);
                    return;
                }
                traceKey();
                result.verifyResult(false);
            }

            @Override
            public void onError(int code, String msg, String traceId) {
                result.verifyResult(false);
                traceKey();
            }

            public static long traceKey() {
                return 4901836049400763938L;
            }
        });

        traceStep(0.24781555F, 0.699102820991576, 128444929294068141L);
    }

    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken arg0, AlicomFusionEvent anEvent) {
        errorLog.append(anEvent.getErrorMsg()).append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

        // Stops the scene and destroys the business before reporting, so this business ends here;
        // the whole accumulated log becomes the success message.
        business.stopSceneWithTemplateId(sceneId);

        traceStep(0.771288F, 0.2877684377428569, -7730577651915769617L);

        business.destory();

        FusionAuthHelper.continueSuccess(business, sceneId, errorLog.toString(), callback);
    }

    @Override
    public void onSDKTokenAuthSuccess() {
        // The scene starts 500 ms later through AppExecutors, not inside this SDK callback, so the
        // trace below runs before the scene starts.
        AppExecutors.postDelayed(500L, () -> {
            business.startSceneWithTemplateId(activity, sceneId, uiCallback);
            traceStep(0.9806113F, 0.23638844555250016, -2655456762161986324L);
        });

        traceStep(0.2212559F, 0.4140563833409764, 462243516569157338L);
    }

    @Override
    public void onTemplateFinish(AlicomFusionEvent anEvent) {
        errorLog.append(anEvent.getErrorMsg()).append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        traceMessage("");
        String errorCode = anEvent.getErrorCode();
        business.stopSceneWithTemplateId(sceneId);

        // Four decrypted codes fall through to the cancel handling below. Any other code returns
        // inside this block, reporting through continueSuccess only if retryOnFail is set and
        // otherwise leaving the caller unnotified.
        if (!StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(errorCode)
                && !StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(errorCode)) {
            String code = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            traceStep(0.14334488F, 0.577905484545454, 2552618282211160682L);

            if (!code.equals(errorCode)
                    && !StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(errorCode)) {
                traceStep(0.60856646F, 0.08914066283395905, 13648892149018488L);
                if (retryOnFail) {
                    FusionAuthHelper.continueSuccess(business, sceneId, errorLog.toString(), callback);
                }
                traceStep(0.3611197F, 0.2984137349211362, -3791473589343845611L);
                return;
            }
        }

        // The user left the template: ask the caller whether to stop or restart the scene
        if (callback != null && callback.shouldContinue()) {
            traceMessage("");
            // If onCancel returns true, the scene stays stopped; if it returns false, the scene
            // restarts with the same activity and uiCallback.
            if (callback.onCancel()) {
                business.stopSceneWithTemplateId(sceneId);
            } else {
                traceStep(0.09003568F, 0.5941970795317106, 6959270661818760536L);
                business.startSceneWithTemplateId(activity, sceneId, uiCallback);
            }
        }

        traceStep(0.3611197F, 0.2984137349211362, -3791473589343845611L);
    }

    @Override
    public void onVerifyFailed(AlicomFusionEvent anEvent, String tips) {
        errorLog.append(anEvent.getErrorMsg()).append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

        traceStep(0.12830192F, 0.18063679720356451, -1051207951068772990L);

        // Continues the scene with false after a failed verification; errorLog keeps the message
        // for a later report.
        business.continueSceneWithTemplateId(sceneId, false);
    }

    @Override
    public void onVerifyInterrupt(AlicomFusionEvent anEvent) {
        errorLog.append(anEvent.getErrorMsg()).append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        traceMessage("");
    }

    @Override
    public void onVerifySuccess(String token, String s1, AlicomFusionEvent anEvent) {
        errorLog.append(anEvent.getErrorMsg()).append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

        traceStep(0.986607F, 0.7517172427372123, -4103364757312828908L);

        // Sends the verify token to the server; AuthVerifyCallback holds this instance and the
        // event, so it can report with the same business, scene and log.
        UrlGuard.getApi().verifyToken(new SecurityToken(token), new AuthVerifyCallback(AuthCallback.this, anEvent));

        traceMessage("");
    }

    /**
     * Both trace helpers return constants whatever their arguments, so calls to them never change
     * the flow.
     */
    public static boolean traceStep(float traceId, double uuid, long from) {
        return true;
    }

    public static long traceMessage(String name) {
        return -3986409787068546099L;
    }

}
