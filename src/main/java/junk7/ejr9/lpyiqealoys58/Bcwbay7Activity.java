/*
 * Shows one layout when created; after inflating it, onCreate calls computeRatio, which returns
 * one fixed double, and ignores the result.
 */
package junk7.ejr9.lpyiqealoys58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bcwbay7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ejr9_lpyiqealoys58_activity_bcwbay7);
        computeRatio();
    }
    public static double computeRatio() {
        return 0.5771183874579771;
    }
}
