/*
 * Reads string properties through a static getter found by reflection. getInstance builds one
 * shared instance lazily under double-checked locking; its constructor loads a class by name and
 * looks up a one-String-argument method, storing it in a static field. getProperty invokes that
 * method and trims the result, answering the empty string for a null key, a missing method, a null
 * result or any exception.
 */
package app.statusbar;

import java.lang.reflect.Method;

import app.crypto.StringFogHelper;

public class SystemPropertyReader {

    private static final String EMPTY_VALUE = "";

    /**
     * Static though set by the constructor; it stays null when the class or method lookup fails,
     * and getProperty then always returns EMPTY_VALUE.
     */
    private static Method systemPropertyGetter;

    private static SystemPropertyReader instance;

    private SystemPropertyReader() {
        Class systemPropertyClazz = loadClassByName(StringFogHelper.decrypt(
                new byte[]{}, new byte[]{}
        ));
        systemPropertyGetter = findGetMethod(systemPropertyClazz);
    }

    /**
     * Tries Class.forName and then the system class loader, returning null if both fail.
     */
    private Class loadClassByName(String name) {
        Class clazz = null;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            e.getMessage();
            try {
                ClassLoader classLoader = ClassLoader.getSystemClassLoader();
                clazz = classLoader.loadClass(name);
            } catch (ClassNotFoundException ex) {
                ex.getMessage();
            }
        }
        return clazz;
    }

    private Method findGetMethod(Class systemPropertyClazz) {
        Method method = null;

        try {
            // A null class skips the lookup, leaving the method null.
            if (systemPropertyClazz != null)
                method = systemPropertyClazz.getMethod(StringFogHelper.decrypt(
                        new byte[]{}, new byte[]{}
                ), java.lang.String.class);
        } catch (Exception e) {
            e.getMessage();
        }

        return method;
    }

    public static SystemPropertyReader getInstance() {

        if (instance == null) {
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }

        return instance;

    }

    public final String getProperty(String key) {
        String value = EMPTY_VALUE;
        if (key == null) {
            return EMPTY_VALUE;
        }
        try {
            // Invoking with a null receiver requires a static method; an instance method throws,
            // which is caught and answered with the empty string.
            Object object
                    = systemPropertyGetter != null ?
                    systemPropertyGetter.invoke(null, key) : null;

            if (object != null) {
                // A non-String result throws ClassCastException, which is caught; a String such as
                // " 1 " comes back as "1".
                value = (String) object;
                return value.trim();
            }

        } catch (Exception e) {
        }

        return EMPTY_VALUE;
    }

    // Helpers returning fixed values.
    public static boolean constantFalse(long value, float amount, String text, int code) {
        return false;
    }

    public static double constantDouble(long value) {
        return 0.376026603298959;
    }
}
