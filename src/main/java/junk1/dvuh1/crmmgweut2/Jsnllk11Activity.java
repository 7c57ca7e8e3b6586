/*
 * After inflating its layout the activity calls isProgressDone and ignores the false it returns.
 * The helpers return fixed booleans: hasProgressSource and isProgressVisible give true for any
 * argument, including null text.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jsnllk11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_jsnllk11);
        isProgressDone();
    }

    public static boolean hasProgressSource(String text, String otherText) {
        return true;
    }

    public static boolean isProgressDone() {
        return false;
    }

    public static boolean isProgressVisible(boolean flag) {
        return true;
    }

}
