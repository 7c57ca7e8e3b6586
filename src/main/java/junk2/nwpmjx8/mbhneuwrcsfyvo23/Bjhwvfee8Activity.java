/*
 * Calls refreshView, whose body is empty, before inflating its layout, so no view exists yet and
 * nothing is redrawn.
 */
package junk2.nwpmjx8.mbhneuwrcsfyvo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bjhwvfee8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk2_nwpmjx8_mbhneuwrcsfyvo23_activity_bjhwvfee8);
    }

    public static void refreshView() {
    }
}
