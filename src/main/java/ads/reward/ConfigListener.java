package ads.reward;

/**
 * Loads the app's upgrade configuration and hands the parsed model to the callback (ConfigFetcher).
 */
public interface ConfigListener {
    void onConfigLoaded(ModelCallback callback);
}
