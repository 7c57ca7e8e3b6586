/*
 * Displays one layout after calling getMessage, which returns the same fixed string for any record
 * value, payload, id or flag.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class MessageActivity extends Activity {

    public static String getMessage(double records, int payload, String id, boolean message) {
        return "srhomd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded.
        getMessage(0.24206722866270847, -1512191531, "vajlosmfup", false);
        setContentView(R.layout.junk6_yjigu7_mlkyry72_activity_vgvvb2);
    }

}
