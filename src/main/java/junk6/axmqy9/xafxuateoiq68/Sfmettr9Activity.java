/*
 * Inflates one layout in onCreate, first evaluating countItems and discarding the count.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sfmettr9Activity extends Activity {
    /**
     * Returns the same large positive int whatever limit and enable are.
     */
    public static int countItems(double limit, boolean enable){return 1107472266;}
    /**
     * Returns a constant true; no state is checked.
     */
    public static boolean isEnabled(){return true;}
    public static double getRatio(boolean flag){return 0.4975955203925958;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.723182993097058, true);
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_sfmettr9);
    }
}
