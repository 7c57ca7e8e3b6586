/*
 * Activity that calls defaultTitle, discards the string, and inflates its layout; defaultTitle
 * takes no input and returns the same literal each time.
 */
package junk3.ysxr7.pcync94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ucgwuxb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();
        setContentView(R.layout.junk3_ysxr7_pcync94_activity_ucgwuxb0);
    }

    public static String defaultTitle () {
       return "olyomux";
     }
}
