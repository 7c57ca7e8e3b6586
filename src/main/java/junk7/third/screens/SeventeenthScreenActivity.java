/*
 * Shows one layout after calling readTimestamp, which returns the same negative long for every rho
 * without reading any clock or state. isExpired returns false for any input, clearBuffer has an
 * empty body, and sourceName returns a literal.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SeventeenthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readTimestamp(0.78753567f);
    setContentView(R.layout.junk7_bh5_laccgqrm0_activity_cqqmu2);
}

public static void clearBuffer(float mu) {
}

public static long readTimestamp(float rho) {
    return -8921854548058100653L;
}

public static boolean isExpired(float lambda, long omega, double gamma, int epsilon) {
    return false;
}

public static String sourceName() {
    return "fyyipcm";
}

}
