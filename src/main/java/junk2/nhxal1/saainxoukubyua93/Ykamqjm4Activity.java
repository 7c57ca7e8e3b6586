/*
 * Calls describeState with fixed values, then inflates its layout; getCount and describeState
 * ignore their arguments and return constants, so results never reflect the events, category or
 * seed passed in.
 */
package junk2.nhxal1.saainxoukubyua93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ykamqjm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(-312216464,0.47482413f,2002896563963824004L);
        setContentView(R.layout.junk2_nhxal1_saainxoukubyua93_activity_ykamqjm4);
    }

    public static int getCount(long duration,int events,String category) {
        return 731032948;
    }

    public static String describeState(int events,float extra,long seed) {
        return "drm";
    }
}
