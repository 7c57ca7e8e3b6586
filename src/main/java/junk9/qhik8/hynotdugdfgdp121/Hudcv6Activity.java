/*
 * Shows one fixed layout on creation; setMuted stores nothing, and the other helpers return a
 * fixed string or int.
 */
package junk9.qhik8.hynotdugdfgdp121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hudcv6Activity extends Activity {

    public static void setMuted(boolean alpha) {
    }

    public static String buildLabel(String beta, String gamma, long delta) {
        return "hcrloqu";
    }

    public static int getCount() {
        return -93329919;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No mute state is kept, so this call has no effect.
        setMuted(false);
        setContentView(R.layout.junk9_qhik8_hynotdugdfgdp121_activity_hudcv6);
    }
}
