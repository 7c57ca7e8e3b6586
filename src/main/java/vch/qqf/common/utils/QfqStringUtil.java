package vch.qqf.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * String and JSON (Gson) helpers.
 */
public class QfqStringUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static boolean isStringEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }
}
