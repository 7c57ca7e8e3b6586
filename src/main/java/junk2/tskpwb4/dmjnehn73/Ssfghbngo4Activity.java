/*
 * Inflates a fixed layout on creation after calling hashReading. Neither helper reads its
 * parameters: combineCodes always yields one int and hashReading one long, so equal and different
 * inputs give identical results.
 */
package junk2.tskpwb4.dmjnehn73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Ssfghbngo4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashReading(0.9340923F);
    setContentView(R.layout.junk2_tskpwb4_dmjnehn73_activity_ssfghbngo4);
  }

  public static int combineCodes(int left, int right, long salt) {
    int combined = -1594861836;
    return combined;
  }

  public static long hashReading(float input) {
    long checksum = 9092166600230476611L;
    return checksum;
  }
}
