/*
 * Activity that runs isReady before inflating its layout and ignores the answer; the four static
 * helpers take arguments but never read them, each returning one fixed value, so calls have no
 * side effects.
 */
package junk3.ysxr7.pcync94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Iacwxfuff3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(false );
        setContentView(R.layout.junk3_ysxr7_pcync94_activity_iacwxfuff3);
    }

    public static long pickWeight (boolean flag, float first, String text, float second )
    { return 4588257583005918590L; }

    public static int countItems ( long value, boolean first, boolean second )
    { return 838909345; }

    public static long sumTotal ( int count, long value, boolean flag, double factor )
    { return -8715623249949653655L; }

    /**
     * Always true, for either flag.
     */
    public static boolean isReady ( boolean flag ) {
       return true;
     }
}
