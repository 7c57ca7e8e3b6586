/*
 * onCreate converts a literal with toLabel, which returns the same fixed string for any double,
 * then sets the content view.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

public class LabelActivity extends Activity {

    public static String toLabel(double value) {
        return "ycv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toLabel(0.6811394661000666);
        setContentView(com.scan.aurorameasure.R.layout.junk4_curxf3_qxfwioiqm61_activity_vicjaoetj4);
    }
}
