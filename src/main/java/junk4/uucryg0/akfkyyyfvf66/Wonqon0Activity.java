/*
 * Activity that calls a static alert setter with fixed arguments before setting its layout; the
 * setter's body is empty and the message getter returns a fixed string.
 */
package junk4.uucryg0.akfkyyyfvf66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Wonqon0Activity extends Activity {

public static void setAlert(boolean enabled,int code){}

public static String getAlertMessage(double value,String text,boolean flag,float scale){return "yahj";}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAlert(true,-1401434559);
        setContentView(R.layout.junk4_uucryg0_akfkyyyfvf66_activity_wonqon0);
    }
}
