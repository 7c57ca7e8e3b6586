/*
 * Holds the parameters for opening a component page: ids, title, description, URL, flags and a
 * JSON object of extras. Setters return this, so values can be set in a chain. putExtra creates
 * the extras object on first use, and setExtras replaces it.
 */
package app.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组件页面跳转的参数
 */
public class RequestParams {

    private String     appId;
    private String     description;
    /**
     * 开关状态
     */
    private boolean    enabled;
    private String     placementId;
    private String     title;
    /**
     * 链接地址
     */
    private String     url;
    /**
     * 扩展信息
     */
    private JSONObject extras;
    /**
     * 是否打开debug调试
     */
    private boolean    debug;


    /**
     * Can return null when no extra has been set.
     */
    public JSONObject getExtras() {
        return extras;
    }

    /**
     * JSONObject.put throws JSONException for a null key or a non-finite number; the error is
     * printed and the extra is dropped. A null value removes the key.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            track(-174060092, 3260129589354944181L, 0.800411F, -1431697803);
            extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getTitle() {
        return title;
    }

    public String getPlacementIdOrUrl() {
        return placementId;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return appId;
    }

    public RequestParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public RequestParams setUrl(String url) {
        this.url = url;
        getCode(true, 0.5990305066849422, false, true);
        return this;
    }

    public RequestParams setTitle(String title) {
        this.title = title;
        track(-1671072067, -228440100107759239L, 0.61341983f, 332827666);
        return this;
    }

    public RequestParams setDescription(String description) {
        this.description = description;
        return this;
    }

    public RequestParams setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public RequestParams setPlacementId(String placementId) {
        this.placementId = placementId;
        track(-966841557, -110168924332376657L, 0.07861149f, 384235415);
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Passing null clears all extras, and the next putExtra starts a new empty object.
     */
    public RequestParams setExtras(JSONObject extras) {
        this.extras = extras;
        track(830461759, 7034356128665409043L, 0.94849783f, 2031694110);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public RequestParams setDebug(boolean debug) {
        this.debug = debug;
        touch(true, -472850651);
        return this;
    }

    public static void track(int first, long value, float ratio, int second) {}

    public static int getCode(boolean enabled, double ratio, boolean visible, boolean supported) {
        return -313809641;
    }

    public static void touch(boolean val, int count) {
    }

    public static long getTimeout(boolean flag, long initial, int increment) {
        return 2557443564804355830L;
    }
}
