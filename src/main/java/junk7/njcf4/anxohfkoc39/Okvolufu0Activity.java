/*
 * Calls a static ratio helper before inflating the screen's layout; the helper returns the same
 * float whatever values, including a null string, are passed.
 */
package junk7.njcf4.anxohfkoc39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Okvolufu0Activity extends Activity {
	public static float getRatio(float ratio, long position, float millis, String position2) {
    return 0.36957383f;
  }
	
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRatio(0.53191805f, -7199089205851524951L, 0.29136205f, "nkkatq");
    setContentView(R.layout.junk7_njcf4_anxohfkoc39_activity_okvolufu0);
  }
}
