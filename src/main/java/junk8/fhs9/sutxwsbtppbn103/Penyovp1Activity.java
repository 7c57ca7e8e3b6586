/*
 * Shows one screen after calling normalizeText, which returns a fixed int and does not look at the
 * text it is given.
 */
package junk8.fhs9.sutxwsbtppbn103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Penyovp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        normalizeText("hvoadjox");
        
        setContentView(R.layout.junk8_fhs9_sutxwsbtppbn103_activity_penyovp1);
    }

    /**
     * Null or empty text is accepted, because the string is never dereferenced.
     */
    public static int normalizeText(String text) {
        return -1554216183;
    }
}
