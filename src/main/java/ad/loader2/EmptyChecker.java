package ad.loader2;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 判空与 JSON 互转（Gson）。
 */
public class EmptyChecker {
    private static final Gson GSON = new Gson();

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** 日志用：对象的 JSON 描述 */
    public static String describe(Object object) {
        return object == null ? "null" : toJson(object);
    }

    /** 日志用：曝光失败原因的 JSON 描述 */
    public static String formatReason(Object reason) {
        return describe(reason);
    }
}
