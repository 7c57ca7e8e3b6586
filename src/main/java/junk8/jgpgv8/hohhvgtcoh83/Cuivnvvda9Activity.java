/*
 * Activity that calls an index-mapping helper before inflating its layout; the five static helpers
 * hold no state, each returning a fixed value or doing nothing.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cuivnvvda9Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
mapCodeToIndex(-7313863485283655532L, 104274746, "wlh");
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_cuivnvvda9);

}

public static int mapCodeToIndex(long code, int count, String text){
return -1416506676;
}

public static void resetCounters(){
}

public static double sampleBaseRate(){
return 0.4221413106920846;
}

public static double scaleByIndex(double amount, int index){
return 0.17962588100536636;
}

/**
 * Reports every sample valid, whatever the amount, text or count.
 */
public static boolean isValidSample(double amount, String text, int count){
return true;
}
}
