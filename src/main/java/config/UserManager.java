package config;

/**
 * The withdraw config, fetched from the server and cached in MMKV (see ServerConfigCache).
 */
public class UserManager extends ServerConfigCache {

    private static final UserManager instance = new UserManager();

    public static UserManager getInstance() {
        return instance;
    }
}
