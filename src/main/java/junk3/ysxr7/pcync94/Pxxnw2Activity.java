/*
 * Activity that calls logEvent with fixed arguments, then inflates its layout; each helper returns
 * a constant or does nothing, and none reads its parameters.
 */
package junk3.ysxr7.pcync94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pxxnw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.016048132731239617D, "tssbuviaio", 0.7017888f, 0.7976977037031108D );
        setContentView(R.layout.junk3_ysxr7_pcync94_activity_pxxnw2);
    }

    public static float readGain () {
       return 0.009904385f;
     }

    public static long mixLevel ( String text, double value, int count )
    { return -5054447562330975394L; }

    /**
     * Empty body, so despite the call in onCreate nothing is recorded or stored.
     */
    public static void logEvent ( double first, String text, float weight, double second )
    {  }

    public static int measureSpan ( float start, double low, double high, float end )
    { return 981768244; }
}
