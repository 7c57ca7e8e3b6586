/*
 * Activity that passes a fixed string to a static parser, then sets its layout; the parser returns
 * one negative long whatever text it gets.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Mcsxxj5Activity extends Activity {

public static long parseTimestamp(String text){return -3565662776145172220l;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTimestamp("aeonine");
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_mcsxxj5);
    }
}
