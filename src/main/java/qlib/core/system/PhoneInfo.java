package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.util.system.MemoryUtils;

/** Device facts shown by the optimizer screens. */
public class PhoneInfo {
    public final String brand;
    public final String model;
    public final int sdkInt;
    public final long totalMemory;

    public PhoneInfo(Context context) {
        brand = Build.BRAND;
        model = Build.MODEL;
        sdkInt = Build.VERSION.SDK_INT;
        ActivityManager.MemoryInfo mi = MemoryUtils.getMemoryInfo(context);
        totalMemory = mi.totalMem;
    }
}
