/*
 * Presents one layout as an Android screen. onCreate calls unitCode, which always returns the same
 * negative int, before inflating it.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Whoqtho1Activity extends Activity {
    public static int unitCode() {
        return -247704347;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unitCode();
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_whoqtho1);
    }
}
