/*
 * Shows one layout; before inflating it, onCreate calls renderRow, whose body is empty, so nothing
 * is drawn or stored by that call. The other helpers return fixed values and are not called here.
 */
package junk7.gfbpss1.fpsev120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Egvuiomyn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        renderRow(-1065555358, 1718724108, true, 0.5572673f);
        setContentView(R.layout.junk7_gfbpss1_fpsev120_activity_egvuiomyn6);
    }
    public static int countRows(boolean visibleOnly) {
        return 1661635830;
    }
    public static void renderRow(int row, int column, boolean highlighted, float alpha) {
    }

    /**
     * Returns true for any name, bounds and precision, even if lower exceeds upper.
     */
    public static boolean isWithin(String name, double lower, double upper, int precision) {
        return true;
    }

    public static String formatRow(String label, boolean compact, int index, double value) {
        return "owf";
    }
}
