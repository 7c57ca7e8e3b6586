/*
 * Shows one layout; before inflating it, onCreate calls computeCode with literal arguments and
 * discards the int it returns.
 */
package junk7.ejr9.lpyiqealoys58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Caxbhfae11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeCode(false, "bpjpj");
        setContentView(R.layout.junk7_ejr9_lpyiqealoys58_activity_caxbhfae11);
    }
    /**
     * Reads neither ascending nor token and returns the same fixed int for every call.
     */
    public static int computeCode(boolean ascending, String token) {
        return 540559575;
    }
}
