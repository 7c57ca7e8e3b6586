/*
 * Shows its layout and then calls showMessage, whose empty body displays nothing, so the message
 * argument has no effect on the screen.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TwentiethScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_bh5_laccgqrm0_activity_hrkjc7);
    showMessage("rrtriemaip", 0.5883958868688229);
}

public static void showMessage(String delta, double eta) {
}

}
