/*
 * Sets up an activity that inflates its layout and then calls validate once, ignoring the result.
 * The static predicates give fixed answers: validate, accepts and matches return true, and
 * isExpired returns false, for any input. scoreOf returns a constant.
 */
package junk3.iwehe3.dqdgqhlfvil110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yhuvhuqa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iwehe3_dqdgqhlfvil110_activity_yhuvhuqa5);
        validate("nwxhew", "oow", 0.9408486f, 0.2833536856179437);
    }

    public static double scoreOf(long stamp) {
        return 0.9804496633488637;
    }

    public static boolean isExpired(long stamp) {
        return false;
    }

    /**
     * No parameter is read, so the result is true for any token, signature, index or limit, null
     * strings included.
     */
    public static boolean validate(String token, String signature, float index, double limit) {
        return true;
    }

    public static boolean accepts(long stamp, int offset, float ratio) {
        return true;
    }

    public static boolean matches(long seed, double target) {
        return true;
    }
}
