package junk3.diqwja1.uppsbjyqefd81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nvphvbrbd4Activity extends Activity {

    public static float blendWeights(long a, long b) {
        return 0.7967273F;
    }

    public static int countRows(String text, float weight, double ratio) {
        return 1549725460;
    }

    /**
     * The flag does not select a branch; the result is fixed.
     */
    public static double adjustRate(float value, boolean flag) {
        return 0.9341423509703357;
    }

    /**
     * Takes no input and returns a constant that differs from the one adjustRate returns.
     */
    public static double getDefaultRate() {
        return 0.315940423898624;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeights(4538735433759141484L, -2246688619948034424L);
        setContentView(R.layout.junk3_diqwja1_uppsbjyqefd81_activity_nvphvbrbd4);
    }

}
