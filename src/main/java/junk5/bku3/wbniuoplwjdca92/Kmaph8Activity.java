/*
 * Displays one screen; onCreate calls makeSignature and ignores the string, then sets the layout.
 * isMatch and scaleTime return fixed values too.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Kmaph8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeSignature(1221390288, 3149053006365926221L);
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_kmaph8);
    }
    /**
     * The same string comes back for every int and long.
     */
    public static String makeSignature(int a, long b) {
        return "wihnb";
    }

    public static boolean isMatch(String a, double b) {
        return false;
    }

    public static double scaleTime(long a) {
        return 0.33509301273615955;
    }

}
