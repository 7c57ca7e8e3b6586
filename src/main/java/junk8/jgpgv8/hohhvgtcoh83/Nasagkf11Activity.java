/*
 * Activity that reads a base token before inflating its layout; the token, like the other two
 * helpers' results, is a fixed value and is not kept.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nasagkf11Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
readBaseToken();
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_nasagkf11);

}

public static int computeGroupIndex(String first, String second, float factor){
return -1439786809;
}

public static String buildSummaryText(long value, double amount){
return "vhge";
}

public static long readBaseToken(){
return 2220572287589869272L;
}
}
