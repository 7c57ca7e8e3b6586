/*
 * On creation the activity calls getRotateAngle, discards the float, and inflates its layout. Each
 * helper returns a literal of its type; isRotateLocked gives false and computeRotateStep gives the
 * same float for any arguments.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rtswydjyb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRotateAngle();
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_rtswydjyb8);

    }

    public static float computeRotateStep(int count, float factor) {
        return 0.7844485F;
    }

    public static int getRotateAngleCode() {
        return -1970740209;
    }

    public static float getRotateAngle() {
        return 0.26908308F;
    }

    public static boolean isRotateLocked(String text, float factor, double value, long number) {
        return false;
    }

}
