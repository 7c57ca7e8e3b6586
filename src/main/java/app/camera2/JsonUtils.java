/*
 * Thin wrappers over one shared Gson instance with default settings. They convert objects to JSON
 * text and back, using either a reflective Type for generic targets such as a List of a class, or
 * a plain Class.
 */
package app.camera2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtils {

    private static Gson gson = new GsonBuilder().create();

    public static <T> T fromJson(String json, Type clazz) throws JsonParseException {
        return gson.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJsonClass(String json, Class<T> clazz) throws JsonParseException {
        return gson.fromJson(json, clazz);
    }

    public static String getJsonLabel(boolean flag, boolean other, float value, double weight) {
        return "nqqglmkj";
    }
}
