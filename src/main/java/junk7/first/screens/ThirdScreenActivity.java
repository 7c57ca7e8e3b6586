/*
 * Shows a single layout when created. weight, offsetValue and scaleFactor each return one fixed
 * number and read no parameter, so the weight(false, false) call before setContentView affects
 * neither state nor display.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class ThirdScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weight(false, false);
    setContentView(R.layout.junk7_ahqiht1_megqbeamsbrq108_activity_gjvjyhyi3);
}

public static double weight(boolean sigma, boolean delta) {
    return 0.37180003092425706;
}

public static int offsetValue(float omega, int sigma, float delta) {
    return 1025250817;
}

public static float scaleFactor(double beta, String epsilon, float alpha) {
    return 0.12913513f;
}

}
