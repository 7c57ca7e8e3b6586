/*
 * Displays one layout screen after calling readSeed, whose fixed result is not altered by reset or
 * factor; warmUp and dispatchCommand have empty bodies, so no command or delay is acted on.
 */
package junk2.dn4.pojdqqmburfigr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Iueakoygm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        readSeed(false,
                0.5687761722572064);
        setContentView(R.layout.junk2_dn4_pojdqqmburfigr69_activity_iueakoygm6);
    }

    /**
     * Passing reset as true clears nothing; the same long comes back either way.
     */
    public static long readSeed(boolean reset, double factor) {
        return 6762404130662145720L;
    }

    public static void warmUp(double load, long duration) {
    }

    public static void dispatchCommand(String command, int code, boolean async, long delay) {
    }
}
