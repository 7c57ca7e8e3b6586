/*
 * Sets up an activity that calls offsetFor once and discards the result before inflating its
 * layout. offsetFor and gainFor each return a fixed value regardless of their arguments.
 */
package junk3.iwehe3.dqdgqhlfvil110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mplncflta2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(0.2514040965594039);
        setContentView(R.layout.junk3_iwehe3_dqdgqhlfvil110_activity_mplncflta2);
    }

    public static int offsetFor(double ratio) {
        return -105203428;
    }

    public static float gainFor(boolean flag, double weight) {
        return 0.42162275f;
    }
}
