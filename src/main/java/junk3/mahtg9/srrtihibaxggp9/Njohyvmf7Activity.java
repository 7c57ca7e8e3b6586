/*
 * Sets up an activity that inflates its layout and only then calls elapsedMillis, discarding the
 * result. elapsedMillis returns the same long on every call and reads no clock. codeFor returns a
 * fixed int, and neither method reads its arguments.
 */
package junk3.mahtg9.srrtihibaxggp9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Njohyvmf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mahtg9_srrtihibaxggp9_activity_njohyvmf7);
        elapsedMillis(true, 0.95100355f, 0.6522584750305842, 0.12846256393118716);
    }

    public static long elapsedMillis(boolean active, float level, double tolerance, double value) {
        return 846588780965451550L;
    }

    public static int codeFor(String label, float value) {
        return -1308609673;
    }
}
