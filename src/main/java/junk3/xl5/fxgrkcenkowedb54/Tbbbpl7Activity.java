/*
 * Shows a fixed layout after calling a scoring helper. Both static helpers return literal doubles.
 */
package junk3.xl5.fxgrkcenkowedb54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tbbbpl7Activity extends Activity {

    public static double averageScore() {
        // Takes no input and returns the same double on every call.
        return 0.9803576749760945;
    }

    public static double scoreFor(int seed, String label, double weight) {
        // The result does not vary with seed, label or weight.
        return 0.6404427576511036;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageScore();
        setContentView(R.layout.junk3_xl5_fxgrkcenkowedb54_activity_tbbbpl7);
    }
}
