/*
 * Decodes byte-array strings with one shared StringFog XOR decoder, and fogDecoder is an alias for
 * decrypt. The other helpers ignore their arguments and return fixed values.
 */
package app.crypto;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFogHelper {
    private static final StringFogImpl fogDecoder = new StringFogImpl();

    /**
     * Hands data and key straight to the shared decoder with no checks of its own.
     */
    public static String decrypt(byte[] data, byte[] key) {
        return fogDecoder.decrypt(data, key);
    }

    public static String fogDecoder(byte[] data, byte[] key) {
        return decrypt(data, key);
    }

    public static float getScaleFactor(String a, boolean b) {
        return 0.101643264F;
    }

    public static int getBaseCode(long a, boolean b) {
        return 1580549730;
    }

    public static boolean isEnabled() {
        return true;
    }
}
