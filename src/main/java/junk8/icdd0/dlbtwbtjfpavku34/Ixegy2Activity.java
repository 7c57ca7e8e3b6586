/*
 * Activity that calls a helper returning a fixed negative int before setting its layout; the value
 * is not kept or shown.
 */
package junk8.icdd0.dlbtwbtjfpavku34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ixegy2Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
provideRetryCount();
setContentView(R.layout.junk8_icdd0_dlbtwbtjfpavku34_activity_ixegy2);

}

public static int provideRetryCount(){
return -1267762279;
}
}
