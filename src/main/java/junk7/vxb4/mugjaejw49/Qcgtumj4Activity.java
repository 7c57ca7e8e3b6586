/*
 * Activity that calls fetchCount, which returns a fixed long with no side effects, and then
 * inflates its layout.
 */
package junk7.vxb4.mugjaejw49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qcgtumj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCount();
        setContentView(R.layout.junk7_vxb4_mugjaejw49_activity_qcgtumj4);
    }

    public static long fetchCount() {
        return -8280390745003506294L;
    }

}
