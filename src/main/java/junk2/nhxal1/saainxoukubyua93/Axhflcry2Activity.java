/*
 * Inflates its layout first and then calls logEvent with fixed codes and strings; logEvent has an
 * empty body, so nothing is recorded, and getRatio and isActive return constants regardless of
 * input.
 */
package junk2.nhxal1.saainxoukubyua93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Axhflcry2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_nhxal1_saainxoukubyua93_activity_axhflcry2);
        logEvent(-1454912048,-944274634,"cygglxwk","kvglmyaadh");
    }

    public static double getRatio(double scale) {
        return 0.9264165792305836;
    }

    public static void logEvent(int code,int level,String tag,String message) {
    }

    public static boolean isActive() {
        return true;
    }
}
