/*
 * Android screen that only sets one fixed layout after base setup; its one helper returns a
 * constant string for any input.
 */
package junk1.qulefk7.piwongvatojh115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Iaisroq7Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qulefk7_piwongvatojh115_activity_iaisroq7);
    }


    public static String formatTitle(double value) {
        return "whovuyms";
    }
}
