// Stand-in for the Alicom fusion-auth SDK (com.alicom.fusion.auth, vendor AAR not served): callback interface with the members the app implements.
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public interface AlicomFusionAuthCallBack {
    void onAuthEvent(AlicomFusionEvent event);

    AlicomFusionAuthToken onSDKTokenUpdate();

    String onGetPhoneNumberForVerification(String desensitizationNumber, AlicomFusionEvent event);

    void onHalfWayVerifySuccess(String verifyToken, String requestId, AlicomFusionEvent event, HalfWayVerifyResult result);

    void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event);

    void onSDKTokenAuthSuccess();

    void onTemplateFinish(AlicomFusionEvent event);

    void onVerifyFailed(AlicomFusionEvent event, String tips);

    void onVerifyInterrupt(AlicomFusionEvent event);

    void onVerifySuccess(String token, String requestId, AlicomFusionEvent event);
}
