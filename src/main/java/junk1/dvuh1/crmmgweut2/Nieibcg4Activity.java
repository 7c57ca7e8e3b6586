/*
 * On creation the activity calls computeLabelCode and ignores the int before inflating its layout.
 * The label helpers each return a constant: isLabelValid reports false for any input, and
 * getLabelText and getLabelWeight return fixed values.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nieibcg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLabelCode(0.7145198F);
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_nieibcg4);

    }

    public static double getLabelWeight(int count) {
        return 0.6521219240956201;
    }

    public static boolean isLabelValid(long number, int count, String text, boolean flag) {
        return false;
    }

    public static int computeLabelCode(float factor) {
        return 800955477;
    }

    public static String getLabelText() {
        return "iynjdluilg";
    }

}
