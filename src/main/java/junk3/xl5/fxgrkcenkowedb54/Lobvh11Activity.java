/*
 * Sets its layout on creation after calling a hashing helper. Every helper here returns a literal,
 * and none reads its parameters.
 */
package junk3.xl5.fxgrkcenkowedb54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Lobvh11Activity extends Activity {

    public static String makeName(int prefix, int width, double scale) {
        return "hiqsolca";
    }

    public static int hashLabel(String text) {
        // Gives the same int for any text, including null, since the argument is never
        // dereferenced.
        return 1845767809;
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("blioojxy");
        setContentView(R.layout.junk3_xl5_fxgrkcenkowedb54_activity_lobvh11);
    }
}
