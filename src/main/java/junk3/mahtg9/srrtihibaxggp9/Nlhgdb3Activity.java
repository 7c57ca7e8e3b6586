/*
 * Sets up an activity that calls showIndex before inflating its layout. showIndex has an empty
 * body, so layout inflation is the only visible effect.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nlhgdb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showIndex(834815968);
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_nlhgdb3);
    }

    public static void showIndex(int fallback) {}
}
