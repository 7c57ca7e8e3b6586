/*
 * Calls mapIndex with a fixed index before inflating its layout; mapIndex returns one constant for
 * every index, and getLastUpdate returns a constant too, so neither reflects any stored state.
 */
package junk2.nwpmjx8.mbhneuwrcsfyvo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ofhfe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapIndex(297115926954290568L);
        setContentView(R.layout.junk2_nwpmjx8_mbhneuwrcsfyvo23_activity_ofhfe5);
    }

    public static long getLastUpdate() {
        return 183804580427720653L;
    }

    public static int mapIndex(long index) {
        return -1108515156;
    }
}
