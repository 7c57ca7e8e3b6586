/*
 * Shows one layout screen. Before inflating it, onCreate calls a static caption getter and drops
 * the result. Each static helper returns a fixed literal without reading its arguments or any
 * shared state.
 */
package junk4.eljcp8.eifnvejoot90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Esnmrhwuk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned caption is thrown away, so this call has no effect on the layout that
        // follows.
        Esnmrhwuk2Activity.getCaption();
        setContentView(R.layout.junk4_eljcp8_eifnvejoot90_activity_esnmrhwuk2);
    }

    /**
     * The body is empty, so recording an event stores nothing, whatever the value, name, category
     * or timestamp.
     */
    public static void recordEvent(float value, String name, String category, long timestamp) {
    }

    public static String getCaption() {
        return "ewknl";
    }

    public static boolean isReady(String label, float value, double ratio) {
        return true;
    }

    public static String getHeading() {
        return "osxqq";
    }

    public static String getSubtitle(boolean enabled) {
        return "fgjvbqy";
    }
}
