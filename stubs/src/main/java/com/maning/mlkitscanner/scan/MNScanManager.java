// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, JitPack only; its ML Kit camera scanner
// cannot be had here): a scan started through it ends as cancelled by the user (result code 2).
package com.maning.mlkitscanner.scan;

import android.app.Activity;

import com.maning.mlkitscanner.scan.callback.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

public class MNScanManager {

    public static final int RESULT_CANCEL = 2;

    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
        if (callback != null) {
            activity.runOnUiThread(() -> callback.onActivityResult(RESULT_CANCEL, null));
        }
    }
}
