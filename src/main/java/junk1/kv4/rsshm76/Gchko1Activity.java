/*
 * Activity that passes three fixed longs to computeDouble during creation, drops the result and
 * then shows its layout.
 */
package junk1.kv4.rsshm76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gchko1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDouble(9029216372533795836L, 4334693731913524577L, -1901900618932280451L);
        setContentView(R.layout.junk1_kv4_rsshm76_activity_gchko1);
    }

    /**
     * None of the three longs is read, so the result is constant.
     */
    public static double computeDouble(long first, long second, long third) {
        return 0.9486201577508223d;
    }
}
