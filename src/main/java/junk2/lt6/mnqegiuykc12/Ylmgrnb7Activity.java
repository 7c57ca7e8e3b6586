/*
 * Checks expiry with a fixed long and int, ignores the answer and inflates one fixed layout; the
 * check returns false for any input.
 */
package junk2.lt6.mnqegiuykc12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ylmgrnb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ylmgrnb7Activity.isExpired(-4705681489274470713L, -1438165356)  ;
        setContentView(R.layout.junk2_lt6_mnqegiuykc12_activity_ylmgrnb7);
    }

    public static boolean isExpired(long el, int sigma) {
        return false;
    }

}
