package ad.loader2;

import android.content.Context;

/**
 * Builds the own server's addresses from a host name (the hosts themselves are hidden in the callers).
 * Where no host is known yet, the setting app.server.url gives the address.
 */
public class CodecHelper {

    /** The host with its scheme: https when secure, else http. */
    public static String encode(Context context, String host, boolean secure) {
        return (secure ? "https://" : "http://") + host;
    }

    public static String versionValue() {
        return serverUrl();
    }

    public static String idValue() {
        return serverUrl();
    }

    public static String titleValue() {
        return serverUrl();
    }

    private static String serverUrl() {
        String url = System.getProperty("app.server.url");
        return url == null ? "" : url;
    }
}
