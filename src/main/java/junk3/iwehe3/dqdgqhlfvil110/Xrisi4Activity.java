/*
 * Sets up an activity that calls isReady before inflating its layout and ignores the answer.
 * isReady returns true on every call, and rankOf, labelFor and coefficient likewise return fixed
 * values whatever their inputs. No helper depends on state or arguments.
 */
package junk3.iwehe3.dqdgqhlfvil110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xrisi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk3_iwehe3_dqdgqhlfvil110_activity_xrisi4);
    }

    public static int rankOf(double score, long value, long stamp) {
        return -1683511888;
    }

    public static String labelFor(boolean flag, String fallback) {
        return "lsinq";
    }

    public static double coefficient(boolean flag, int fallback) {
        return 0.71438848214294;
    }

    public static boolean isReady() {
        return true;
    }
}
