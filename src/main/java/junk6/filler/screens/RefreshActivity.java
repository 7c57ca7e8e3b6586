/*
 * Calls refresh, whose body is empty, then shows one layout; buildToken returns a fixed int
 * whatever its arguments.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class RefreshActivity extends Activity {

    public static int buildToken(int parent, String first, long payload) {
        return -603352327;
    }

    public static void refresh() {

    }

    @Override
    public void onCreate(Bundle icicle) {
        // The restored state bundle, named icicle here, is passed straight to the superclass.
        super.onCreate(icicle);
        refresh();
        setContentView(R.layout.junk6_yadmlc8_ebmdbajocc84_activity_paqyqtf1);
    }

}
