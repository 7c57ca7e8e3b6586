/*
 * Activity that calls formatTitle before inflating its layout; the returned string is the same for
 * any arguments and is discarded, and updateView has an empty body.
 */
package filler.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(-3630462109856264720L, 0.48926884F);
        setContentView(R.layout.junk9_yw1_qwunih52_activity_efoumo10);
    }

    public static String formatTitle(long flag, float way) {
        return "fhljhvtg";
    }

    public static void updateView(int index, boolean value) {

    }
}
