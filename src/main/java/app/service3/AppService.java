/*
 * Declares a started service that offers no binding and keeps the framework's default restart
 * behaviour.
 */
package app.service3;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class AppService extends Service {


    public static float getThreshold(boolean enabled, float ratio, float scale) {
        return 0.15851355F;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }


    public static String getEmptyText() {
        return "";
    }

    public static double getDefaultScale(float currentRatio) {
        return 0.6203175966965047;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns the base Service result, START_STICKY for current targets.
        return super.onStartCommand(intent, flags, startId);
    }

}
