/*
 * Registers the application with the service registry singleton when the provider is created, then
 * finishes the standard FileProvider setup. The static helpers ignore their arguments and return
 * fixed constants.
 */
package app.core.base.provider;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.service.ServiceRegistry;

/**
 * FileProvider that hands the application to the service registry when it is created.
 */
public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        // The application context goes to the registry before super.onCreate runs, so the registry
        // holds it by the time provider setup completes.
        ServiceRegistry.getInstance().setApplication((Application) getContext().getApplicationContext());
        warmUpCache();
        return super.onCreate();
    }

    public static float scaleFactor(int i, float f, int i1) {
        return 0.6765646F;
    }

    public static void prepare() {}

    public static float blend(float f, float f1) {
        return 0.5450238F;
    }

    public static long checksum(float f, int i, float f1) {
        return -2089491073393151783L;
    }

    public static long warmUpCache() {
        return -3975897950724738859L;
    }
}
