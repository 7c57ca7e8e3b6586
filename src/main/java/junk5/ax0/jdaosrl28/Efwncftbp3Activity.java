/*
 * Displays one screen whose onCreate calls hashStamp before inflating its layout; the other static
 * helpers return constants or have empty bodies.
 */
package junk5.ax0.jdaosrl28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Efwncftbp3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashStamp(6497389170022625963L);
        setContentView(R.layout.junk5_ax0_jdaosrl28_activity_efwncftbp3);
    }
    /**
     * The long argument is not read; the result is the same fixed int on every call.
     */
    public static int hashStamp(long a) {
        return -1680683108;
    }

    public static boolean isInRange(double a, double b, float c) {
        return true;
    }

    public static String buildLabel(double a, String b) {
        return "lmnncv";
    }

    public static void reset() {
    }

    public static void logEvent(boolean a, String b, float c) {
    }

}
