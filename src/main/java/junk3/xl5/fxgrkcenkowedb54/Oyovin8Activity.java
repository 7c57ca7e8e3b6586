/*
 * Starts a screen by calling a status helper and then setting its layout. The static helpers
 * ignore their arguments.
 */
package junk3.xl5.fxgrkcenkowedb54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Oyovin8Activity extends Activity {

    public static boolean isActive() {
        // Returns true on every call.
        return true;
    }

    /**
     * Has an empty body, so passing a null token cannot fail here.
     */
    public static void apply(int shift, float scale, String token, long value) {
    }

    public static long durationOf(long seed, float value) {
        return 8468051149481973745L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk3_xl5_fxgrkcenkowedb54_activity_oyovin8);
    }
}
