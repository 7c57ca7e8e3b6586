package vch.qqf.common.utils;

/**
 * AES encryption for the web pages' bridge (aesEncrypt).
 * The SDK's AES key, mode and IV are not in this source tree and are not guessed here, so
 * encrypt cannot produce the server's ciphertext: it returns an empty string (never the plain
 * input) until the real key is supplied.
 */
public class QfqAESUtil {

    public static String encrypt(String content) {
        return "";
    }
}
