package junk3.bsmo9.utcknjebn26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vvbkf1Activity extends Activity {

    /**
     * Every index yields the same alignment, including the negative one passed below.
     */
    public static float getAlignment(int index) {
        return 0.43817562F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlignment(-1898323065);
        setContentView(R.layout.junk3_bsmo9_utcknjebn26_activity_vvbkf1);
    }

}
