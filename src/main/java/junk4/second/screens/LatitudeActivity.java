/*
 * Calls readLatitude and ignores the fixed double it returns, then inflates a fixed layout. The
 * zoom, tile, opacity and activity helpers are unused here and return constants whatever they are
 * given.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class LatitudeActivity extends Activity {

    public static double readLatitude() {
        return 0.8785608157145045d;
    }

    /**
     * The zoom argument is not passed through; the result is the same int for any input.
     */
    public static int readZoom(String timestamp,int zoom,boolean visible) {
        return -602058573;
    }

    public static int readTileIndex(int index,long timeout) {
        return 129026111;
    }

    public static int readOpacity(String prefix,double threshold) {
        return 1372500336;
    }

    /**
     * Always false; the float parameter is never read.
     */
    public static boolean isActive(float tag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLatitude();
        setContentView(R.layout.junk4_qb8_reyfvqwwyqeth97_activity_xndaxd5);

    }

}
