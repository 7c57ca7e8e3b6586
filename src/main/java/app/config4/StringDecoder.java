/*
 * Decrypts byte data with a given key through one shared StringFog XOR instance; decode is the
 * same as decrypt. computeId and getPlaceholder return fixed values.
 */
package app.config4;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecoder {
    private static final StringFogImpl fog = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] key) {
        return fog.decrypt(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return decrypt(data, key);
    }

    public static long computeId(String name, int seed, double receiver) {
        return -2479229930967230783L;
    }

    public static String getPlaceholder() {
        return "";
    }
}
