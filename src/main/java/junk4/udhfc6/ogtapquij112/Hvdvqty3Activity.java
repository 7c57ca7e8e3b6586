/*
 * Activity that passes fixed arguments to a static recorder and then sets its layout; the
 * recorder's body is empty and the getter returns a constant.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hvdvqty3Activity extends Activity {

public static void recordReading(boolean flag,String label,float value,double ratio){}

public static double getHistoryWindow(){return 0.6712926927010142;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordReading(true,"gwtvtccwdr",0.0018247366f,0.6102976037528578);
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_hvdvqty3);
    }
}
