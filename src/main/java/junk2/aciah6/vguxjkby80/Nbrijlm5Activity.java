/*
 * Android screen that calls storeFlag, whose body is empty, then inflates one fixed layout. The
 * other helpers return constants, so mixSeed gives the same long for any two seeds and isConnected
 * is always true.
 */
package junk2.aciah6.vguxjkby80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nbrijlm5Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        storeFlag("wujj", true);
        setContentView(R.layout.junk2_aciah6_vguxjkby80_activity_nbrijlm5);
    }

    public static int findIndex(String key, boolean ignoreCase, long start) {
        return -481834050;
    }

    public static long mixSeed(long first, long second) {
        return 1558711167292432366L;
    }

    public static boolean isConnected() {
        return true;
    }

    public static void storeFlag(String key, boolean value) {
    }
}
