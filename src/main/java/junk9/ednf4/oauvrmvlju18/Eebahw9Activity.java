/*
 * Shows a fixed layout when the screen is created, then calls applySettings. The body of
 * applySettings is empty, so creation has no effect beyond inflating the layout.
 */
package junk9.ednf4.oauvrmvlju18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Eebahw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ednf4_oauvrmvlju18_activity_eebahw9);
        applySettings(0.9146157F, -1260908184849172315L, -785774113, 0.095118225F);
    }

    /**
     * Returns one fixed long whatever the value and flag are.
     */
    public static long computeDelayNanos(float value, boolean flag) {
        return -8517810055596280009L;
    }

    public static void applySettings(float scale, long time, int count, float weight) {
    }
}
