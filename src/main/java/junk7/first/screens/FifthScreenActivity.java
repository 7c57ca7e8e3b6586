/*
 * Displays one fixed layout on creation; gainLevel and sequenceNumber return constants whatever
 * their arguments, so the call made before inflation leaves no mark on the screen.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class FifthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    // Must run first, because Android throws if an Activity's onCreate does not call through to
    // super.
    super.onCreate(savedInstanceState);
    gainLevel(0.2979928203111284, -5286273380704424621L, "ucqwp", 0.8231234f);
    setContentView(R.layout.junk7_ahqiht1_megqbeamsbrq108_activity_myjufqrb4);
}

public static float gainLevel(double alpha, long beta, String delta, float gamma) {
    return 0.18259323f;
}

public static int sequenceNumber(long sigma) {
    return -469651836;
}

}
