/*
 * Sets a fixed layout on creation and then calls getBuildStamp. None of the three static helpers
 * reads its arguments or any field; each just returns its own literal, so call order has no
 * effect.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class BuildStampActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk5_rmwhbj3_vhcmkihcahvsf75_activity_dfsefpdb4);
        getBuildStamp();
    }
    public static int getVersionCode() {
        int versionCode = 184220238;
        return versionCode;
    }
    public static String formatLabel(String text, int first, int second, long stamp) {
        String label = "nfwro";
        return label;
    }

    public static long getBuildStamp() {
        long stamp = 7014233025935510799l;
        return stamp;
    }
}
