/*
 * Activity whose onCreate only runs the platform setup and sets its layout; one static note helper
 * has an empty body and the other returns a fixed string.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Qdgwiej7Activity extends Activity {

public static void saveNote(double value,boolean flag,String text,float scale){}

public static String getNoteText(double value,float scale,long time){return "tlkamj";}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_qdgwiej7);
    }
}
