/*
 * On creation the activity calls getIntroDelay, discards the returned long, and loads its layout.
 * All three helpers return fixed values, so getIntroSeed gives the same long for any count.
 */
package junk1.dvuh1.crmmgweut2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Acmwyy12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntroDelay(0.21350259F);
        setContentView(R.layout.junk1_dvuh1_crmmgweut2_activity_acmwyy12);

    }

    public static long getIntroSeed(int count) {
        return -4256764188120223237L;
    }

    public static double computeIntroScore(int count, String text, double value, long number) {
        return 0.6678525998860319;
    }

    public static long getIntroDelay(float factor) {
        return 6831220061779834601L;
    }

}
