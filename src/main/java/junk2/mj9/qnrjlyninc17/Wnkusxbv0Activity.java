/*
 * Calls applyOffset with two fixed floats, then inflates its layout; applyOffset's body is empty,
 * so the coordinates are dropped and no state changes.
 */
package junk2.mj9.qnrjlyninc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wnkusxbv0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.41832554f,0.9512734f);
        setContentView(R.layout.junk2_mj9_qnrjlyninc17_activity_wnkusxbv0);
    }

    public static void applyOffset(float x,float y) {
    }
}
