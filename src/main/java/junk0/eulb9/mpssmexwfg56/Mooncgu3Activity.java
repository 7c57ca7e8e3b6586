/*
 * Sets its layout on creation without calling its helpers. hashTag, mixHash and currentRatio each
 * return a fixed literal, so hashTag gives 6562113929630636061 for any label, null included, and
 * for either urgent value.
 */
package junk0.eulb9.mpssmexwfg56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mooncgu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eulb9_mpssmexwfg56_activity_mooncgu3);
    }
    public static  long hashTag(final String label, final boolean urgent) {
        return 6562113929630636061l;
    }
    public static  long mixHash(final boolean append, final long timeLeft, final String pathWatched, final long refString) {
        return -7120379483231021510l;
    }
    public static  double currentRatio() {
        return 0.6011986993937508d;
    }
}
