/*
 * Activity that runs a static busy check before setting its layout; the two status checks return
 * opposite constants and the text getter ignores its arguments.
 */
package junk4.uucryg0.akfkyyyfvf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Xsowie6Activity extends Activity {

public static boolean isStatusOk(){return true;}

public static boolean isStatusBusy(){return false;}

public static String getStatusText(int code,float value,boolean flag){return "det";}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStatusBusy();
        setContentView(R.layout.junk4_uucryg0_akfkyyyfvf66_activity_xsowie6);
    }
}
