/*
 * Calls readLevelCode, then inflates its layout. readLevelCode, isActiveMode and scaleByFactor
 * each return one fixed value, so repeated calls always agree.
 */
package junk9.jxhnjx4.gqnjcdv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bowrg8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevelCode();
        setContentView(R.layout.junk9_jxhnjx4_gqnjcdv19_activity_bowrg8);
    }

    /**
     * The result does not depend on value or factor; a factor of zero gives the same double.
     */
    public static double scaleByFactor(double value, int factor) {
        return 0.2918958079626536;
    }

    public static boolean isActiveMode() {
        return true;
    }

    public static int readLevelCode() {
        return 130971468;
    }
}
