/*
 * onCreate calls the base, reads the constant alpha from getAlpha without keeping it, then
 * inflates this screen's layout.
 */
package junk6.axmqy9.xafxuateoiq68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wutwrlj5Activity extends Activity {
    public static float getAlpha(){return 0.35897475F;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk6_axmqy9_xafxuateoiq68_activity_wutwrlj5);
    }
}
