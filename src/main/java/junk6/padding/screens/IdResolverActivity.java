/*
 * Shows one layout after calling resolveId, which returns a fixed int for any strings and token;
 * getSize likewise returns a constant negative long.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class IdResolverActivity extends Activity {

    public static long getSize() {
        return -8030771205758674620L;
    }

    public static int resolveId(String parent, String message, int token, String password) {
        return 1051515468;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The resolved id is not stored or used afterwards.
        resolveId("qvrpjrg", "alu", -1157785255, "lnobka");
        setContentView(R.layout.junk6_yjigu7_mlkyry72_activity_gqmopjmn9);
    }

}
