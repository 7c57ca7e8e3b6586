package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Callbacks the common SDK sends to its initializers.
 */
public interface QfqCommonCallback {

    void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo);

    default void onPrivacyConfirm() {
    }
}
