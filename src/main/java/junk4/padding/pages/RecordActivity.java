/*
 * Sets the layout, then passes literals to storeRecord. storeRecord and logEvent have empty bodies
 * and the rest return constants, so no record or event persists between calls and makeKey gives
 * one key for every input.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

public class RecordActivity extends Activity {

    public static void storeRecord(long id, String name, boolean enabled, int count) {
    }

    public static String makeKey(float value, boolean enabled, long seed) {
        return "xkgmlc";
    }

    public static void logEvent(String event) {
    }

    /**
     * Any key returns the same rate.
     */
    public static float getRate(long key) {
        return 0.6449535F;
    }

    public static int countItems(double value, int start, long limit) {
        return 1488890846;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.aurorameasure.R.layout.junk4_curxf3_qxfwioiqm61_activity_nqkxv2);
        storeRecord(376962340978119432L, "junncyvqy", true, 937863631);
    }
}
