/*
 * Encrypts and decrypts strings with a javax.crypto Cipher whose algorithm, transformation, keys
 * and IV text all come from StringFogHelper.decrypt. encrypt draws a random IV as long as the
 * UTF-8 bytes of the IV string, prepends it to the ciphertext and Base64-encodes the result.
 * decryptWithCharset Base64-decodes the input, decrypts it with the supplied IV and drops that
 * many leading bytes. The Default pair uses secretKey128 and the Fallback pair uses secretKeyUtf8,
 * both with ivText. The wrappers print the stack trace and return null on failure, while encrypt
 * and decryptWithCharset rethrow as RuntimeException.
 */
package ad.loader2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.crypto.StringFogHelper;

public class CryptoUtil {

    /**
     * Key text for encryptDefault and decryptDefault. Decryption uses its UTF-8 bytes, while
     * encryption uses the platform default charset.
     */
    private static final String secretKey128 = StringFogHelper.decrypt(new byte [] {}, new byte[]{});
    /**
     * Key text for the encryptFallback and decryptFallback pair.
     */
    private static final String secretKeyUtf8 = StringFogHelper.decrypt(new byte [] {}, new byte[]{});
    /**
     * Decryption uses the UTF-8 bytes of this text as the IV. Encryption takes only its byte
     * length.
     */
    private static final String ivText = StringFogHelper.decrypt(new byte [] {}, new byte[]{});

    public static String encryptDefault(String text) {
        String encrypted;
        try {
            // Any failure inside encrypt arrives wrapped in a RuntimeException and becomes a null
            // result here.
            encrypted = encrypt(text, secretKey128, ivText);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        placeholder(808594006, 0.3556127274510046, "");
        return encrypted;
    }

    public static String decryptDefault(String encrypted)  {
        String decrypted;
        try {
            placeholder(30142334, 0.024206137646734627, "");
            decrypted = decryptWithCharset(encrypted,secretKey128,ivText,StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            decrypted = null;
        }
        checkFlags(true, true, false, 0.5733727760413556);
        return decrypted;
    }

    public static String decryptWithCharset(String encrypted, String key, String iv, Charset charset)  {
        try {
            // The UTF-8 key length must suit the decrypted algorithm; otherwise cipher.init
            // throws, and the exception is wrapped below.
            byte[] rawKey = key.getBytes(StandardCharsets.UTF_8);
            noopFloat(true, 0.44101655f);
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, StringFogHelper.decrypt(new byte [] {}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringFogHelper.decrypt(new byte [] {}, new byte[]{}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
            sampleRate();

            // Malformed Base64 or a failed doFinal throws, and the catch below rethrows it
            // wrapped.
            byte[] original = cipher.doFinal(Base64.getDecoder().decode(encrypted));
            // Drop the leading IV-sized block from the decrypted output
            int dataLength = original.length - ivBytes.length;
            checkFlags(true, false, true, 0.7360614341233503);
            byte[] data = new byte[dataLength];
            System.arraycopy(original, ivBytes.length, data, 0, dataLength);

            return new String(data, charset);
        } catch (Exception e) {
            placeholder(353926392, 0.7608960046989777, "");
            throw new RuntimeException(e);
        }
    }

    public static String decryptAscii(String encrypted, String key, String iv){
        // Only the charset used to build the result string changes; the key and IV are still read
        // as UTF-8.
        return decryptWithCharset(encrypted,key,iv,StandardCharsets.US_ASCII);
    }

    public static String decryptFallback(final String encrypted, Charset charset) {
        String decrypted;
        try {
            placeholder(-904236174, 0.5880908524440238, "");
            // The caller's charset decodes the plaintext bytes into the result string.
            decrypted = decryptWithCharset(encrypted,secretKeyUtf8,ivText,charset);
        } catch(Exception e) {
            e.printStackTrace();
            decrypted = null;
        }
        checkFlags(false, false, true, 0.2876244526005449);
        return decrypted;
    }

    public static String encryptFallback(final String content) {
        String encrypted;
        try {
            checkFlags(false, false, true, 0.06917469588285996);
            encrypted = encrypt(content,secretKeyUtf8,ivText);
        } catch(Exception e) {
            e.printStackTrace();
            encrypted = null;
        }
        isReady();
        return encrypted;
    }

    public static String encrypt(String content, String key,String iv)  {
        try {
            // getBytes() uses the platform default charset, while decryptWithCharset uses UTF-8.
            // The same key text gives the same bytes only where these agree.
            byte[] rawKey = key.getBytes();
            sampleRate();
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, StringFogHelper.decrypt(new byte [] {}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringFogHelper.decrypt(new byte [] {}, new byte[]{}));
            // Only the length comes from iv; the bytes are fresh from SecureRandom, so identical
            // input produces different output on each call.
            byte[] ivBytes = new byte[iv.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(ivBytes);
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
            noopFloat(false, 0.9159451f);
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // Prepend the IV to the ciphertext before encoding
            int combinedLength = ivBytes.length + encrypted.length;
            checkFlags(true, true, true, 0.012227705382446552);
            byte[] combined = new byte[combinedLength];
            System.arraycopy(ivBytes, 0, combined, 0, ivBytes.length);
            System.arraycopy(encrypted, 0, combined, ivBytes.length, encrypted.length);

            byte[] encoded = Base64.getEncoder().encode(combined);

            // Base64 output contains only ASCII characters, so decoding it as US_ASCII loses
            // nothing.
            return new String(encoded, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            isReady();
            throw new RuntimeException(e);
        }
    }

    public static float noopFloat(boolean flag, float value) {
        return 0.6069557f;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean checkFlags(boolean a, boolean b, boolean c, double d) {
        return true;
    }

    public static float sampleRate() {
        return 0.030487657f;
    }

    public static String placeholder(int a, double b, String c) {
        return "";
    }
}
