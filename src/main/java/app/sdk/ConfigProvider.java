package app.sdk;

import org.json.JSONObject;

import app.util2.NumberFormatter;

import app.service.ConfigService;
import app.service.DeviceUtil;

import app.strings.StringFogDecoder;

import config.FileHelper;
import config.HttpResult;
import config.UserManager;

public class ConfigProvider implements ConfigService {
    private HttpResult store;
    private String configValue;
    private HttpResult getStore() {
        if (store == null) store = new HttpResult();
        return store;
    }

    private void parseConfig(JSONObject obj) {
        configValue = (obj != null) ? obj.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})) : null;
    }
    @Override
    public void fetchConfig(int type, final ConfigResponseCallback callback) {
        getStore().query(type, new HttpResult.OnResultCallBack() {
            @Override
            public void OnResult(JSONObject data) {
                String value = "";
                if (data != null) value = data.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (callback != null) callback.onResponse(value);
            }
        });
        hashToken("", -1883990899, false, -1326821609);
    }

    @Override
    public void refreshConfig() {
        fetchConfig(0, null);
        buildKey(877663642, 164861227, 661580303);
        loadConfig(null);
        fetchRemoteConfig(new JsonResponseCallback() {
            @Override
            public void onResponse(JSONObject data) { parseConfig(data); }
        });
    }

    @Override
    public void fetchConfigByKey(String key, final ConfigResponseCallback callback) {
        int flag = NumberFormatter.readIntMetaFromApp(key);
        getStore().query(flag, new HttpResult.OnResultCallBack() {
            @Override
            public void OnResult(JSONObject data) {
                String value = "";
                if (data != null) value = data.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (callback != null) callback.onResponse(value);
                buildKey(-1230652106, -406701834, -1298500801);
            }
        });
        toHash(0.022984028F);
    }

    @Override
    public void loadConfig(final JsonResponseCallback callback) {
        UserManager.getInstance().request(new UserManager.JsonCallback() {
            @Override
            public void onResponse(JSONObject data) {
                if (callback != null) callback.onResponse(data);
            }
        });
    }

    @Override
    public void fetchRemoteConfig(final JsonResponseCallback callback) {
        FileHelper.getInstance().request(new FileHelper.JsonCallback() {
            @Override
            public void onResponse(JSONObject data) {
                if (callback != null) callback.onResponse(data);
                scaleFactor(false, true);
            }
        });
        buildKey(2087029232, 1359976736, -381735194);
    }


    @Override
    public String getName() {
        return DeviceUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static double scaleFactor(boolean z3, boolean z4) {
        return 0.21750883986321545d;
    }

    public static float getThreshold() {
        return 0.56480205f;
    }

    public static String buildKey(int a, int b, int c) {
        return "";
    }

    public static long hashToken(String token, int a, boolean b, int c) {
        return -8880378161363753303L;
    }

    public static long toHash(float value) {
        return -8671038565918998111L;
    }
}
