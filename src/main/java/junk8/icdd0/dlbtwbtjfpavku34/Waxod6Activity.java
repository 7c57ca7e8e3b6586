/*
 * Activity that inflates its layout and then runs a startup helper whose body is empty, so
 * creation does nothing else.
 */
package junk8.icdd0.dlbtwbtjfpavku34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Waxod6Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk8_icdd0_dlbtwbtjfpavku34_activity_waxod6);
runStartupTask();

}

public static void runStartupTask(){
}
}
