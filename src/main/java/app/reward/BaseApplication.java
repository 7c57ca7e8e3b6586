package app.reward;

import android.app.Application;
import android.content.Context;

/**
 * Root of the app's Application chain; {@link #instance} is the running Application.
 */
public class BaseApplication extends Application {
    public static Application instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }
}
