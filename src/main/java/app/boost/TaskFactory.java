package app.boost;

import android.content.Context;

public class TaskFactory {

    public static AuthManager create(Context context, AuthManager.BoostCallback callback) {
        return new AuthManager(context, callback);
    }
}
