/*
 * Contract for prompting the user, requesting payment through an AccountManager listener, and two
 * deprecated auth hooks.
 */
package app.service2;

import android.app.Activity;

import ads.mediation.AccountManager;

import app.reward.model.UserSession;

public interface AuthCallback {

    void onPrompt(Activity activity, boolean showLoading);

    void onPayment(AccountManager.AccountListener listener, String message);

    @Deprecated
    void onAuthError(Activity activity, String message);

    @Deprecated
    void onAuthResult(UserSession session);

}
