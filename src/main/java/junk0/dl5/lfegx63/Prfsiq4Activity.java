/*
 * Inflates its layout, then calls clearBuffer, whose empty body leaves nothing to clear.
 * selectOffset returns -3154420758019032236 whatever factor or skip is given.
 */
package junk0.dl5.lfegx63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Prfsiq4Activity extends Activity {
    public static  void clearBuffer() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dl5_lfegx63_activity_prfsiq4);
        Prfsiq4Activity.clearBuffer();
    }
    public static  long selectOffset(final float factor, final boolean skip) {
        return -3154420758019032236l;
    }
}
