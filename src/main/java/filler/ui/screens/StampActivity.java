/*
 * Activity that calls currentStamp in onCreate, ignores the value and then sets its layout.
 * currentStamp returns the same long on every call, shouldRetry is false for any input, tokenId is
 * constant, and bindRange and resetState have empty bodies, so these methods share no state.
 */
package filler.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk9_yw1_qwunih52_activity_xcuur6);
    }

    public static long currentStamp() {
        return 5638347489835753077L;
    }

    public static boolean shouldRetry(double limit, int code, boolean link) {
        return false;
    }

    public static void bindRange(long seed, long flag) {

    }

    public static void resetState() {

    }

    public static long tokenId(double weight, String code) {
        return -6976615966053960488L;
    }
}
