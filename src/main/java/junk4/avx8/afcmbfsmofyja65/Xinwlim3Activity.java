/*
 * Activity that calls buildTag and discards the returned string before inflating its layout;
 * clearBuffer has an empty body.
 */
package junk4.avx8.afcmbfsmofyja65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xinwlim3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.7548481532038624D, 0.6135874f );
        setContentView(R.layout.junk4_avx8_afcmbfsmofyja65_activity_xinwlim3);
    }

    public static void clearBuffer (  )
    {  }

    /**
     * Value and scale are ignored; the same literal comes back on each call.
     */
    public static String buildTag ( double value, float scale ) {
       return "jnthswhi";
     }
}
