/*
 * Activity that only inflates its layout in onCreate; none of its static helpers is called here,
 * and each either has an empty body or returns a fixed string.
 */
package junk4.avx8.afcmbfsmofyja65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mgyrxmopt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_avx8_afcmbfsmofyja65_activity_mgyrxmopt2);
    }

    public static void notifyChange ( boolean flag, long time )
    {  }

    /**
     * Inputs are not joined; every call yields the same literal.
     */
    public static String composeHeader ( String first, String second, boolean flag, double value ) {
       return "pvtgrqofv";
     }

    public static void recordSpan ( boolean flag, long start, long end, long duration )
    {  }

    public static void trimWindow ( long start, long end )
    {  }

    public static String nameFor ( double value ) {
       return "bhnuylkdks";
     }
}
