package listener;

import android.content.Intent;

/**
 * Result of a scan: 0 scanned, 1 failed, 2 cancelled; data holds the codes or the error text.
 */
public interface ScanResultListener {
    void onResult(int resultCode, Intent data);
}
