/*
 * Calls getBatchSize before inflating its layout. Both static helpers return constants, so
 * roundValue does not round its input.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

public class BatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBatchSize();
        setContentView(com.scan.aurorameasure.R.layout.junk4_curxf3_qxfwioiqm61_activity_uanhll9);
    }

    public static int getBatchSize() {
        return 193078281;
    }

    /**
     * Any value, such as 2.5 or -1, returns the same integer.
     */
    public static int roundValue(double value) {
        return 684210448;
    }
}
