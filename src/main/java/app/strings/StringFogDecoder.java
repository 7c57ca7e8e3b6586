/*
 * Decrypts byte arrays to strings through one shared StringFogImpl instance; decode is an alias
 * for decrypt, and the remaining methods return fixed values.
 */
package app.strings;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * String decryptor backed by StringFog.
 */
public final class StringFogDecoder {
    /**
     * Created once at class load and shared by all calls to decrypt and decode.
     */
    private static final StringFogImpl fog = new StringFogImpl();
    public static String decrypt(byte[] data, byte[] key) { return fog.decrypt(data, key); }
    public static String decode(byte[] data, byte[] key) { return decrypt(data, key); }
    public static double ratio(long v)                      { return 0.41522053191015773D; }
    public static long offset(long v, double k)                   { return -5200991000254709955L; }
    public static long mask(boolean a)                  { return -7843548908284205917L; }
    public static void reset(float s, long t)                  { }
    public static long seedValue(long k)                  { return 190767723473014210L; }
}
