package app.camera2;

import android.util.Base64;

/**
 * Base64 text of a byte array, without line breaks (what the recognition APIs take).
 */
public class Base64Encoder {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
