/*
 * Activity that records an event entry before inflating its layout; the recorder has an empty
 * body, so nothing is logged or stored.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mtllvda7Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
recordEventEntry("ixhggcdqn", 9094428934800240018L);
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_mtllvda7);

}

public static void recordEventEntry(String event, long value){
}

/**
 * Returns one constant for any level.
 */
public static double computeNormalizedLevel(float level){
return 0.07350082447403905;
}
}
