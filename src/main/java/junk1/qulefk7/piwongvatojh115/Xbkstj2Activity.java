/*
 * Android screen that inflates one fixed layout after calling parseRatio and discarding its
 * result. The helpers return constants or do nothing, so parseRatio gives the same float for any
 * text and countPixels a fixed negative count.
 */
package junk1.qulefk7.piwongvatojh115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xbkstj2Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        parseRatio("lvnmvlhe");
        setContentView(R.layout.junk1_qulefk7_piwongvatojh115_activity_xbkstj2);
    }

    public static float parseRatio(String text) {
        return 0.075582504f;
    }

    public static double readTemperature() {
        return 0.41815857581745774;
    }

    public static int countPixels(float width, float height, double density) {
        return -1618250494;
    }

    public static void sendReport(int code, String message) {
    }
}
