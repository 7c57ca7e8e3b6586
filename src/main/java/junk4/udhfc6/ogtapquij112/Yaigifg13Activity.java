/*
 * Activity that sets its layout first and only then calls a static sync starter with fixed
 * arguments; the two void sync methods have empty bodies and the others return literals.
 */
package junk4.udhfc6.ogtapquij112;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Yaigifg13Activity extends Activity {

public static void pushSync(long start,int count,long end,boolean flag){}

public static void startSync(int count,float value,String tag,boolean flag){}

public static String getSyncTag(){return "spwn";}

/**
 * Allows every tag, null included, because the body returns true without reading it.
 */
public static boolean isSyncAllowed(String tag){return true;}

public static float getSyncInterval(String tag,long time,int first,int second){return 0.18004692f;}    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_udhfc6_ogtapquij112_activity_yaigifg13);
        startSync(-1763449198,0.67683727f,"ovt",false);
    }
}
