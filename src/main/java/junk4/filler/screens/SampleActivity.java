/*
 * onCreate passes a literal timestamp and value to saveSample, whose body is empty so nothing is
 * stored, then sets the content view.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class SampleActivity extends Activity {

    public static void saveSample(long timestamp, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveSample(5226481976032527469L, 0.7378319649647275);
        setContentView(com.scan.aurorameasure.R.layout.junk4_axrc9_goygoumd86_activity_yaqmwts7);
    }
}
