/*
 * Activity that checks a fixed name with isValidName before setting its layout, without acting on
 * the result.
 */
package junk3.ysxr7.pcync94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mxkfdrce9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidName("wnvccgxj" );
        setContentView(R.layout.junk3_ysxr7_pcync94_activity_mxkfdrce9);
    }

    /**
     * Accepts any name, null included.
     */
    public static boolean isValidName ( String name ) {
       return true;
     }
}
