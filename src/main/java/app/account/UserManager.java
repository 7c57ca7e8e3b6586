package app.account;

import android.app.Activity;

import app.session.ResultCallback;
import app.sdk.login.LoginManager;

/**
 * 登录状态：LoginManager 写入，其它页面读取或等待登录结果。
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    private volatile boolean loggedIn;

    public interface LoginCallback {
        void onResult(boolean success, int code, String message);
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /** 已登录时立即回调，否则等 LoginManager 给出登录结果 */
    public void login(Activity activity, final LoginCallback callback) {
        if (loggedIn) {
            callback.onResult(true, 0, "");
            return;
        }
        LoginManager.getInstance().addLoginListener(new ResultCallback() {
            private boolean done;

            @Override
            public void onResult(boolean result) {
                if (done) return;
                done = true;
                callback.onResult(result, result ? 0 : -1, "");
            }

            @Override
            public void onError(String msg) {
            }
        });
    }
}
