// Stand-in for the Alicom fusion-auth SDK (com.alicom.fusion.auth, vendor AAR not served).
// One-tap sign-in is not set up in this build: once a callback is set, the token is reported as
// failing authentication ("not set up"), so the app takes its own failure path.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {
    public static final String CODE_NOT_SET_UP = "600010";

    private AlicomFusionAuthToken token;
    private AlicomFusionAuthCallBack callBack;
    private boolean destroyed;

    public void initWithToken(Context context, String appId, AlicomFusionAuthToken token) {
        this.token = token;
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        if (callBack != null && !destroyed) {
            callBack.onSDKTokenAuthFailure(token, new AlicomFusionEvent(CODE_NOT_SET_UP, "fusion auth not set up"));
        }
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        if (callBack != null && !destroyed) {
            callBack.onVerifyInterrupt(new AlicomFusionEvent(CODE_NOT_SET_UP, "fusion auth not set up"));
        }
    }

    public void continueSceneWithTemplateId(String templateId, boolean isSuccess) {
    }

    public void stopSceneWithTemplateId(String templateId) {
    }

    public void destory() {
        destroyed = true;
        callBack = null;
    }
}
