/*
 * Inflates a fixed layout on creation after calling averageLevel with fixed arguments and
 * discarding the constant it returns.
 */
package junk5.px0.lwnehaoypx20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Uveqmfh6Activity extends Activity {

    /**
     * A zero or negative count gives the same result, since no input is read.
     */
    public static float averageLevel(double first, float second, long count, double third) {
        return 0.15988386F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        averageLevel(0.12150288010269295, 0.50459415F, -6037192033314490887L, 0.4576575619863801);

        setContentView(R.layout.junk5_px0_lwnehaoypx20_activity_uveqmfh6);
    }

}
