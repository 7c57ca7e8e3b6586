/*
 * Activity that only inflates its layout; its two update helpers have empty bodies and its title
 * builder returns a fixed string, none called here.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vbgynid1Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_vbgynid1);

}

public static void applyLevelChange(float level){
}

public static void applyPairUpdate(float first, float second, boolean flag){
}

public static String buildTitleText(double amount, long value){
return "fiefxlcw";
}
}
