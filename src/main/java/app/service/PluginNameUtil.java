/*
 * getTag returns a fixed string; classNameOf returns PluginService's name for any argument.
 */
package app.service;

public final class PluginNameUtil {
    public static String getTag() {
        return "ydl";
    }

    public static String classNameOf(PluginService pluginService) {
        return PluginService.class.getName();
    }
}
