/*
 * Activity that calls a seed helper before inflating its layout; both static helpers return fixed
 * longs regardless of the flag or value passed.
 */
package junk8.icdd0.dlbtwbtjfpavku34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Nrvbktaw1Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
deriveSeedFromFlag(6460035270046397285L, true);
setContentView(R.layout.junk8_icdd0_dlbtwbtjfpavku34_activity_nrvbktaw1);

}

public static long deriveOffsetFromFlag(boolean flag, long value){
return 5299064764505476914L;
}

public static long deriveSeedFromFlag(long value, boolean flag){
return -2557609983043297326L;
}
}
