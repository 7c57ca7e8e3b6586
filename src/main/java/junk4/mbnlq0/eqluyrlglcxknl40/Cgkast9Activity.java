/*
 * Shows one fixed layout when the activity starts. Before that, onCreate calls computeCode, which
 * returns the same short string whatever its arguments are; describeStatus likewise returns a
 * constant.
 */
package junk4.mbnlq0.eqluyrlglcxknl40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cgkast9Activity extends Activity {

    /**
     * Returns "qnq" for any frame, label, checksum and count, including a null label, since no
     * argument is read.
     */
    public static String computeCode(int frame, String label, long checksum, int count) { return "qnq"; }

    public static String describeStatus(long status) { return "jsdinewc"; }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeCode(630955064, "gheuqwnsu", -8546119950431618362L, -664981700);

        setContentView(R.layout.junk4_mbnlq0_eqluyrlglcxknl40_activity_cgkast9);

    }

}
