package ad.loader2;

/**
 * Base address of the analytics (Sensors) receiver. It is hidden in this build: the setting
 * app.server.url gives it (empty when unset).
 */
public class UrlConfig {

    public static String getBaseUrl() {
        return System.getProperty("app.server.url", "");
    }
}
