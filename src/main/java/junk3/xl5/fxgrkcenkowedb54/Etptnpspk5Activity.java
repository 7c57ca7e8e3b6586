/*
 * Activity with five static helpers that return fixed values regardless of their arguments. On
 * creation only the timeout helper is called, then the layout is set.
 */
package junk3.xl5.fxgrkcenkowedb54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Etptnpspk5Activity extends Activity {

    public static long timeoutMillis(long seed, double weight, float scale) {
        // Returns the same negative long for any seed, weight or scale.
        return -4556045961870098358L;
    }

    public static String buildKey(boolean enabled, String seed, boolean invert, boolean lowercase) {
        return "fkgf";
    }

    public static boolean isEnabled(long base, String token, float step, float limit) {
        // Yields false whatever the arguments.
        return false;
    }

    public static int countItems() {
        return -621570818;
    }

    public static int computeIndex(String token, boolean flag, double scale, float shift) {
        return -176195525;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned value is dropped, and the call has no side effect on the activity.
        timeoutMillis(2551072052637256162L, 0.8723633078078381, 0.97905165F);
        setContentView(R.layout.junk3_xl5_fxgrkcenkowedb54_activity_etptnpspk5);
    }
}
