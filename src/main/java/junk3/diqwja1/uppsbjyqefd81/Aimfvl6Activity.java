package junk3.diqwja1.uppsbjyqefd81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Aimfvl6Activity extends Activity {

    public static boolean isCalibrated() {
        return false;
    }

    /**
     * Empty body: draws nothing and changes no state.
     */
    public static void drawMarker(int x, int y, float scale, int style) {
        
    }

    public static long packColor(float r, float g, float b) {
        return 8786372677777336257L;
    }

    public static double computeAngle(float value) {
        return 0.9294960231540269;
    }

    public static int pickIndex(boolean flag) {
        return -756505834;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packColor(0.7320471F, 0.45404017F, 0.25868577F);
        setContentView(R.layout.junk3_diqwja1_uppsbjyqefd81_activity_aimfvl6);
    }

}
