/*
 * Evaluates a risk value, which is a constant double independent of sigma, minDelta and threshold,
 * and then inflates one fixed layout for the screen.
 */
package junk2.lr4.gqqwsmkgl118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yyammyhov3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yyammyhov3Activity.evaluateRisk(-2130536610, -2736070456863620241L, 0.6582283685313528)  ;
        setContentView(R.layout.junk2_lr4_gqqwsmkgl118_activity_yyammyhov3);
    }

    public static double evaluateRisk(int sigma, long minDelta, double threshold) {
        return 0.995117450650645;
    }

}
