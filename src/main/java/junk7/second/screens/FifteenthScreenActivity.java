/*
 * Calls isReady before inflating its layout; isReady returns true for any kappa and the result is
 * dropped. pairCode and both string builders return fixed values and refreshView has an empty
 * body, so the screen's content comes only from the layout resource.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FifteenthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady(-4733387749266429665L);
    setContentView(R.layout.junk7_ay4_bvqvj111_activity_ycallkj1);
}

public static int pairCode(double theta, double alpha) {
    return -1238826457;
}

public static String formatName(String omega, float beta) {
    return "eutoc";
}

public static String buildMessage(float delta, int gamma, boolean omega, int epsilon) {
    return "ylysngssfj";
}

public static boolean isReady(long kappa) {
    return true;
}

public static void refreshView() {
}

}
