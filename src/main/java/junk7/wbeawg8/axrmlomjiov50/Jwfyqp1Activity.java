/*
 * Activity that inflates its layout and then calls adjustMargins, whose body is empty, so the
 * views keep their inflated margins.
 */
package junk7.wbeawg8.axrmlomjiov50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jwfyqp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wbeawg8_axrmlomjiov50_activity_jwfyqp1);
        adjustMargins(0.6270455f,0.9823187f);
    }

    public static void adjustMargins(float factor, float otherFactor) {

    }

    /**
     * Yields true for any arguments, so the rule never rejects.
     */
    public static boolean checkRule(String text, float factor, String otherText, boolean flag) {
        return true;
    }

}
