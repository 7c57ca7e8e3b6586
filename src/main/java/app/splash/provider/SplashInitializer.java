package app.splash.provider;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sets up MMKV and utilcode once per process, from the splash provider (before Application.onCreate)
 * or from the Application, whichever comes first.
 */
public final class SplashInitializer {
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    private SplashInitializer() {}

    public static void init(Context context) {
        if (context == null || initialized.getAndSet(true)) return;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        MMKV.initialize(app);
        if (app instanceof Application) {
            Utils.init((Application) app);
        }
    }
}
