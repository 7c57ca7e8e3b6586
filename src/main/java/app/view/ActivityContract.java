/*
 * Callbacks a screen exposes to its controller: access to the Activity, refresh, messages, errors,
 * toasts, hiding loading and login results.
 */
package app.view;

import android.app.Activity;

public interface ActivityContract {
    Activity getActivity2();

    void refresh();

    void showMessage(String title, String msg);

    void showError(int errorCode, String errorMsg);

    void showToast(String msg);

    void hideLoading();

    void onLoginResult(boolean success, String error);

    void onBackPressed2();
}
