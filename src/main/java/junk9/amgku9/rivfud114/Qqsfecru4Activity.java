/*
 * Shows one screen, setting the content view and then calling isCompact. The static helpers return
 * fixed values, or in the case of clearBuffer do nothing, so no call depends on or alters state.
 */
package junk9.amgku9.rivfud114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qqsfecru4Activity extends Activity {

    public static boolean isCompact(double threshold, boolean scale){
        return false;
    }

    public static String getPrefix(String strategy){
        return "qsmiy";
    }

    /**
     * The returned tag is a constant, so no argument, factor2 included, changes the result.
     */
    public static String getTag(boolean alignment, int factor, long factor2, boolean receiver){
        return "svfc";
    }
    public static void clearBuffer(long value){
    }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_amgku9_rivfud114_activity_qqsfecru4);
        isCompact(0.2778957110878959, true);
    }
}
