package app.privacy;

import vch.qqf.common.QfqCommonCallback;

/**
 * Default implementations for {@link QfqCommonCallback} privacy callbacks.
 */
public final class PrivacyCallbackDefaults {

    public static void $default$onPrivacyConfirm(QfqCommonCallback callback) {
        // Intentionally empty.
    }
}
