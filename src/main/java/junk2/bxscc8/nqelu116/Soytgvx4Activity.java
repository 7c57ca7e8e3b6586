/*
 * Displays one layout screen and calls nothing else; clearBuffer has an empty body and
 * readDeadline returns a fixed negative long.
 */
package junk2.bxscc8.nqelu116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Soytgvx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bxscc8_nqelu116_activity_soytgvx4);
    }

    public static void clearBuffer() {
    }

    public static long readDeadline() {
        return -162840512227949215L;
    }
}
