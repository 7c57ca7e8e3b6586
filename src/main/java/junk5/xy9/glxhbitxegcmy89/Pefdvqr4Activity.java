/*
 * Displays one layout as an Android screen after calling epsilonRatio with a literal seed and
 * scale. applyEpsilon has an empty body, and each other helper returns a literal whatever its
 * index, seed, ratio or tag, so the results never vary with input.
 */
package junk5.xy9.glxhbitxegcmy89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pefdvqr4Activity extends Activity {
    public static void applyEpsilon(double first, double second) {
    }

    public static double epsilonRatio(long seed, double scale) {
        return 0.18215518134619058;
    }

    public static String epsilonLabel() {
        return "pminmuexw";
    }

    public static String epsilonName(int index, long seed) {
        return "axgjjtww";
    }

    public static int epsilonCode(int index, float ratio, long seed, String tag) {
        return 965413693;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        epsilonRatio(5705988262227294005L, 0.2987785302330165);
        setContentView(R.layout.junk5_xy9_glxhbitxegcmy89_activity_pefdvqr4);
    }
}
