/*
 * Calls nameFor, then inflates its layout; gainFor and nameFor each return one constant.
 */
package junk8.ttufa9.qkqsp47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mavkbqx6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        nameFor(0.92233366F, -1185196424602856457L);
        setContentView(R.layout.junk8_ttufa9_qkqsp47_activity_mavkbqx6);
    }

    /**
     * Same gain for every channel.
     */
    public static double gainFor(int channel) {
        return 0.2789016956605517;
    }

    /**
     * Neither value nor id affects the returned name.
     */
    public static String nameFor(float value, long id) {
        return "woyq";
    }

}
