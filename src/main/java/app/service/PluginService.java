/*
 * Declares a plugin surface driven by an Activity, or by a Context with a WebPageConfig, plus
 * string getters that describe the plugin. The defaults add no logic: each one forwards to a
 * single abstract member. An implementation fills in the abstract methods and gets the aliases
 * with them, and aliases that share a target agree unless one is overridden.
 */
package app.service;

import android.app.Activity;
import android.content.Context;

import web.config.WebPageConfig;

/**
 * 插件服务接口
 */
public interface PluginService extends BaseService {

    /**
     * 启动插件
     */
    void startPlugin(Activity activity);

    /**
     * 注册插件
     * @param ctx 上下文
     * @param config 配置信息
     */
    void registerPlugin(Context ctx, WebPageConfig config);

    /**
     * 获取插件参数
     * @param param 参数名
     * @return 插件参数值
     */
    String getPluginParam(String param);

    /**
     * 打开插件页面
     */
    void openPlugin(Activity activity);

    /**
     * 关闭插件
     */
    void closePlugin(Activity activity);

    /**
     * 调用插件
     */
    void launchPlugin(Activity activity);

    /**
     * 安装插件
     */
    void installPlugin(Activity activity);

    /**
     * 更新插件
     */
    void updatePlugin(Activity activity);

    /**
     * 刷新插件
     */
    void refreshPlugin(Activity activity);

    /**
     * 显示插件对话框
     */
    void showPluginDialog(Activity activity);

    /**
     * 显示插件引导
     */
    void showPluginGuide(Activity activity);

    /**
     * 获取插件类
     */
    Class getPluginClass();

    /**
     * 获取名称
     * @return 名称
     */
    @Override
    String getName();

    String getPluginName();

    String getPluginId();

    String getPluginIcon();

    String getPluginVersion();

    String getPluginTitle();

    String getPluginType();

    String getPluginUrl();

    String getPluginPath();

    /**
     * Same value as getPluginResult; overriding getPluginResult changes both.
     */
    default String getPluginInfo() {
        return getPluginResult();
    }

    String getPluginResult();

    default String getServerHost() {
        return getPluginVersion();
    }

    /**
     * getAppId, getToken and getContext all return getPluginType, so the three give the same
     * string unless each is overridden separately.
     */
    default String getAppId() {
        return getPluginType();
    }

    default String getToken() {
        return getPluginType();
    }

    default String getContext() {
        return getPluginType();
    }

    default Class getActivityClass() {
        return getPluginClass();
    }

    /**
     * openWebPage and openUrl both just call registerPlugin with the given context and config.
     */
    default void openWebPage(Context ctx, WebPageConfig config) {
        registerPlugin(ctx, config);
    }

    default void openUrl(Context ctx, WebPageConfig config) {
        registerPlugin(ctx, config);
    }

    /**
     * Forwards to showPluginGuide with the same activity.
     */
    default void requestContact(Activity activity) {
        showPluginGuide(activity);
    }

    /**
     * The own server's base address (the same address AppContextProvider.getBaseUrl gives).
     */
    default String getBaseUrl() {
        // Returns whatever getPluginUrl returns, so an implementation supplies the base address
        // there.
        return getPluginUrl();
    }
}
