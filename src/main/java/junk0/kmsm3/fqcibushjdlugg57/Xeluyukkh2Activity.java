/*
 * Only inflates one layout in onCreate; the static fetchTag returns the same string on every call.
 */
package junk0.kmsm3.fqcibushjdlugg57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xeluyukkh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kmsm3_fqcibushjdlugg57_activity_xeluyukkh2);
    }

    public static String fetchTag() {
        return "cjiehrfix";
    }
}
