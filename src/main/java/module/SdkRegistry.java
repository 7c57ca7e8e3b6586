package module;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ad.model.AdConfigResponse;
import ad.model.AppConfig;

import app.AdSdkManager;

import registry.HttpResult;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The home screen's tabs: reads the tab list (the server's bottom navigation, else the app's default list in
 * assets), builds each tab's module from the module registry, and holds the app's tab badges.
 */
public class SdkRegistry {
    /** The app's default tab list, a JSON array of QfqModuleConfig. */
    public static final String DEFAULT_TABS_ASSET = "qfq_module_config.json";

    private static final SdkRegistry INSTANCE = new SdkRegistry();

    private final List<IQfqModule> modules = new ArrayList<>();
    private List<ConfigHolder> serviceList = new ArrayList<>();
    private int currentIndex;
    private boolean tallLayout;

    public static SdkRegistry getInstance() {
        return INSTANCE;
    }

    public void setServiceList(List<ConfigHolder> list) {
        serviceList = list == null ? new ArrayList<>() : list;
    }

    public void init(Context context) {
        Gson gson = new Gson();
        List<QfqModuleConfig> configs = null;
        currentIndex = 0;
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getBottomNavigationList() != null
                && appConfig.getBottomNavigationList().getList() != null) {
            configs = gson.fromJson(gson.toJson(appConfig.getBottomNavigationList().getList()),
                    new TypeToken<List<QfqModuleConfig>>() {}.getType());
            currentIndex = appConfig.getBottomNavigationList().getDefaultIndex();
        }
        if (configs == null || configs.isEmpty()) {
            try (Reader reader = new InputStreamReader(context.getAssets().open(DEFAULT_TABS_ASSET), StandardCharsets.UTF_8)) {
                configs = gson.fromJson(reader, new TypeToken<List<QfqModuleConfig>>() {}.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            currentIndex = 0;
        }
        modules.clear();
        tallLayout = false;
        if (configs != null) {
            for (QfqModuleConfig config : configs) {
                IQfqModule module = createModule(context, config);
                if (module != null) {
                    modules.add(module);
                    tallLayout |= config.isProtruding();
                }
            }
        }
        if (currentIndex < 0 || currentIndex >= modules.size()) {
            currentIndex = 0;
        }
    }

    private IQfqModule createModule(Context context, QfqModuleConfig config) {
        if (config == null) return null;
        Class<?> cls = HttpResult.get(config.getName());
        if (cls == null) return null;
        try {
            Object module = cls.newInstance();
            if (module instanceof QfqFragmentModule) {
                ((QfqFragmentModule) module).init(context, config);
            }
            return module instanceof IQfqModule ? (IQfqModule) module : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public boolean isTallLayout() {
        return tallLayout;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** The badge entry of the tab with this url or name, or null. */
    public ConfigHolder findConfig(String url, String name) {
        for (ConfigHolder holder : serviceList) {
            if (!TextUtils.isEmpty(holder.url) && (holder.url.equals(url) || holder.url.equals(name))) {
                return holder;
            }
        }
        return null;
    }

    /** The server's app template, once the ad SDK config has arrived; else null. */
    public AppConfig getAppConfig() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null ? null : config.getTemplate();
    }
}
