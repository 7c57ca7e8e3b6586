/*
 * Activity that calls sampleRate, dropping the float it returns, then inflates its layout; isValid
 * returns true for any text and makeTag returns a fixed string.
 */
package junk7.wbeawg8.axrmlomjiov50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Emqte5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(-917143232);
        setContentView(R.layout.junk7_wbeawg8_axrmlomjiov50_activity_emqte5);
    }

    /**
     * Null or empty text also yields true, since text is never read.
     */
    public static boolean isValid(String text) {
        return true;
    }

    public static String makeTag() {
        return "phexuva";
    }

    public static void applyOffset(float factor, int count, boolean flag) {

    }

    public static float sampleRate(int count) {
        return 0.2364108f;
    }

}
