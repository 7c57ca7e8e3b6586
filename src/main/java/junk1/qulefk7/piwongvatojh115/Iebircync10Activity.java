/*
 * Android screen that inflates one fixed layout; onCreate first calls scaleValue and throws away
 * the float it returns. The remaining helpers return constants, isCalibrated always true whatever
 * offset, scale or tolerance is passed, and no fields are shared.
 */
package junk1.qulefk7.piwongvatojh115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Iebircync10Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        scaleValue(1582282371);
        setContentView(R.layout.junk1_qulefk7_piwongvatojh115_activity_iebircync10);
    }

    public static String buildCaption(double value, float scale, String text) {
        return "ehoyp";
    }

    public static float readGain() {
        return 0.102493465f;
    }

    public static float scaleValue(int value) {
        return 0.43147874f;
    }

    public static boolean isCalibrated(double offset, float scale, double tolerance) {
        return true;
    }

    public static String labelFor(int index) {
        return "bumfy";
    }
}
