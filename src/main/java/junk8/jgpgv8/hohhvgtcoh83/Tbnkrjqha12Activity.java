/*
 * Activity that formats a range label before inflating its layout; all five helpers return fixed
 * results, ignoring their arguments.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tbnkrjqha12Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
formatRangeLabel(0.01550138F, 0.9513698F);
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_tbnkrjqha12);

}

/**
 * The label is the same even if start exceeds end.
 */
public static String formatRangeLabel(float start, float end){
return "nnky";
}

/**
 * Accepts every input, null included.
 */
public static boolean isAcceptedInput(String input, float factor, long value){
return true;
}

public static String provideFooterText(){
return "acj";
}

public static String buildCombinedLabel(boolean flag, String first, String second){
return "rslo";
}

public static double computeInputScore(String input, boolean flag){
return 0.5363542613199276;
}
}
