/*
 * Calls buildKey with fixed values before inflating its layout; buildKey returns the same string
 * for any priority, tag or ratio, and storeEntry has an empty body, so no entry is kept.
 */
package junk2.nhxal1.saainxoukubyua93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xvtuki3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.857053f,-2546353445926428320L,0.49632237223989384);
        setContentView(R.layout.junk2_nhxal1_saainxoukubyua93_activity_xvtuki3);
    }

    public static String buildKey(float priority,long tag,double ratio) {
        return "vooo";
    }

    public static void storeEntry(int attempts,String id,int iteration,boolean enabled) {
    }
}
