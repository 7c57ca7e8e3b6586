/*
 * Activity that sets its content view and then calls computeBase. computeTotal and computeBase
 * return constants, and recordValue has an empty body that keeps no record of the amount.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kqcxkgy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_kqcxkgy4);
        computeBase();
    }
    public static int computeTotal(double weight, int limit, int factor) {
        return -51036643;
    }
    public static void recordValue(int amount) {
    }
    public static int computeBase() {
        return -1583311484;
    }
}
