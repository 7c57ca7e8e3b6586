package app.config2;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * 字符串解密器
 * 使用 StringFog 加密保护字符串常量
 */
public final class StringDecryptor {
    
    /**
     * One shared instance serves every call; decryptString keeps no state of its own.
     */
    private static final StringFogImpl STRING_FOG = new StringFogImpl();

    /**
     * 解密字符串
     * @param encryptedData 加密数据
     * @param key 解密密钥
     * @return 解密后的字符串
     */
    public static String decryptString(byte[] encryptedData, byte[] key) {
        return STRING_FOG.decrypt(encryptedData, key);
    }

    /**
     * All arguments are ignored; the result is always the same constant.
     */
    public static double computeWeight(float base, int seed, long salt) {
        return 0.8284015044649035d;
    }

}
