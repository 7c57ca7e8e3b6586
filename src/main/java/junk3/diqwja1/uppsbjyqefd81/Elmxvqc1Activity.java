package junk3.diqwja1.uppsbjyqefd81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Elmxvqc1Activity extends Activity {

    /**
     * Returns true without checking any state.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Yields the same token for every prefix, index and suffix.
     */
    public static long generateToken(String prefix, int index, String suffix) {
        return 9212963062663550624L;
    }

    public static String buildSummary(boolean flag, double a, double b, float c) {
        return "jviloum";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(false, 0.4569740495740785d, 0.8947426477008638d, 0.2688824F);
        setContentView(R.layout.junk3_diqwja1_uppsbjyqefd81_activity_elmxvqc1);
    }

}
