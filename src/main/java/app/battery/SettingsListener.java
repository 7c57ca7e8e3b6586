package app.battery;

public interface SettingsListener {
    void onStatusChanged(BatteryStatus status);
}
