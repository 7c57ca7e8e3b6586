/*
 * Shows one layout in onCreate after calling computeLoginAttempts. The attempt count, limit and
 * token are fixed values, so no id, index, name or flag changes them, and comparing the count with
 * the limit always gives the same outcome.
 */
package junk9.yal3.sdfqigvipfin113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vevovl2Activity extends Activity {

    public static int computeLoginAttempts(long id) {
        return 2095145632;
    }

    public static int getLoginLimit(int index) {
        return 631351277;
    }

    public static String buildLoginToken(String name, boolean flag) {
        return "hpiqbhql";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoginAttempts(7183746322969550834L);
        setContentView(R.layout.junk9_yal3_sdfqigvipfin113_activity_vevovl2);
    }
}
