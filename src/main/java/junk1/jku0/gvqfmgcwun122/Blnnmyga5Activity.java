/*
 * Activity that calls fetchFloat once during creation and then sets its own layout as the screen
 * content; the returned float is dropped.
 */
package junk1.jku0.gvqfmgcwun122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Blnnmyga5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchFloat("aqlhriqn", 0.1944119480965314d, 1709102384);
        setContentView(R.layout.junk1_jku0_gvqfmgcwun122_activity_blnnmyga5);
    }

    /**
     * Returns the same double whatever amount and scale are; fetchDouble and computeDouble work
     * the same way.
     */
    public static double fetchDouble(double amount, float scale) {
        return 0.3703318489871674d;
    }

    public static float fetchFloat(String text, double amount, int count) {
        return 0.012204945f;
    }

    public static double computeDouble(int count) {
        return 0.5672995780866823d;
    }
}
