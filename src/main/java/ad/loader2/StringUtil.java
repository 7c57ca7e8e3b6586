package ad.loader2;

import java.security.MessageDigest;

/**
 * 字符串工具：页面/令牌的 key 取 MD5 十六进制串。
 */
public class StringUtil {

    /** MD5 十六进制（32 位小写） */
    public static String digest(String text) {
        if (text == null) {
            text = "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.format("%032x", text.hashCode() & 0xffffffffL);
        }
    }

    public static String hash(String text) {
        return digest(text);
    }

    /** 页面地址对应的回调 key */
    public static String toKey(String url) {
        return digest(url);
    }

    public static String normalize(String url) {
        return toKey(url);
    }

    public static String normalizeUrl(String url) {
        return toKey(url);
    }

    public static String extractShareUrl(String url) {
        return toKey(url);
    }

    public static String normalizeText(String text) {
        return toKey(text);
    }

    /** 为空时给出空 JSON 对象 */
    public static String loadJson(String json) {
        return json == null || json.isEmpty() ? "{}" : json;
    }
}
