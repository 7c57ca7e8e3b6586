/*
 * Shows one layout and does nothing more on creation; setDelay has an empty body and getOffset
 * returns a fixed long regardless of its four arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class OffsetActivity extends Activity {

    public static void setDelay(long name, float id) {

    }

    public static long getOffset(boolean destination, float password, int token, int id) {
        return 3200283907832179903L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yjigu7_mlkyry72_activity_gtwle7);
    }

}
