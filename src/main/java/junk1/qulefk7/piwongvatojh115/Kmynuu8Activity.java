/*
 * Android screen that sets one fixed layout after calling saveFile, whose body is empty;
 * checkPermission returns true for any value and permission string.
 */
package junk1.qulefk7.piwongvatojh115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kmynuu8Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        saveFile("phcgwnfl");
        setContentView(R.layout.junk1_qulefk7_piwongvatojh115_activity_kmynuu8);
    }

    public static void saveFile(String name) {
    }

    public static boolean checkPermission(float value, String permission) {
        return true;
    }
}
