package app.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the battery status from the system broadcast and tells the listeners of each change. */
public class BatteryMonitor {

    public final List<SettingsListener> listeners = new CopyOnWriteArrayList<>();
    private final BatteryStatus status = new BatteryStatus();
    private boolean registered;

    public BatteryStatus getStatus() {
        return status;
    }

    public void register(Context context) {
        if (registered) {
            return;
        }
        registered = true;
        Intent sticky = context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onBatteryChanged(intent);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            onBatteryChanged(sticky);
        }
    }

    public void onBatteryChanged(Intent intent) {
        if (intent == null) {
            return;
        }
        status.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, status.level);
        status.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, status.scale);
        status.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, status.temperature);
        int state = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        status.charging = state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL;
        for (SettingsListener listener : listeners) {
            listener.onStatusChanged(status);
        }
    }
}
