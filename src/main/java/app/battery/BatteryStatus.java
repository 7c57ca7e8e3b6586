package app.battery;

/** Battery state read from the last ACTION_BATTERY_CHANGED broadcast. */
public class BatteryStatus {
    public int level;
    public int scale = 100;
    public boolean charging;
    public int temperature;

    public int getPercent() {
        return scale > 0 ? level * 100 / scale : level;
    }
}
