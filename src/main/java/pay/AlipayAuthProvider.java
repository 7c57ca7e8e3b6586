/*
 * Keeps one lazily created instance, which registers an AlipayAuthHelper under provider key 2 and
 * passes it the SDK info held by QfqService. Every load, preload, show and play call is forwarded
 * to whatever AdLoader the registry returns for the tab argument, while init always goes to key 2.
 * When the registry has no loader for the key, the call does nothing and no callback is made.
 */
package pay;

import android.app.Activity;

import app.core.values.AdLoader;
import registry.ProviderRegistry;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * 支付宝授权
 */
public class AlipayAuthProvider implements AdLoader {

    private static AlipayAuthProvider instance;

    /**
     * The null check is repeated inside the lock, so threads that waited on it do not create a
     * second instance.
     */
    public static AlipayAuthProvider getInstance() {
        if (instance == null) {
            synchronized (AlipayAuthProvider.class) {
                if (instance == null) {
                    instance = new AlipayAuthProvider();
                }
            }
        }
        return instance;
    }

    private AlipayAuthProvider() {
        // Alipay authorisation is provider 2; it starts with the SDK info already handed over.
        ProviderRegistry.register(2, new AlipayAuthHelper());
        init(QfqService.getInstance().getSdkInfo());
    }

    @Override
    public void loadAd(Activity activity, String id, int tab, LoadCallback callback) {
        // tab doubles as the registry key; the helper registered in the constructor sits under 2.
        AdLoader adLoader = ProviderRegistry.getProvider(tab);

        if (adLoader != null) {
            adLoader.loadAd(activity, id, tab, callback);
        }
    }

    @Override
    public void preloadAd(Activity activity, String id, int tab, LoadCallback callback) {
        AdLoader adLoader = ProviderRegistry.getProvider(tab);

        if (adLoader != null) {
            adLoader.preloadAd(activity, id, tab, callback);
        }
    }

    @Override
    public void showAd(Activity activity, String id, int tab, LoadCallback callback) {
        AdLoader adLoader = ProviderRegistry.getProvider(tab);

        if (adLoader != null) {
            adLoader.showAd(activity, id, tab, callback);
        }
    }

    @Override
    public void init(QfqSdkInfo info) {
        AdLoader adLoader = ProviderRegistry.getProvider(2);

        if (adLoader != null) {
            adLoader.init(info);
        }
    }

    @Override
    public void play(Activity activity, String id, int tab) {
        AdLoader adLoader = ProviderRegistry.getProvider(tab);

        if (adLoader != null) {
            adLoader.play(activity, id, tab);
        }
    }
}
