/*
 * onCreate calls applyOffset with literal coordinates and scale before setting the layout.
 * applyOffset has an empty body, so nothing is moved.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(-223628999, 0.5143231F, -624859410);
        setContentView(com.scan.aurorameasure.R.layout.junk4_curxf3_qxfwioiqm61_activity_qyulmd10);
    }

    public static void applyOffset(int x, float scale, int y) {
    }
}
