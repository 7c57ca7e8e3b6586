/*
 * Shows one layout; before inflating it, onCreate calls describeItem and ignores the returned
 * string. Each of the three static methods returns a fixed literal string and never reads its
 * arguments.
 */
package junk7.ejr9.lpyiqealoys58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jxssuen3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        describeItem(true, "qbykntg", 2137611878);
        setContentView(R.layout.junk7_ejr9_lpyiqealoys58_activity_jxssuen3);
    }

    /**
     * The result never depends on text; even null yields the same literal, since text is not
     * dereferenced.
     */
    public static String trimText(String text) {
        return "vxtvttvpj";
    }

    public static String buildTag(String prefix, int first, int second, int third) {
        return "ipni";
    }

    public static String describeItem(boolean detailed, String name, int count) {
        return "wcpgfegifj";
    }
}
