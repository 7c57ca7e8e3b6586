/*
 * Activity that formats a pattern label before inflating its layout; both helpers return
 * constants, so the label is not derived from the pattern.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mqauuynup8Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
formatPatternLabel("chsk");
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_mqauuynup8);

}

public static String formatPatternLabel(String pattern){
return "oudfuhpo";
}

/**
 * Reports a match for any text and pattern.
 */
public static boolean matchesPattern(String text, int count, double amount, String pattern){
return true;
}
}
