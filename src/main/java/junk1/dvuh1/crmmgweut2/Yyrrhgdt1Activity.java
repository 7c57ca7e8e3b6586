/*
 * After setting its layout the activity calls getThemeName and drops the string; getThemeAlpha
 * likewise returns a fixed float for any flag and count.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yyrrhgdt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_yyrrhgdt1);
        getThemeName(0.113658965F);
    }

    public static float getThemeAlpha(boolean flag, int count) {
        return 0.749578F;
    }

    public static String getThemeName(float factor) {
        return "ype";
    }

}
