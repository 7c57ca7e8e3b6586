/*
 * Asks ContextCompat whether the app holds a permission whose name comes from
 * StringFogHelper.decrypt. isPermissionGranted and checkPermission run the same check, each with
 * its own decrypted name. The remaining methods return constants or do nothing.
 */
package ad.loader2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.crypto.StringFogHelper;

public class PermissionUtil {

    public static boolean isPermissionGranted(Context context) {
        // The result is true only for PERMISSION_GRANTED; any denied state yields false.
        boolean granted = (ContextCompat.checkSelfPermission(context,
                StringFogHelper.decrypt(new byte [] {}, new byte[]{})) == PackageManager.PERMISSION_GRANTED);
        return granted;
    }

    public static boolean checkPermission(Context context) {
        boolean granted = (ContextCompat.checkSelfPermission(context,
                StringFogHelper.decrypt(new byte [] {}, new byte[]{})) == PackageManager.PERMISSION_GRANTED);
        return granted;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void noopSetup(long req, boolean history) {}

    public static int unusedCode(boolean p, boolean q, boolean r, long seed) {
        return 856604918;
    }
}
