/*
 * Activity that calls isWide and then displays its layout. Each static helper ignores its
 * arguments: isWide always answers true, isVisible false, and the two builders return fixed
 * strings.
 */
package junk5.jm3.pwephdsfpdr67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Amuke5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWide(0.9574522667660447d);
        setContentView(R.layout.junk5_jm3_pwephdsfpdr67_activity_amuke5);
    }
    public static String buildPrefix(float part, double total) {
        return "adw";
    }
    public static String buildSuffix() {
        return "ptseuoourq";
    }
    public static boolean isVisible() {
        return false;
    }
    public static boolean isWide(double offset) {
        return true;
    }
}
