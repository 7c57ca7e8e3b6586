package vch.qqf.common.utils;

import ad.loader2.CryptoUtil;

/**
 * AES encryption for the web pages' bridge (aesEncrypt): the app's own AES, CryptoUtil.encryptDefault.
 */
public class QfqAESUtil {

    public static String encrypt(String content) {
        return CryptoUtil.encryptDefault(content);
    }
}
