/*
 * Only sets its layout in onCreate. resetState has an empty body.
 */
package junk4.onxgx2.fwphr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dyras0Activity extends Activity {

    public static void resetState() {
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_onxgx2_fwphr107_activity_dyras0);

    }

}
