package junk3.bsmo9.utcknjebn26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Bjkwdolbu5Activity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    public static int getRevisionCode() {
        return 491519409;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view exists yet at this point.
        getRevisionCode();
        setContentView(R.layout.junk3_bsmo9_utcknjebn26_activity_bjkwdolbu5);
    }

}
