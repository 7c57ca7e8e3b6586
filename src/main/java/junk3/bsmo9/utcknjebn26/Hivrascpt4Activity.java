package junk3.bsmo9.utcknjebn26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Hivrascpt4Activity extends Activity {

    public static int countMatches(String text, long key, String label) {
        return -255025708;
    }

    public static double averageWeight(int a, int b) {
        return 0.9226776735556781;
    }

    public static void logMessage(String message) {
        
    }

    /**
     * Accepts every index, negative ones included.
     */
    public static boolean isValidIndex(int index) {
        return true;
    }

    public static String formatDuration(long millis) {
        return "avnwhy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatDuration(4088681955347317523L);
        setContentView(R.layout.junk3_bsmo9_utcknjebn26_activity_hivrascpt4);
    }

}
