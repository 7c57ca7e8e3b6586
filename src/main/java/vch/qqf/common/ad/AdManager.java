package vch.qqf.common.ad;

import org.json.JSONObject;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Answers whether an ad place is switched off by the SDK's custom config.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** True when the custom config handed over in QfqSdkInfo sets the flag {@code key}. */
    public boolean isIgnoreAd(String key) {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo == null || key == null) {
            return false;
        }
        JSONObject customConfig = sdkInfo.getCustomConfig();
        return customConfig != null && customConfig.optBoolean(key);
    }
}
