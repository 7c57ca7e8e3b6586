/*
 * An Android service that sets up the AdvertModel singleton when it is created, passing itself as
 * the context, and releases it when destroyed. The calls to combineValues and constantValue throw
 * their results away.
 */
package app.ads.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.mg.ad.AdvertModel;

public class SdkInitService extends Service {
    private final String tag = SdkInitService.class.getSimpleName();

    public SdkInitService() {
        combineValues(-3457136817468987928L, -5592742596507977965L, true, 0.8485051449000972);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service only runs when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any exception from init is caught and printed, so creating the service still completes.
        try {
            constantValue();
            AdvertModel.getInstance().init(this, null, "universal_sm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        combineValues(-5143603567746141214L, -5914434812151468084L, false, 0.6020877191186114);
    }

    @Override
    public void onDestroy() {
        // Release comes before super.onDestroy, while the service is still live.
        AdvertModel.getInstance().release();
        super.onDestroy();
        constantValue();
    }

    // Ignores its arguments and always returns the same value.
    public static int combineValues(long first, long second, boolean flag, double factor) {
        return -234191327;
    }

    // Always returns the same value.
    public static int constantValue() {
        return 476917371;
    }
}
