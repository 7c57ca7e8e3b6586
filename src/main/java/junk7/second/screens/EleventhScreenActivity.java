/*
 * Shows one layout after calling shouldRefresh, whose constant true result is ignored. fadeLevel
 * and thresholdValue return literals and applyUpdate has an empty body, so none of the arguments
 * passed here change behaviour.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class EleventhScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    shouldRefresh(false, 0.32817f, 0.013821602f);
    setContentView(R.layout.junk7_ay4_bvqvj111_activity_meoprjorj6);
}

public static float fadeLevel(long eta) {
    return 0.0678705f;
}

public static void applyUpdate(double delta, String omega, long lambda) {
}

public static boolean shouldRefresh(boolean alpha, float delta, float zeta) {
    return true;
}

public static float thresholdValue() {
    return 0.7741888f;
}

}
