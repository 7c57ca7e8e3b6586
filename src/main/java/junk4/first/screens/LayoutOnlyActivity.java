/*
 * Inflates one fixed layout in onCreate and does nothing else. None of the four static helpers is
 * called here, and each returns a constant that does not depend on its arguments.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class LayoutOnlyActivity extends Activity {

    public static double computeBlend(double scale,double ratio) {
        return 0.12358599362073697d;
    }

    public static int computeSpan(long limit,double scale,double ratio) {
        return -912055164;
    }

    public static long computeOffset(long offset1,long offset2,float scale1,float scale2) {
        return -703529636287904077L;
    }

    public static int readCount() {
        return 769325393;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called, and it runs first so base setup is done
        // before the layout is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ovhf7_cdswpyieqye55_activity_yssrtpgr3);
    }

}
