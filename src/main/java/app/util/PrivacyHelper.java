package app.util;

import android.app.Application;

import app.sdk.login.LoginManager;

/**
 * After the user agrees to the privacy terms, the start's login state is reset so the SDK start runs again.
 */
public final class PrivacyHelper {
    private PrivacyHelper() {}

    public static void resetAgreement(Application app) {
        LoginManager.getInstance().setState((byte) 0);
    }
}
