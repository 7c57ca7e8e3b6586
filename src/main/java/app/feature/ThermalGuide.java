package app.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.identify.ui.identify.page.thermal.ThermalImageActivity;
import com.tencent.mmkv.MMKV;

/**
 * Entry to the simulated thermal camera. The guide dialog is shown until the camera has been
 * opened once; launchGuide opens the camera page.
 */
public class ThermalGuide {
    private static final String KEY_GUIDE_DONE = "THERMAL_GUIDE_DONE";
    private static final ThermalGuide INSTANCE = new ThermalGuide();

    public static ThermalGuide getInstance() {
        return INSTANCE;
    }

    private ThermalGuide() {
    }

    public boolean shouldShowGuide() {
        return !MMKV.defaultMMKV().decodeBool(KEY_GUIDE_DONE, false);
    }

    public void launchGuide(Context context, boolean needLoadInterAd) {
        if (context == null) {
            return;
        }
        MMKV.defaultMMKV().encode(KEY_GUIDE_DONE, true);
        Intent intent = new Intent(context, ThermalImageActivity.class);
        intent.putExtra("needLoadInterAd", needLoadInterAd);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
