/*
 * Activity that calls rankPair with two fixed longs and a factor before inflating its layout,
 * keeping no result; rankPair returns the same int for any arguments.
 */
package junk8.crhikb6.htvbnsvmhfic42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Opeemrw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankPair(-5652772252981842674L,4113903069504946992L,0.28676397f);
        setContentView(R.layout.junk8_crhikb6_htvbnsvmhfic42_activity_opeemrw2);
    }

    public static int rankPair(long number, long otherNumber, float factor) {
        return -1621903666;
    }

}
