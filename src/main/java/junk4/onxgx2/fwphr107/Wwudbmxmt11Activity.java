/*
 * Only inflates its layout in onCreate. clearHistory has an empty body.
 */
package junk4.onxgx2.fwphr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wwudbmxmt11Activity extends Activity {

    public static void clearHistory() {
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_onxgx2_fwphr107_activity_wwudbmxmt11);

    }

}
