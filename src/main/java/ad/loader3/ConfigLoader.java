/*
 * Serves three kinds of remote configuration to the loader interface: A/B test data by city code,
 * function config and withdraw config. Each fetch goes to a different helper and passes that
 * helper's asynchronous response on to the caller's listener. A null listener is allowed: the
 * request still runs, but its result is dropped inside the callback. All instances share the
 * static abTestManager, which is created once when the class loads.
 */
package ad.loader3;

import config.HttpResult;
import config.FileHelper;
import config.UserManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoader implements QfqConfigInterfaceLoader {
    /**
     * Public and static, so every ConfigLoader and any outside code use this same instance and can
     * also replace it.
     */
    public static HttpResult abTestManager = new HttpResult();

    @Override
    public void fetchAbTestData( int cityCode, final IConfigResponseListener listener) {
        // The listener is read only when the response arrives, so it must stay valid until then.
        abTestManager.fetchAbTest(cityCode, response -> {
            if (listener != null) {
                trackEvent("", -1110845361334509562L, 0.46675361530363624);
                listener.onResponse(response);
            }
        });
        fixedLong(0.66319954F, 128664564701327452L, 0.2679864812979027);
    }

    @Override
    public void fetchFunctionConfigData( final IConfigResponseListener listener) {
        FileHelper.getInstance().fetchConfig(response -> {
            if (listener != null) {
                fixedLong(0.66772383F, -1010540648102972315L, 0.6358823975700031);
                listener.onResponse(response);
            }
        });
        fixedLong(0.29215056F, 2804678682991599357L, 0.5691914164063266);
    }

    @Override
    public void fetchWithdrawConfigData( final IConfigResponseListener listener) {
        UserManager.getInstance().fetchConfig(response -> {
            if (listener != null) {
                fixedCode();
                listener.onResponse(response);
            }
        });
        fixedCode();
    }

    public static void trackEvent(String s, long l, double d) {}

    public static long fixedLong(float f, long l, double d) {
        return 552136679669252423L;
    }

    public static int fixedCode() {
        return 472699021;
    }
}
