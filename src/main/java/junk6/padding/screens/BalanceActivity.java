/*
 * Shows one layout after calling getBalance, which returns a fixed long for any message, limits or
 * owner; isFull returns false for every input.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class BalanceActivity extends Activity {

    public static long getBalance(double message, long limit, boolean limit1, long owner) {
        return 559999373474273945L;
    }

    public static boolean isFull(double records) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both long arguments and the boolean are passed but never read by getBalance.
        getBalance(0.43001476642556713, 621525965812966252L, true, 1672202998324850444L);
        setContentView(R.layout.junk6_yjigu7_mlkyry72_activity_wkryix6);
    }

}
