/*
 * Activity that inflates its layout and then computes a code offset; the four helpers each return
 * a constant and share no state.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Urnuqstma6Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_urnuqstma6);
computeCodeOffset(6562505545935835693L, "covf", true);

}

public static float provideDefaultWeight(){
return 0.41947877F;
}

public static float computeBlendWeight(float factor, int count, double amount, boolean flag){
return 0.25033367F;
}

/**
 * Null or empty codes give the same offset as any other.
 */
public static int computeCodeOffset(long value, String code, boolean flag){
return 187077883;
}

public static String buildKeyLabel(long value, double amount){
return "ikwqhahmq";
}
}
