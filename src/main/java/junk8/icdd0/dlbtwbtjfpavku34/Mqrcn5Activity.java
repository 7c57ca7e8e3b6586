/*
 * Activity that inflates its layout and then calls a settings helper whose body is empty.
 */
package junk8.icdd0.dlbtwbtjfpavku34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mqrcn5Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_icdd0_dlbtwbtjfpavku34_activity_mqrcn5);
applyTimingSettings(283380371138062294L, 0.64471996F, false, -7503341290411687890L);

}

/**
 * None of the four arguments are read, so any values are accepted.
 */
public static void applyTimingSettings(long first, float factor, boolean flag, long second){
}
}
