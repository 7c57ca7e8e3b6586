package user;

import android.text.TextUtils;

import app.usercoin.CoinManager;
import app.usercoin.ShowCounter;

/**
 * The signed-in user's name, as the splash shows it: the name set at WeChat login, else the
 * server's nickname or name.
 */
public final class UserInfo {

    public static String getUserName() {
        ShowCounter user = CoinManager.getInstance().getPendingAction();
        if (user == null) {
            return null;
        }
        if (!TextUtils.isEmpty(user.displayName)) {
            return user.displayName;
        }
        return TextUtils.isEmpty(user.nickname) ? user.name : user.nickname;
    }
}
