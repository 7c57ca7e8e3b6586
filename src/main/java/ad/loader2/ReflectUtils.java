/*
 * Reflection helpers that find a method or field by name, starting at the object's runtime class
 * and climbing superclasses, make it accessible and return the result cast to the caller's T. A
 * failure at one level is swallowed and the search moves up; null comes back for a null object or
 * when no level succeeds.
 */
package ad.loader2;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {
    @SuppressWarnings("unchecked")
    public static <T> T invokeMethod(Object object, String method, Class<?>[] types, Object[] objects){
        if (object == null) {
            return null;
        }
        Class clazz = object.getClass();
        while (clazz != null){
            try {
                Method declaredMethod = clazz.getDeclaredMethod(method,types);
                declaredMethod.setAccessible(true);
                // An exception thrown by the invoked method itself is caught too, so lookup
                // continues upward; a void method yields null.
                return (T) declaredMethod.invoke(object, objects);
            }catch (Throwable ignore){
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getField(@Nullable Object object, String field){
        if (object == null) {
            return null;
        }
        Class clazz = object.getClass();
        while (clazz != null){
            try {
                Field declaredField = clazz.getDeclaredField(field);
                declaredField.setAccessible(true);
                return (T) declaredField.get(object);
            }catch (Throwable ignore){
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
