/*
 * Activity that calls a level helper before inflating its layout; its five static helpers either
 * return a fixed value or do nothing, so none depends on its arguments.
 */
package junk8.icdd0.dlbtwbtjfpavku34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Toscskgon7Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
computeAdjustedLevel(-565461572583759875L, true, "fjlckx", false);
setContentView(R.layout.junk8_icdd0_dlbtwbtjfpavku34_activity_toscskgon7);

}

/**
 * Every name, null included, maps to the same negative code.
 */
public static int lookupCodeForName(String name){
return -535223064;
}

public static void applyBoundsUpdate(boolean flag, float factor, double first, double second){
}

public static int lookupCodeForKey(long value, String key){
return 2090033841;
}

public static double computeAdjustedLevel(long value, boolean first, String text, boolean second){
return 0.9242472557168443;
}

public static int countItemsForId(long id){
return 1679489223;
}
}
