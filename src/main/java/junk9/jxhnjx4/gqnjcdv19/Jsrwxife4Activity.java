/*
 * Merges two labels through mergeLabels before inflating its layout. mergeLabels returns one fixed
 * string without combining first or second, and flag has no effect.
 */
package junk9.jxhnjx4.gqnjcdv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Jsrwxife4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeLabels("murv", true, "aroftfs");
        setContentView(R.layout.junk9_jxhnjx4_gqnjcdv19_activity_jsrwxife4);
    }

    public static String mergeLabels(String first, boolean flag, String second) {
        return "tjjegvjy";
    }
}
