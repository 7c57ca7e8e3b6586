/*
 * Displays one layout screen after calling computeBalance with literal arguments; the balance,
 * rate and baseline helpers return fixed doubles and the two status checks return fixed booleans,
 * with no state shared among them.
 */
package junk2.dn4.pojdqqmburfigr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Swimeavwl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBalance(
                false,
                "rcusljirdq",
                0.3282143f,
                0.7444491f
        );

        setContentView(R.layout.junk2_dn4_pojdqqmburfigr69_activity_swimeavwl0);
    }

    /**
     * No credit-minus-debit arithmetic happens; the same double comes back for any account,
     * including null.
     */
    public static double computeBalance(boolean rounded, String account, float credit, float debit) {
        return 0.6664025005242227;
    }

    public static double deriveRate(long period, double amount) {
        return 0.3233303467562755;
    }

    public static double readBaseline() {
        return 0.43495831223270565;
    }

    /**
     * Returns false for any level and tolerance, strict or not, while isReady returns true on
     * every call.
     */
    public static boolean checkStatus(float level, boolean strict, double tolerance) {
        return false;
    }

    public static boolean isReady() {
        return true;
    }
}
