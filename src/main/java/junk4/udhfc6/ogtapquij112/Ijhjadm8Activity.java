/*
 * Activity that runs a static threshold test on two fixed doubles, then sets its layout.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ijhjadm8Activity extends Activity {

/**
 * Returns true for any pair, so 0.859 against 0.172 and the reverse order both give true.
 */
public static boolean isAboveThreshold(double value,double threshold){return true;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAboveThreshold(0.8593457400891359,0.17289544742910046);
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_ijhjadm8);
    }
}
