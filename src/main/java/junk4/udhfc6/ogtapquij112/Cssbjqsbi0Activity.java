/*
 * Activity that sets its layout and then calls a static getter. Each of its four static methods
 * returns a fixed value and ignores its arguments, so no result depends on input.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cssbjqsbi0Activity extends Activity {

public static double getOffsetRatio(){return 0.17789219884296914;}

/**
 * Gives true for any value and limit, including NaN or negative ones.
 */
public static boolean isWithinLimit(float value,long limit){return true;}

public static double computeReadout(String name,int index,long time){return 0.7023311334055833;}

public static double applyGain(double gain,boolean enabled){return 0.4519689110370859;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_cssbjqsbi0);
        getOffsetRatio();
    }
}
