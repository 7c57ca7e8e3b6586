/*
 * Shows one layout as an Android screen, calling labelText, which returns a fixed string, before
 * inflating it.
 */
package junk5.uea3.phqlnfg38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Sxnyb5Activity extends Activity {
    public static String labelText() {
        return "ylwn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk5_uea3_phqlnfg38_activity_sxnyb5);
    }
}
