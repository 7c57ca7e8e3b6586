package config;

/**
 * The function config, fetched from the server and cached in MMKV (see ServerConfigCache).
 */
public class FileHelper extends ServerConfigCache {

    private static final FileHelper instance = new FileHelper();

    public static FileHelper getInstance() {
        return instance;
    }
}
