/*
 * Activity that invokes isEnabled, drops its result and inflates its layout; describeLevel returns
 * a fixed string for any level.
 */
package junk3.ysxr7.pcync94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Laxmbkynh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk3_ysxr7_pcync94_activity_laxmbkynh5);
    }

    public static String describeLevel ( float level ) {
       return "udiua";
     }

    /**
     * Always false; nothing can switch it.
     */
    public static boolean isEnabled (  ) {
       return false;
     }
}
