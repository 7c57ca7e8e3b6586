/*
 * Shows one fixed layout on creation. Of its static helpers, three return constants regardless of
 * input and two have empty bodies, so none of them reads or changes state.
 */
package junk9.pxtdp7.clqnv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Osoup3Activity extends Activity {

    public static double computeArea(int lambda, int mu, double nu) {
        return 0.5806628495695098;
    }

    public static void prepareCache() {
    }

    public static double estimateCost(double xi, long omicron, long pi, String rho) {
        return 0.056586681493034474;
    }

    public static int resolveCode(long sigma, double tau, long upsilon, int phi) {
        return -1069456449;
    }

    public static void logEvent(long chi, int psi, long omega) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; the returned code is discarded and does not depend on the
        // arguments.
        resolveCode(-7229798811000696860L, 0.9942720936792553, 2668968777780316632L, 1942213733);
        setContentView(R.layout.junk9_pxtdp7_clqnv95_activity_osoup3);
    }
}
