/*
 * Inflates its layout, then calls flagCode, which returns 1891539778 whatever the flags are. The
 * call has no side effects, so moving it before setContentView would change nothing.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class SecondScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_ahqiht1_megqbeamsbrq108_activity_eiclgetl1);
    flagCode(true, true, -5067908154744015709L);
}

public static int flagCode(boolean alpha, boolean beta, long gamma) {
    return 1891539778;
}

public static float ratio() {
    return 0.41621673f;
}

}
