/*
 * Calls applyPadding, whose body is empty, then inflates a fixed layout. The other helpers are
 * unused here and each returns a constant without reading its arguments.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class PaddingActivity extends Activity {

    public static int readLimit() {
        return 1500582560;
    }

    public static String readPrefix() {
        return "qfhn";
    }

    public static int readMode(boolean locked,long timeout,boolean halt,boolean reverse) {
        return -357318599;
    }

    /**
     * The body is empty: x, y and z are ignored, so no padding reaches any view.
     */
    public static void applyPadding(int x,int y,int z) {
        
    }

    /**
     * Returns the same string for any limit, timeout or cap.
     */
    public static String readSuffix(long limit,long timeout,double cap) {
        return "dkvgetib";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(-504782804,257881138,2081370017);
        setContentView(R.layout.junk4_tl8_ioykwm96_activity_iyatoqviv4);

    }

}
