/*
 * Displays one screen; onCreate calls advanceTicks, ignores the long result, then sets the layout.
 */
package junk5.bku3.wbniuoplwjdca92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mjdjk5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceTicks(-7900919436252104010L, 0.1644370449574366);
        setContentView(R.layout.junk5_bku3_wbniuoplwjdca92_activity_mjdjk5);
    }
    /**
     * Returns a fixed long regardless of a and b.
     */
    public static long advanceTicks(long a, double b) {
        return 2942316449307957646L;
    }

}
