/*
 * Inflates a single layout when created; magicCode runs first but only returns a constant, and
 * onCreate drops its result.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FirstScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    magicCode();
    setContentView(R.layout.junk7_ahqiht1_megqbeamsbrq108_activity_byftt0);
}

public static int magicCode() {
    return -766682347;
}

}
