package junk3.diqwja1.uppsbjyqefd81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Gjsskdiu0Activity extends Activity {

    /**
     * No lookup is made; the id is ignored.
     */
    public static String describeItem(long id) {
        return "xpv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem(4165634933096965125L);
        setContentView(R.layout.junk3_diqwja1_uppsbjyqefd81_activity_gjsskdiu0);
    }

}
