package app.webbridge;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 按消息里的方法名在插件上找同名公开方法并调用。
 * 支持的签名：(Map, Callback2)、(Map)、(String)、()。
 */
public final class JsInvoker {
    public static final String KEY_METHOD = "method";
    public static final String KEY_PARAMS = "params";

    private JsInvoker() {
    }

    /** @return 插件上有该方法并已调用时为 true */
    public static boolean invokeJsMethod(Marker plugin, Map data, Callback2 callback) throws Throwable {
        if (plugin == null || data == null) return false;
        Object name = data.get(KEY_METHOD);
        if (name == null) return false;
        Object params = data.get(KEY_PARAMS);
        for (Method method : plugin.getClass().getMethods()) {
            if (!method.getName().equals(name.toString())) continue;
            Class<?>[] types = method.getParameterTypes();
            try {
                if (types.length == 2 && Map.class.isAssignableFrom(types[0]) && types[1] == Callback2.class) {
                    method.invoke(plugin, params instanceof Map ? params : data, callback);
                } else if (types.length == 1 && Map.class.isAssignableFrom(types[0])) {
                    method.invoke(plugin, params instanceof Map ? params : data);
                } else if (types.length == 1 && types[0] == String.class) {
                    method.invoke(plugin, params == null ? null : params.toString());
                } else if (types.length == 0) {
                    method.invoke(plugin);
                } else {
                    continue;
                }
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }
            return true;
        }
        return false;
    }
}
