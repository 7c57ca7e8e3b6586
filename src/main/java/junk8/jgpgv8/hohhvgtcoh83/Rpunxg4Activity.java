/*
 * Activity that applies a status change before inflating its layout; that helper has an empty body
 * and the other two return constants.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Rpunxg4Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
applyStatusChange(true, 831489469, 0.27394128F);
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_rpunxg4);

}

public static String formatStatusLabel(boolean first, boolean second, long value){
return "xna";
}

public static void applyStatusChange(boolean flag, int count, float factor){
}

public static boolean isAllowedPair(int first, int second){
// True for every pair of ints.
return true;
}
}
