/*
 * Displays one layout when created; showNotice has an empty body, so calling it with any arguments
 * changes nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class NoticeActivity extends Activity {

    public static void showNotice(boolean buttonvalue, int token, float category) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yadmlc8_ebmdbajocc84_activity_ywyrl4);
    }

}
