/*
 * Activity that calls a paired-state check before inflating its layout; the check ignores its four
 * arguments and returns false, and the result is not used.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Arncmqwd2Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
checkPairedState(-8772650771651145942L, false, "drbl", -4580000659235295112L);
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_arncmqwd2);

}

public static boolean checkPairedState(long first, boolean flag, String text, long second){
return false;
}
}
