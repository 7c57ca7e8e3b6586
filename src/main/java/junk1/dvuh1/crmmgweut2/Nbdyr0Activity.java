/*
 * The activity sets its layout and then calls computeShareCount, discarding the int.
 * isShareAllowed returns false for every combination of its flag, value and two counts.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nbdyr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_nbdyr0);
        computeShareCount(-2018562183312008210L);
    }

    public static boolean isShareAllowed(boolean flag, double value, int count, int otherCount) {
        return false;
    }

    public static int computeShareCount(long number) {
        return -583889441;
    }

}
