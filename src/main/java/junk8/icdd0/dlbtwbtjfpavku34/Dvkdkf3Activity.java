/*
 * Activity that inflates its own layout on creation; its three static helpers each return one
 * fixed constant and never read their arguments.
 */
package junk8.icdd0.dlbtwbtjfpavku34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dvkdkf3Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_icdd0_dlbtwbtjfpavku34_activity_dvkdkf3);

}

/**
 * Null or empty keys give the same result as any other key.
 */
public static long hashKeyToLong(String key){
return -7276145358380649469L;
}

public static long computeScoreValue(double first, double second, String label, float factor){
return 2538922718113787048L;
}

public static String formatTagText(long value, String text){
return "hvaw";
}
}
