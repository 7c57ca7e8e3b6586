/*
 * Handles the server's answer to a full verification token for one AuthCallback. A response with a
 * data object may store a new token through UrlGuard, then its status either ends the flow with
 * continueVerify or continues the scene for a retry. A response without data retries only when one
 * error code is paired with a false flag. Everything else, including request errors and thrown
 * exceptions, ends in continueError with the accumulated log.
 */
package app.auth;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import app.report.ResultCallback;
import app.report.UrlGuard;

import app.crypto.StringFogHelper;

public class AuthVerifyCallback implements ResultCallback {

    /**
     * Keeping the outer instance sends results to the same business, scene, callback and errorLog
     * that started the check; event supplies the error code tested when data is missing.
     */
    public final AuthCallback outer;
    public final AlicomFusionEvent event;

    public AuthVerifyCallback(AuthCallback outer, AlicomFusionEvent event) {
        this.outer = outer;
        this.event = event;
    }

    @Override
    public void onError(int code, String msg, String traceId) {
        FusionAuthHelper.continueError(outer.business, outer.sceneId, AuthCallback.getErrorLog(outer).toString(), outer.callback);
        traceFloat(19252039626059824L, "", true);
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject json = new JSONObject(result);
            traceLong(0.105380416F, 626624639447591323L, 2586271205410028868L, "ugqlctece");
            JSONObject data = json.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (data != null) {
                String status = data.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                String token = data.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                traceFloat(-2476701206179367818L, "", false);
                // A token is saved only if it is non-empty, with a duration from optInt, which
                // gives 0 when the field is absent or not a number.
                if (!TextUtils.isEmpty(token)) {
                    int expirysDeclarationDuration = data.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    UrlGuard.getApi().setStatus(token, expirysDeclarationDuration);
                }
                traceLong(0.854846F, 3654168925256581318L, -9078681925701284124L, "");
                // A status matching neither value leaves the scene alone: no continue call and no
                // callback.
                if (TextUtils.equals(status, StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    AuthCallback.setRetryOnFail(outer, false);
                    FusionAuthHelper.continueVerify(outer.business, outer.sceneId, token, outer.callback);
                    traceInt();
                } else if (TextUtils.equals(status, StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    traceFloat(-2262277971731577042L, "", false);
                    // Setting retryOnFail true lets a later onTemplateFinish report through
                    // continueSuccess.
                    AuthCallback.setRetryOnFail(outer, true);
                    outer.business.continueSceneWithTemplateId(outer.sceneId, false);
                }
            } else {
                traceInt();
                // All three must hold: the event's code matches, the key is present, and its value
                // is not true; optBoolean yields false for a non-boolean value, so that also
                // counts.
                if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(event.getErrorCode()) && json.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) && !json.optBoolean(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    traceFloat(5162657151364330629L, "", true);
                    AuthCallback.setRetryOnFail(outer, true);
                    outer.business.continueSceneWithTemplateId(outer.sceneId, false);
                } else {
                    traceInt();
                    FusionAuthHelper.continueError(outer.business, outer.sceneId, AuthCallback.getErrorLog(outer).toString(), outer.callback);
                }
            }
        } catch (Throwable tr) {
            // Catches Throwable, so a parse failure or any exception in the branches above still
            // ends in an error report.
            traceInt();
            FusionAuthHelper.continueError(outer.business, outer.sceneId, AuthCallback.getErrorLog(outer).toString(), outer.callback);
        }
    }

    /**
     * These trace helpers ignore their arguments and return constants.
     */
    public static float traceFloat(long traceId, String utm, boolean from) {
        return 0.14446002F;
    }

    public static int traceInt() {
        return 1797169879;
    }

    public static long traceLong(float traceId, long utm, long from, String content) {
        return -3873346506571914518L;
    }
}
