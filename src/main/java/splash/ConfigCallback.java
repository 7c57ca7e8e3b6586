/*
 * Declares how SplashConfigManager delivers a loaded AdConfig2, which may be a default instance
 * when the fetch produced nothing.
 */
package splash;

import app.sdk.config.AdConfig2;

/**
 * 配置回调接口，用于异步返回拉取到的配置。
 */
public interface ConfigCallback {

    void onConfigLoaded(AdConfig2 config);
}
