/*
 * Activity that calls a span-ratio helper before inflating its layout; all three helpers return
 * fixed values.
 */
package junk8.jgpgv8.hohhvgtcoh83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Dklnk3Activity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
computeSpanRatio(-3098754945798035524L, 1826708394665871716L);
setContentView(R.layout.junk8_jgpgv8_hohhvgtcoh83_activity_dklnk3);

}

public static long buildTokenStamp(boolean flag, String text){
return -3764055489968537895L;
}

/**
 * Neither long is read, so a zero second value cannot cause a division error.
 */
public static double computeSpanRatio(long first, long second){
return 0.18144211594516768;
}

public static long convertRatioToTick(float ratio){
return 7669154060339862120L;
}
}
