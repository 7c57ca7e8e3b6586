package junk3.diqwja1.uppsbjyqefd81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Cdtbhpob2Activity extends Activity {

    /**
     * Returns false for any text and range, even when start exceeds end.
     */
    public static boolean matchesPattern(String text, int start, int end) {
        return false;
    }

    public static long fetchVersionId() {
        return -1826164128896440493L;
    }

    public static float getBrightness(int level) {
        return 0.8020908F;
    }

    public static void saveNote(double amount, String title, String body, boolean flag) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_diqwja1_uppsbjyqefd81_activity_cdtbhpob2);
        fetchVersionId();
    }

}
