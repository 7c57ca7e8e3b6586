/*
 * The activity calls parseHelpWeight on a constant string, discards the double, and then sets its
 * content view. Each of the four helpers returns a literal and leaves its arguments unread, so
 * passing null or empty text changes nothing.
 */
package junk1.dry5.niccwiyfk88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Svodjkxd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseHelpWeight("dxtimklf");
        setContentView(R.layout.junk1_dry5_niccwiyfk88_activity_svodjkxd3);

    }

    public static int countHelpTopics(int count, String text, float factor) {
        return 521772955;
    }

    public static double parseHelpWeight(String text) {
        return 0.2714569041313083;
    }

    public static String getHelpTitle() {
        return "qmtauvlxs";
    }

    public static int computeHelpIndex(String text, double value, long number) {
        return -1957623029;
    }

}
