/*
 * onCreate calls the base, evaluates isActive, which always returns true, and drops the result
 * before inflating the layout.
 */
package junk6.fob8.dqcomw104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Vsqui4Activity extends Activity {
    public static boolean isActive(){return true;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk6_fob8_dqcomw104_activity_vsqui4);
    }
}
