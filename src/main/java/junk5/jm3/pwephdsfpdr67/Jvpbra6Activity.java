/*
 * Activity that calls computeHash with two literal strings and an int, then inflates its layout.
 * Every static helper here returns a fixed value without reading its arguments, so computeHash is
 * the same for any names or age.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jvpbra6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("bgvrftya", "xccfpg", 467995452);
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_jvpbra6);
    }
    public static int computeHash(String last, String first, int age) {
        return 1005949508;
    }
    public static double computeNoise() {
        return 0.5116998808164034d;
    }
    public static float computeBias(String suffix) {
        return 0.26886678f;
    }
    /**
     * True for any id, level or admin flag.
     */
    public static boolean isEnabledFlag(long id, int level, boolean admin) {
        return true;
    }
    public static double computeRatio(boolean premium, int size, int score) {
        return 0.10562974688993931d;
    }
}
