/*
 * Activity that calls baseRate, drops the returned double, and inflates its layout; baseRate takes
 * no input and always returns the same constant.
 */
package junk4.avx8.afcmbfsmofyja65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ppwjea0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk4_avx8_afcmbfsmofyja65_activity_ppwjea0);
    }

    public static double baseRate (  )
    { return 0.38327491439211026D; }
}
