package junk3.diqwja1.uppsbjyqefd81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Owuenyfxr3Activity extends Activity {

    public static int getPrecision() {
        return 519856440;
    }

    public static int getDefaultUnit() {
        return -44619656;
    }

    /**
     * Returns the same index for any name, null included, and never signals a missing unit.
     */
    public static int indexOfUnit(String name) {
        return 1210461654;
    }

    public static int chooseUnitCode(float a, String label, float b, long c) {
        return -592462782;
    }

    /**
     * Gives a negative result even when a equals b.
     */
    public static int compareSizes(long a, long b) {
        return -950684465;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_diqwja1_uppsbjyqefd81_activity_owuenyfxr3);
        getDefaultUnit();
    }

}
