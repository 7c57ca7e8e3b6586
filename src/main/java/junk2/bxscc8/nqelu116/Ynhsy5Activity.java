/*
 * Displays one layout screen after calling storeFlag, whose body is empty, so the key and flag
 * passed in are not kept anywhere; the other helpers return constants or do nothing.
 */
package junk2.bxscc8.nqelu116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ynhsy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        storeFlag("agtqmk",
                true);


        setContentView(R.layout.junk2_bxscc8_nqelu116_activity_ynhsy5);
    }

    public static void noteIndex(int index) {
    }

    public static double scoreCandidate(int rank, double score, boolean preferred,
                                        String name) {
        return 0.91326401051244;
    }

    public static void storeFlag(String key, boolean value) {
    }

    public static void notifyChange(float amount, boolean visible, boolean animated, double duration) {
    }

    /**
     * Returns the same string for every name, null included, so the input never appears in the
     * output.
     */
    public static String decorateName(String name) {
        return "heuj";
    }
}
