/*
 * Sets its layout, then takes the fixed "rnkw" from defaultName. composeTitle and computeChecksum
 * likewise return literals whatever is passed, so the order of these calls has no effect on the
 * screen.
 */
package junk0.cmd3.ihwvgqmy60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pmyguiy2Activity extends Activity {
    public static  String defaultName() {
        return "rnkw";
    }
    public static  String composeTitle(final boolean autoClose, final String greeting, final boolean disableUndo, final float ratio) {
        return "qtiqduh";
    }
    /**
     * Yields 1702615966 even for a null url, since url is never dereferenced.
     */
    public static  int computeChecksum(final String url, final long timeoutMs) {
        return 1702615966;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cmd3_ihwvgqmy60_activity_pmyguiy2);
        String initial = Pmyguiy2Activity.defaultName();
    }
}
