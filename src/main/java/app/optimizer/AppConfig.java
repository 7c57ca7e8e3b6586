/*
 * Holds a base URL and the string keys for Intent extras; DeviceOptimizer puts its launch
 * parameters under four of them: FEED_CODE, VIDEO_CODE, VIDEO_TYPE and REWARD_COIN.
 */
package app.optimizer;

public interface AppConfig {
    String baseUrl = "http://webapp.beta.dev.example/";

    /** 启动组件使用的 Intent 传递键。 */
    interface IntentKeys {
        /**
         * Each key's string value equals its constant name.
         */
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String VIDEO_TYPE = "VIDEO_TYPE";
        String REWARD_COIN = "REWARD_COIN";
        String TITLE = "TITLE";
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String FEED_CODE = "FEED_CODE";
        String VIDEO_CODE = "VIDEO_CODE";
        String REWARD_TYPE = "REWARD_TYPE";
        String FAKE_MEMORY = "FAKE_MEMORY";
        String STATUS_TEXT = "STATUS_TEXT";
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
    }
}
