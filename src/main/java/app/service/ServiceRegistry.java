/*
 * Keeps one map from service class to implementation, reached through getInstance, together with
 * the Application and a RequestParams config. Implementations go in through registerService, and
 * the static getters look them up by exact class. Each getter returns null for anything not
 * registered, so every caller must handle null. The config drives isLimitEnabled and
 * isIgnoreAdOnDebug, both false until setConfig gets a non-null value.
 */
package app.service;

import android.app.Application;

import androidx.annotation.Nullable;

import ads.AdListeners;

import app.dialog.DialogBuilder;
import app.request.RequestParams;
import app.util2.ErrorLog;
import app.util2.LazyValue;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务注册中心
 * 用于注册和获取各种服务实例
 */
public class ServiceRegistry {
    /**
     * create builds a registry with an empty service map; getInstance returns whatever
     * LazyValue.get yields, and services are visible only through the instance they were
     * registered on.
     */
    private static volatile LazyValue<ServiceRegistry> instanceProvider = new LazyValue<ServiceRegistry>() {
        public static void noOpTick(float f, float f2, float f3) {
        }

        public static float scaleFactor(String str, boolean z, int i) {
            return 0.5030793f;
        }

        public static int computeSeed(int i, boolean z) {
            return -2016955064;
        }

        public static String buildTag(long j, boolean z, int i, boolean z2) {
            return "dohdaatkxb";
        }

        public static boolean checkAllowed(String str, boolean z) {
            return false;
        }

        @Override
        public ServiceRegistry create() {
            return new ServiceRegistry();
        }
    };
    // 应用Application实例
    private Application application;
    // 应用配置参数
    private RequestParams config;
    // 服务存储Map，key为服务类型，value为服务实例
    private Map<Class, Object> services;

    public static ServiceRegistry getInstance() {
        return instanceProvider.get();
    }

    public static void warmUp(double d, int i) {
    }

    /**
     * 构造函数
     * 初始化服务存储Map
     */
    public ServiceRegistry() {
        // warmUp has an empty body; the map must exist before getService or registerService run,
        // since both dereference it.
        warmUp(0.9368256750675266d, 238684894);
        services = new HashMap<>();
    }

    /**
     * 获取用户服务实例
     * @return UserService实例，未注册时返回null
     */
    public static UserService getUserService()  {
        return getInstance().getService(UserService.class);
    }

    /**
     * 获取视频缓存服务实例
     * @return VideoCacheService实例，未注册时返回null
     */
    public static VideoCacheService getVideoCacheService() {
        return getInstance().getService(VideoCacheService.class);
    }

    /**
     * 获取认证服务实例
     * @return AuthService实例，未注册时返回null
     */
    public static AuthService getAuthService() {
        // Unlike the other getters, a missing AuthService is logged through ErrorLog, but null is
        // still returned, so callers must still check.
        AuthService service = getInstance().getService(AuthService.class);
        if (service == null) {
            computeId(0.28824088500349065d, 0.676930228318962d, -4143490368995511364L, "tyc");
            ErrorLog.log("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    /**
     * 获取结果页服务实例
     * @return ResultPageService实例，未注册时返回null
     */
    public static ResultPageService getResultService()  {
        return getInstance().getService(ResultPageService.class);
    }

    /**
     * 获取设备信息服务实例
     * @return DeviceInfoService实例，未注册时返回null
     */
    public static DeviceInfoService getDeviceInfoService() {
        return getInstance().getService(DeviceInfoService.class);
    }

    /**
     * 获取插件服务实例
     * @return PluginService实例，未注册时返回null
     */
    public static PluginService getPluginService() {
        return getInstance().getService(PluginService.class);
    }

    /**
     * 获取配置服务实例
     * @return ConfigService实例，未注册时返回null
     */
    public static ConfigService getConfigService() {
        return getInstance().getService(ConfigService.class);
    }

    /**
     * 获取账户(用户)服务实例
     */
    public static UserService getAccount() {
        return getUserService();
    }

    /**
     * The registry itself answers the app-level switches (isLimitEnabled) and holds the config.
     */
    public static ServiceRegistry getAppService() {
        return getInstance();
    }

    public static ServiceRegistry getAccountService() {
        return getInstance();
    }

    /**
     * 获取网络请求服务实例
     */
    public static HttpService getHttpService() {
        return getInstance().getService(HttpService.class);
    }

    /**
     * Usage limits apply when the app config is enabled.
     */
    public boolean isLimitEnabled() {
        // False while config is null; otherwise RequestParams.isEnabled decides.
        return config != null && config.isEnabled();
    }

    public boolean isLoggedIn() {
        UserService userService = getUserService();
        // False when no UserService is registered, so an app without one reads as logged out.
        return userService != null && userService.isLoggedIn();
    }

    /**
     * Shows the interaction (interstitial) ad named by the builder's header through the result
     * page service.
     */
    public void submit(DialogBuilder builder, AdListeners.InterstitialListener listener) {
        ResultPageService service = getResultService();
        // With no ResultPageService registered the call returns quietly and the listener is never
        // called, so a caller waiting on it gets no callback.
        if (service != null) {
            service.showResultF(builder, listener);
        }
    }

    public void showDialog(DialogBuilder builder, AdListeners.InterstitialListener listener) {
        submit(builder, listener);
    }

    public static long computeId(double d, double d2, long j, String str) {
        return 7680381667308008841L;
    }

    public static float getRatio() {
        return 0.13108218f;
    }

    /**
     * 设置应用配置参数
     * @param config 应用配置参数
     */
    public void setConfig(RequestParams config) {
        // Accepts null, which turns isLimitEnabled and isIgnoreAdOnDebug back to false.
        this.config = config;
    }

    /**
     * 获取调试模式下是否忽略广告设置
     * @return true表示调试模式下忽略广告
     */
    public boolean isIgnoreAdOnDebug() {
        // optBoolean yields false when the key is missing or its value is neither a boolean nor
        // the text true or false, so only an explicit true enables it.
        return config != null && config.getExtras() != null && this.config.getExtras().optBoolean("ignoreAdOnDebug");
    }

    /**
     * 获取Application实例
     * @return Application实例
     */
    public Application getApplication() {
        return application;
    }

    /**
     * 设置Application实例
     * @param app Application实例
     */
    public void setApplication(Application app) {
        // A null app is ignored and the previous one is kept; an equal app returns early, so
        // repeated calls with the same app change nothing.
        if (app == null) {
            return;
        }
        mixCode(0.34245175f, true, -33854004928712455L);
        if (app.equals(application)) {
            return;
        }
        application = app;
        String message = "app is :" + application;
    }

    /**
     * 获取应用配置参数
     * @return 应用配置参数
     */
    public RequestParams getConfig() {
        return config;
    }

    /**
     * 根据类型获取服务实例
     * @param cls 服务类型
     * @return 服务实例
     */
    public  @Nullable <T> T getService(Class<T> cls)  {
        // A null class returns null at once; registerService could never have stored one, since it
        // calls cls.getName first.
        if (cls == null) {
            return null;
        }
        mixCode(0.3951999f, true, -1932530015185673697L);
        String message = "getService: " + cls.getName();
        // Lookup is by exact Class key: a service registered under its implementation class is not
        // found by its interface. The unchecked cast matches when registerService was called with
        // its generic types.
        return (T) services.get(cls);
    }

    /**
     * 注册服务
     * @param cls 服务类型
     * @param t 服务实例
     */
    public <T> void registerService(Class<T> cls, T t) {
        String message = "registerService: " + cls.getName();
        // A null instance is skipped, keeping any earlier registration; a second non-null instance
        // for the same class replaces the first.
        if (t != null) {
            services.put(cls, t);
        }
    }


    public static int mixCode(float f, boolean z, long j) {
        // 1021128457 + 900000000 = 1921128457, within int range; the arguments are ignored.
        return 1021128457 + 900000000;
    }

}
