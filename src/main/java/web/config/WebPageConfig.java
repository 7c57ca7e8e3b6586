/*
 * Builds a web page configuration through chained setters and serializes it to JSON in toString.
 * The constructor sets defaults, and each setter stores one field and returns this for chaining.
 * toString nests statusbar and buttonInfo objects, and adds a toolbar object only when the page is
 * not penetrable. url and targetClass are reached through getters and are never written to the
 * JSON. isLegacyMode, probe and computeScore return constants that nobody reads.
 */
package web.config;

import org.json.JSONObject;

// Web 页面配置（封装页面行为与样式参数）
public class WebPageConfig {

    private String url;             // 页面地址
    private String title;           // 页面/导航栏标题
    private String statusbarColor;  // 状态栏颜色
    private String toolbarBgColor;  // 工具栏背景色
    private boolean hasBack;        // 是否显示返回按钮
    private boolean hasClose;       // 是否显示关闭按钮
    private boolean hasRefresh;     // 是否显示刷新按钮
    private boolean hasInterceptBackBtn; // 是否拦截返回键
    private boolean hasPullToRefresh; // 是否启用下拉刷新
    private boolean isPenetrable;   // 状态栏是否透传
    private Class targetClass;      // 目标界面类

    /**
     * Strings stay null until set. JSONObject.put with a null value leaves the key out, so unset
     * colors and title are absent from toString output.
     */
    public WebPageConfig() {
        isLegacyMode();
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        isLegacyMode();
        hasPullToRefresh = true;
        probe(0.3484144306050583d);
        isPenetrable = true;
        targetClass = null;
    }

    public WebPageConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        return this;
    }

    public WebPageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        computeScore(0.8661456674312834d, "");
        return this;
    }

    public WebPageConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebPageConfig setTitle(String title) {
        this.title = title;
        probe(0.5960602844467792d);
        return this;
    }

    public WebPageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        isLegacyMode();
        return this;
    }

    public WebPageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        probe(0.17664483165540867d);
        return this;
    }

    public WebPageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        probe(0.5876982871144355d);
        return this;
    }

    public WebPageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        isLegacyMode();
        return this;
    }

    public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    /**
     * Setting false makes toString add the toolbar block with title and toolbarBgColor.
     */
    public WebPageConfig setPenetrable(boolean penetrable) {
        this.isPenetrable = penetrable;
        computeScore(0.6375014606375927d, "");
        return this;
    }

    public WebPageConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        computeScore(0.3458116534395661d, "");
        return this;
    }


    public Class getTargetClass() {
        return targetClass;
    }

    public String getUrl() {
        return url;
    }


    @Override
    public String toString() {
        // An exception partway returns only what was already placed in the outer object, which may
        // lack statusbar and buttonInfo because they are added last.
        JSONObject jSONObject = new JSONObject();
        try {
            isLegacyMode();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("isPenetrable", isPenetrable);
            jSONObject2.put("statusbarColor", statusbarColor);
            // With defaults, the output has statusbar {"isPenetrable":true} and buttonInfo with
            // hasRefresh, hasBack and hasPullToRefresh true and hasClose and hasInterceptBackBtn
            // false, but no toolbar.
            if (!isPenetrable) {
                computeScore(0.2807389819329441d, "");
                JSONObject jSONObject3 = new JSONObject();
                jSONObject3.put("title", title);
                jSONObject3.put("toolbarBgColor", toolbarBgColor);
                jSONObject.put("toolbar", jSONObject3);
            }
            JSONObject jSONObject4 = new JSONObject();
            computeScore(0.047071589246092116d, "");
            jSONObject4.put("hasRefresh", hasRefresh);
            jSONObject4.put("hasBack", hasBack);
            jSONObject4.put("hasClose", hasClose);
            jSONObject4.put("hasInterceptBackBtn", hasInterceptBackBtn);
            isLegacyMode();
            jSONObject4.put("hasPullToRefresh", hasPullToRefresh);
            jSONObject.put("statusbar", jSONObject2);
            jSONObject.put("buttonInfo", jSONObject4);
            computeScore(0.2936677450846773d, "honpq");
        } catch (Exception e) {
            return jSONObject.toString();
        }

        return jSONObject.toString();
    }
    /**
     * Always false, and every caller discards it.
     */
    public static boolean isLegacyMode() {
        return false;
    }

    /**
     * Ignores score and returns false, and no caller uses the result.
     */
    public static boolean probe(double score) {
        return false;
    }


    /**
     * Returns a fixed double whatever score and salt are.
     */
    public static double computeScore(double score, String salt) {
        return 0.4347899486518533d;
    }


}
