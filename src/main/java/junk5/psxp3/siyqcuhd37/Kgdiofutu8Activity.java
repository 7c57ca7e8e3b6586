/*
 * Inflates a fixed layout on creation after calling applyConfig, which has an empty body, so none
 * of its four arguments is stored anywhere.
 */
package junk5.psxp3.siyqcuhd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kgdiofutu8Activity extends Activity {

    public static String lookupLabel(String key, int index) {
        return "ckobeplib";
    }

    public static void applyConfig(boolean flag, int count, long timestamp, double factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyConfig(true, 888938956, -6510225964458406750L, 0.4680977221511857);

        setContentView(R.layout.junk5_psxp3_siyqcuhd37_activity_kgdiofutu8);
    }

    public static int countItems() {
        return 482234864;
    }

    /**
     * The result is the same for any sample and weight: neither input is read, so a zero or
     * negative weight changes nothing.
     */
    public static double weightSample(long sample, float weight) {
        return 0.895486704454998;
    }

    public static double scaleValue(long base, double factor) {
        return 0.1399710119691635;
    }

}
