/*
 * Passes a long to storeTimestamp, whose body is empty, then sets the content view.
 */
package junk4.mbnlq0.eqluyrlglcxknl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Submjuvwr8Activity extends Activity {

    /**
     * Nothing is stored; the counter argument is dropped.
     */
    public static void storeTimestamp(long counter) {}

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        storeTimestamp(3370771659482670818L);

        setContentView(R.layout.junk4_mbnlq0_eqluyrlglcxknl40_activity_submjuvwr8);

    }

}
