/*
 * Wraps one shared StringFogImpl that turns an encrypted byte array and its key back into a
 * String. The other two methods ignore their arguments and return fixed values.
 */
package app.optimizer;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * StringFog 字符串解密器（字节→String）。
 */
public final class StringDecryptor {

    /**
     * Created once when the class loads and shared by every decrypt call.
     */
    private static final StringFogImpl decryptor = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }

    public static double getScale(String emoFbDescribe, long allCost, double acorSe,
                                  boolean className) {
        return 0.6199768836855246;
    }

    public static String getImageExtension(boolean ddddd) {
        return "jpg";
    }
}
