// Stand-in for MNMLKitScanner (com.maning.mlkitscanner, JitPack only): the scan result callback.
package com.maning.mlkitscanner.scan.callback;

import android.content.Intent;

public interface MNScanCallback {
    /** resultCode: 0 scanned (codes in "INTENT_KEY_RESULT_SUCCESS"), 1 failed ("INTENT_KEY_RESULT_ERROR"), 2 cancelled. */
    void onActivityResult(int resultCode, Intent data);
}
