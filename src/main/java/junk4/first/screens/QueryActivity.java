/*
 * Calls readQuery and throws away its constant string result, then inflates a fixed layout.
 * readRank is unused here and also ignores its arguments.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class QueryActivity extends Activity {

    /**
     * Returns the same string for any arguments, a null checksum included, because none of them
     * are read.
     */
    public static String readQuery(float budget,boolean debug,String checksum,boolean retry) {
        return "natekyvmwl";
    }

    public static float readRank(String tag,long timestamp,long offset) {
        return 0.19700927f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing uses the returned value.
        readQuery(0.13445503f,true,"enb",false);
        setContentView(R.layout.junk4_ovhf7_cdswpyieqye55_activity_viglctulf2);
    }

}
