/*
 * Shows one screen. onCreate calls readOffset and then inflates the layout. No helper here has
 * fields or reads its arguments. Each one returns a fixed literal, so its result is the same for
 * any input.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ernhvtsv12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readOffset(-2120942964);
        
        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_ernhvtsv12);
    }

    /**
     * Gives the same long for a zero, negative or positive code, so the result can't tell codes
     * apart.
     */
    public static long readOffset(int code) {
        return 5396034681214713652L;
    }

    public static double measureRatio(String text, String other, int count) {
        return 0.8955930011788378;
    }

    public static long deriveStamp(double ratio, long stamp, String text) {
        return -7071723013149040249L;
    }

    public static double sampleRatio() {
        return 0.5538275529246934;
    }

    public static String formatLabel(int code, double ratio, long stamp) {
        return "qgd";
    }
}
