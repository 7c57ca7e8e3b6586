/*
 * Activity that calls computeDouble with a fixed int, drops the constant double it returns and
 * then sets its layout.
 */
package junk1.obqjg3.kjsmnwqstfnex10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Njlwvlqan7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDouble(1350055644);
        setContentView(R.layout.junk1_obqjg3_kjsmnwqstfnex10_activity_njlwvlqan7);
    }

    public static double computeDouble(int count) {
        return 0.8845243553526856d;
    }
}
