/*
 * Shows one layout; before inflating it, onCreate calls hashKey with a literal key and index and
 * ignores the value. Each of the three static methods returns its own fixed long and reads none of
 * its parameters, so none depends on another.
 */
package junk7.ejr9.lpyiqealoys58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Fttfw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        hashKey("nqi", -1878424454);
        setContentView(R.layout.junk7_ejr9_lpyiqealoys58_activity_fttfw6);
    }
    public static long hashKey(String key, int index) {
        return 2566224864280819737L;
    }
    public static long currentStamp() {
        return 91606733338571309L;
    }
    public static long hashInputs(float first, String firstName, float second, String secondName) {
        return -7284047449740724886L;
    }
}
