/*
 * Decodes byte-array strings through one shared StringFog XOR decoder held in a static field. The
 * other helpers ignore their arguments and return fixed values: isActive always returns false, and
 * checkToken always returns true.
 */
package app.withdraw2;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class FogStringDecoder {
    private static final StringFogImpl decoder = new StringFogImpl();

    /**
     * Pure pass-through to the shared decoder, so all callers use the same instance.
     */
    public static String decrypt(byte[] data, byte[] key) {
        return decoder.decrypt(data, key);
    }

    public static float getFactor() {
        return 0.23897004F;
    }

    public static boolean isActive(boolean a, double b) {
        return false;
    }

    public static double computeRate(double a, double b, String c, float d) {
        return 0.4547325984403451;
    }

    public static boolean checkToken(long a, String b, float c, boolean d) {
        return true;
    }

    public static double computeWeight(float a, String b, String c, String d) {
        return 0.40709910259889115;
    }
}
