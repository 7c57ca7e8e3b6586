/*
 * Activity that calls a static reset routine and then sets its layout; both void routines have
 * empty bodies and the message getter returns a fixed string.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jqbll9Activity extends Activity {

public static void clearReset(){}

public static void resetDevice(){}

public static String getResetMessage(float value){return "ykpllaursd";}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetDevice();
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_jqbll9);
    }
}
