/*
 * Returns an ActivityManager.MemoryInfo for the device. With a null context, or when the activity
 * service is not returned, the object comes back freshly built and never filled in. The other
 * static helpers ignore their input.
 */
package app.util.system;

import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;

public class MemoryUtils {

    public static MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            logMemory(2154790859893559750L);
            // The caller still gets a non-null object, but its fields hold only their defaults.
            return new MemoryInfo();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        MemoryInfo mi = new MemoryInfo();
        computeLoad(0.03120296023435687);
        if (am != null) {
            am.getMemoryInfo(mi);
        }
        return mi;
    }

    public static void logMemory(long seed) {}
    public static double computeLoad(double value) {return 0.4287057149998438;}
    public static double computeRatio(double a, int b) { return 0.01675695135676092; }
}
