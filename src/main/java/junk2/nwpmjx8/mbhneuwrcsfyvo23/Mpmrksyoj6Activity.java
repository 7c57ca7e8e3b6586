/*
 * Calls estimateCost with fixed values and then inflates its layout; estimateCost ignores its
 * flag, counts and category, so every call returns the same cost, including for a null category.
 */
package junk2.nwpmjx8.mbhneuwrcsfyvo23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mpmrksyoj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(false,2034997124,-1673104848,"aib");
        setContentView(R.layout.junk2_nwpmjx8_mbhneuwrcsfyvo23_activity_mpmrksyoj6);
    }

    public static double estimateCost(boolean isWeekend,int count,int events,String category) {
        return 0.13969316944282661;
    }
}
