/*
 * Inflates a fixed layout on creation after calling describeState. Its four static helpers ignore
 * their arguments and return fixed values. nextId yields the same long on every call, and the
 * helpers can be called in any order.
 */
package junk2.tskpwb4.dmjnehn73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Txikebx5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeState(true, 1593524165, -1461579553, -1982754462);
    setContentView(R.layout.junk2_tskpwb4_dmjnehn73_activity_txikebx5);
  }

  public static long nextId() {
    long result = 1012451392237659779L;
    return result;
  }

  public static String formatTriple(long a, long b, long c) {
    String joined = "emidwtol";
    return joined;
  }

  public static long sumTicks(int a, int b, int c, double rate) {
    long sum = -75909621706591655L;
    return sum;
  }

  public static String describeState(boolean active, int a, int b, int c) {
    String state = "qyempr";
    return state;
  }
}
