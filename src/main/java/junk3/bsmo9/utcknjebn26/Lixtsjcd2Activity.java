package junk3.bsmo9.utcknjebn26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lixtsjcd2Activity extends Activity {

    public static long hashKey(String a, String b, float c, String d) {
        return 3410121932589528882L;
    }

    /**
     * Reports true for any limit and ratio, including zero or negative limits.
     */
    public static boolean hasThreshold(int limit, double ratio) {
        return true;
    }

    /**
     * Never parses text; null or empty input yields the same number.
     */
    public static double parseWeight(String text) {
        return 0.8567512309890152;
    }

    public static double scaleValue(int level, boolean flag, boolean other) {
        return 0.6645801822832287;
    }

    public static int measureRange(float start, long count, float end, boolean flag) {
        return 585532956;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("kuclxdo", "feet", 0.36786127F, "osj");
        setContentView(R.layout.junk3_bsmo9_utcknjebn26_activity_lixtsjcd2);
    }

}
