/*
 * Activity that only inflates its layout; its five static helpers are not called from onCreate and
 * each return a constant regardless of arguments.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jjebbcgxa10Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_jjebbcgxa10);

}

public static int lookupRangeCode(int count, String first, String second){
return -537753737;
}

/**
 * Reports true even when start is after end, since neither bound is compared.
 */
public static boolean isWithinWindow(String text, long start, long end, float factor){
return true;
}

public static double computeDecayRate(float factor, String text){
return 0.3384943100594976;
}

public static int lookupStepCount(int count, String text){
return 1621598863;
}

public static long deriveTimeStamp(String text, long value, boolean first, boolean second){
return 5072775645110722901L;
}
}
