/*
 * Shows one layout; onCreate first calls computeWeight with literal arguments and drops its
 * result, then sets the content view.
 */
package junk7.ejr9.lpyiqealoys58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cjvsxpvlt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeWeight("mwalldl", "vvvucpv", 0.010909246923611504);
        setContentView(R.layout.junk7_ejr9_lpyiqealoys58_activity_cjvsxpvlt1);
    }
    /**
     * Returns the same fixed double whatever category, code and value are passed, null strings
     * included.
     */
    public static double computeWeight(String category, String code, double value) {
        return 0.09683387412194522;
    }
}
