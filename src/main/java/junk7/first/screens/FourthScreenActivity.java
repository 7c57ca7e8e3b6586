/*
 * Shows one fixed layout on creation after calling isEnabled, whose constant true result is
 * discarded. hashValue and label also return fixed values and read none of their arguments.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FourthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEnabled();
    setContentView(R.layout.junk7_ahqiht1_megqbeamsbrq108_activity_iyvgwbgdq2);
}

public static int hashValue(double beta, int omega, double alpha, String sigma) {
    return -1628933268;
}

public static boolean isEnabled() {
    return true;
}

public static String label(double gamma, boolean delta, boolean sigma, int zeta) {
    return "xmd";
}

}
