/*
 * Activity that inflates its layout and then reads a base scale; the five helpers return constants
 * and never read their arguments.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ycbrgqkmw5Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_ycbrgqkmw5);
provideBaseScale();

}

public static float provideBaseScale(){
return 0.6608841F;
}

public static double provideRefRatio(){
return 0.9789196850204939;
}

public static float computeTrimFactor(long first, long second, float factor){
return 0.01570201F;
}

public static int computeBucketIndex(double amount, String text){
return 74961386;
}

/**
 * No running state is kept between calls, so the same value comes back each time.
 */
public static double computeRollingAverage(int first, int second, boolean flag, double amount){
return 0.4574373741594778;
}
}
