/*
 * Activity that checks a code before inflating its layout; the check returns true for any int and
 * its result does not affect the screen.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nqxkvt13Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
isEnabledCode(-1522353732);
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_nqxkvt13);

}

public static String provideHeaderText(){
return "diqhhok";
}

public static boolean isEnabledCode(int code){
return true;
}
}
