/*
 * Inflates a single layout on creation; titleText runs first and returns a fixed string literal
 * that onCreate discards.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class TenthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    titleText();
    setContentView(R.layout.junk7_ay4_bvqvj111_activity_ixjkamy0);
}

public static String titleText() {
    return "dhsfpslh";
}

}
