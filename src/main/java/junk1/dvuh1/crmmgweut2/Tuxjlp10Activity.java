/*
 * The activity calls isHintShown with a constant count, ignores the false it returns, and loads
 * its layout; getHintWeight returns a fixed float for any text.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tuxjlp10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHintShown(78393688);
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_tuxjlp10);

    }

    public static boolean isHintShown(int count) {
        return false;
    }

    public static float getHintWeight(String text) {
        return 0.1817056F;
    }

}
