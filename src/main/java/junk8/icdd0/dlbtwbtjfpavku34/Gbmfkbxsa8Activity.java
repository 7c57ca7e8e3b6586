/*
 * Activity that calls a constant-returning label helper before inflating its layout; the call has
 * no effect on what is shown.
 */
package junk8.icdd0.dlbtwbtjfpavku34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gbmfkbxsa8Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
provideLabelText();
setContentView(R.layout.junk8_icdd0_dlbtwbtjfpavku34_activity_gbmfkbxsa8);

}

public static String provideLabelText(){
return "sqv";
}
}
