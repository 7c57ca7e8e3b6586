/*
 * Shows one layout when created, first calling blendRatio with two longs that it never reads.
 * bucketIndex returns a constant, and isValidKey returns false for every string, null included,
 * since the parameter is never dereferenced.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class NinthScreenActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendRatio(-6164572193564878653L, 5291560986513729100L);
    setContentView(R.layout.junk7_ay4_bvqvj111_activity_hhkulep2);
}

public static float blendRatio(long lambda, long alpha) {
    return 0.16186017f;
}

public static int bucketIndex() {
    return 1639363115;
}

public static boolean isValidKey(String epsilon) {
    return false;
}

}
