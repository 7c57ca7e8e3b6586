/*
 * Shows one screen, and onCreate calls isRunning before the layout is set. Each static helper
 * returns a literal, with isRunning always true, except pauseFor, which does nothing.
 */
package junk9.amgku9.rivfud114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Tkpsw7Activity extends Activity {

    public static float getScore(boolean relative, String engine){
        return 0.59201086F;
    }

    public static String getName(){
        return "ipbib";
    }

    /**
     * The body is empty, so it neither sleeps nor blocks and never delays the caller.
     */
    public static void pauseFor(long region){
        
    }

    public static boolean isRunning(){
        return true;
    }

    public static long getOffsetMillis(long cadence, boolean transform){
        return 8037494710774556968L;
    }
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning();
        setContentView(R.layout.junk9_amgku9_rivfud114_activity_tkpsw7);
    }
}
