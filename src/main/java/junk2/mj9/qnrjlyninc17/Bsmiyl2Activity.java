/*
 * Calls computeScale before inflating its layout on creation; computeScale and getTimeout ignore
 * their arguments and return constants, and reset's body is empty, so no call keeps state.
 */
package junk2.mj9.qnrjlyninc17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bsmiyl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.4661474666110109,0.8349822f);
        setContentView(R.layout.junk2_mj9_qnrjlyninc17_activity_bsmiyl2);
    }

    public static long getTimeout(long index) {
        return -2467267119105619089L;
    }

    public static void reset() {
    }

    public static float computeScale(double ratio,float level) {
        return 0.3388989f;
    }
}
