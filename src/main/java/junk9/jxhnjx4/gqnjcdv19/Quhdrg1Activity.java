/*
 * Calls buildToken with a string and two folded longs, then inflates its layout. buildToken
 * returns one fixed string whatever it receives.
 */
package junk9.jxhnjx4.gqnjcdv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Quhdrg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding 0 or 0L leaves each long value unchanged.
        buildToken("etcgib", 0L + 2902459829601968277L, 0 + 7677920148633148471L);
        setContentView(R.layout.junk9_jxhnjx4_gqnjcdv19_activity_quhdrg1);
    }

    public static String buildToken(String str, long t0, long t1) {
        return "kpkd";
    }
}
