/*
 * Calls nameFor, then inflates one layout in onCreate; both static helpers return fixed strings
 * whatever their arguments are.
 */
package junk0.irpgi3.ullnbp102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qtihsauea5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(1040162693110248943L);
        setContentView(R.layout.junk0_irpgi3_ullnbp102_activity_qtihsauea5);
    }

    public static String describeValue(double ratio, long stamp) {
        return "sxgdrhntup";
    }

    /**
     * The id is not read, so every id maps to the same string.
     */
    public static String nameFor(long id) {
        return "lxk";
    }
}
