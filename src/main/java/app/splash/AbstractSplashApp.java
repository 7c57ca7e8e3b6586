package app.splash;

import java.util.List;

import ad.adapter.AdAdapter;
import ad.adapter.LoginPlugin;

import app.feature.ShortcutHelper;
import app.module.SettingModule;
import app.module.WebFragmentModule;
import app.request.RequestParams;
import app.reward.BaseApplication;
import app.sdk.ApiRequester;
import app.sdk.AppRouter;
import app.sdk.ConfigProvider;
import app.sdk.MixVideoCache;
import app.sdk.SdkInfo;
import app.sdk.UserSession;
import app.sdk.login.LoginManager;
import app.service.AuthService;
import app.service.ConfigService;
import app.service.DeviceInfoService;
import app.service.HttpService;
import app.service.PluginService;
import app.service.ResultPageService;
import app.service.ServiceRegistry;
import app.service.UserService;
import app.service.VideoCacheService;
import app.session.AuthRequest;
import app.splash.provider.SplashInitializer;
import app.splash2.PushManager;
import app.splash2.SplashConfig;

import module.ConfigHolder;
import module.SdkRegistry;

import registry.HttpResult;

/**
 * The app's start: sets up MMKV and utilcode, registers the services and the tab modules named only by
 * annotations, starts the SDK with the app's session config, publishes the launcher shortcuts, hands the splash config and the tab badges on, then
 * lets the app set up its splash.
 */
public abstract class AbstractSplashApp extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        SplashInitializer.init(this);
        ServiceRegistry registry = ServiceRegistry.getInstance();
        registry.setApplication(this);
        registry.registerService(UserService.class, new UserSession());
        registry.registerService(ConfigService.class, new ConfigProvider());
        registry.registerService(HttpService.class, new ApiRequester());
        registry.registerService(VideoCacheService.class, new MixVideoCache());
        registry.registerService(PluginService.class, new AppRouter());
        registry.registerService(DeviceInfoService.class, new SdkInfo());
        registry.registerService(AuthService.class, new LoginPlugin());
        registry.registerService(ResultPageService.class, new AdAdapter());
        AuthRequest sdkConfig = createSdkConfig();
        registry.setConfig(new RequestParams().setAppId(sdkConfig.getAppId()));
        // The ids of @ProviderIds: nothing reads that annotation, so they are registered here.
        for (String id : new String[]{"QFQ_SETTING", "withDraw_setting"}) {
            HttpResult.register(id, SettingModule.class);
        }
        for (String id : new String[]{"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet",
                "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"}) {
            HttpResult.register(id, WebFragmentModule.class);
        }
        LoginManager.getInstance().init(this, sdkConfig);
        ShortcutHelper.getInstance().createDynamicShortcuts(this);
        PushManager.getInstance().setSplashConfig(getNotifyConfig());
        SdkRegistry.getInstance().setServiceList(getServiceList());
        initMainContent();
        setupSplash();
        loadAd();
    }

    public abstract List<ConfigHolder> getServiceList();

    public abstract Class getMainActivityClass();

    public abstract AuthRequest createSdkConfig();

    public abstract void initMainContent();

    public abstract void loadAd();

    public SplashConfig getNotifyConfig() {
        return null;
    }

    public void setupSplash() {
    }
}
