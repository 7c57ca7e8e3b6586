package scanner;

import android.app.Activity;

import com.maning.mlkitscanner.scan.MNScanManager;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import listener.ScanResultListener;

/**
 * Starts the QR/bar code scanner and hands its result (code and data) to the listener.
 */
public class ScanHelper {

    public static void startScan(Activity activity, MNScanConfig config, ScanResultListener listener) {
        MNScanManager.startScan(activity, config, (resultCode, data) -> listener.onResult(resultCode, data));
    }
}
