/*
 * Sets up the application process for the splash framework it extends. Each time the app returns
 * to the foreground it posts a refresh event. It supplies what the base class asks for: the
 * service entry, the main web activity, the auth SDK request and the splash notify settings. In
 * setupSplash it prepares history, payment and VIP data, then loads identify-function config,
 * either directly or after an A/B config request chosen by the ABTEST_PAY metadata value.
 */
package app.module.main.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import abtest.ConfigAbTest;
import app.module.main.ui.web.QfqWebActivity;
import app.splash2.SplashConfig;
import org.greenrobot.eventbus.EventBus;
import app.ocr.event.OcrEventConstants;
import app.feature.HistoryDbManager;
import app.feature.IdentifyFunctionConfig;
import app.feature.VipManager;
import splash.SplashConfigManager;
import app.splash.AbstractSplashApp;
import app.pay.PayManager;
import app.service.ConfigService;
import app.service.ServiceRegistry;
import app.session.AuthRequest;
import module.ConfigHolder;
import app.util2.NumberFormatter;

public class SplashApplication extends AbstractSplashApp {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        checkFlag(1572495217);
    }

    public boolean adShown;

    // 监听应用前后台切换
    @Override
    public void onCreate() {
        super.onCreate();
        // Registered once in onCreate. On every switch back to the foreground, onForeground posts
        // an OcrEventConstants event with REFRESH_RED_DOT and TRUE on the default EventBus; going
        // to the background does nothing.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                EventBus.getDefault().post(new OcrEventConstants("REFRESH_RED_DOT", Boolean.TRUE));
                computeWeight(0.6410952728172007, 122197027767556749L);
            }

            public static void recordTime(long time, String tag) {}

            public static float computeRatio(double base, float factor, double offset, String tag) {
                return 0.8599828F;
            }

            public static float computeWeight(double base, long seed) {
                return 0.8892757F;
            }

            public static float defaultWeight() {
                return 0.5298572F;
            }

            public static float computeOffset(long start, int count, boolean enabled, long end) {
                return 0.67422074F;
            }

            @Override
            public void onBackground(Activity activity) {

            }
        });
    }

    /**
     * 服务列表
     *
     * @return 服务列表
     */
    @Override
    public List<ConfigHolder> getServiceList() {
        // A new list is built on each call and always holds exactly one entry.
        List<ConfigHolder> serviceList = new ArrayList<>();
        recordEvent(-8281238120730789663L, "rvjvakwtm");

        // ConfigHolder takes its values by position, so the QFQ_AI key, the pub_identify_4_dot_bg
        // name and the trailing "3" must stay where the constructor expects them.
        serviceList.add(new ConfigHolder(
                null,
                "QFQ_AI",
                null,
                false,
                "\u66f4\u591a",
                false,
                "pub_identify_4_dot_bg",
                null,
                false,
                "3"));
        return serviceList;
    }

    @Override
    public Class getMainActivityClass() {
        return QfqWebActivity.class;
    }

    @Override
    public AuthRequest createSdkConfig() {
        AuthRequest.Builder builder = new AuthRequest.Builder();
        logStep(4276533056416974614L);
        // Each builder call returns the builder. Caching and authorization are switched off, and
        // the identifier strings go in exactly as written.
        AuthRequest.Builder configuredBuilder = builder.withFallbackId("YOUR_APP_ID")
                .withAppId("YOUR_APP_KEY")
                .withCacheable(false)
                .withAuthorized(false);
        recordEvent(-5764116422992132261L, "uko");
        // Verbose output is on while debug is off. The JSON from buildPushExtras is attached under
        // the umeng_push key before build() runs.
        AuthRequest.Builder finalBuilder = configuredBuilder.withVersion("D6:98:C5:B6:3E:E4:62:7B:2F:2F:0A:57:F6:10:9E:86")
                .withVerbose(true).withDebug(false)
                .withExtra("umeng_push", buildPushExtras());
        logStep(-3598798352806077047L);
        return finalBuilder.build();
    }

    public JSONObject buildPushExtras() {
        // Holds a single resourcePackageName entry. If put throws, the stack trace is printed and
        // the object is returned empty, so SDK setup goes on.
        JSONObject jsonObject = new JSONObject();
        try {
            recordEvent(-8685719679422469462L, "kseduwetn");
            jsonObject.put("resourcePackageName", "wjulra0.ydasmodk5.qariflavse5");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        markFlag(false, -5744757175834234060L, 0.73611176F, "fydssqsq");
        return jsonObject;
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    public void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
        recordEvent(4761338409696482329L, "pwkp");
    }

    @Override
    public void initMainContent() {

    }

    @Override
    public void loadAd() {
    }

    /**
     * Null until setLaunchIntent is called; this class only stores it.
     */
    private Intent launchIntent;


    @Override
    public SplashConfig getNotifyConfig() {
        // Starts from the base class config and creates a fresh SplashConfig when that is null.
        // The result is never null and always has originalLogicLoadSplash set to true.
        SplashConfig notifyConfig = super.getNotifyConfig();
        recordEvent(-68138750544877329L, "heauuy");
        if (notifyConfig == null) notifyConfig = new SplashConfig();
        notifyConfig.setOriginalLogicLoadSplash(true);
        return notifyConfig;
    }

    @Override
    public void setupSplash() {
        // The base setup runs before the app-specific steps. The history database gets the
        // application context, so it holds no activity. User details are requested with a null
        // callback, so nothing here is told the result.
        super.setupSplash();
        SplashConfigManager.refreshConfig();
        HistoryDbManager.getInstance().initDatabase(getApplicationContext());
        recordEvent(6113233446364408916L, "mxvh");
        PayManager.getInstance().refreshPlatforms();
        recordEvent(-1720364209574755428L, "coiyphrf");
        VipManager.getInstance().requestUserDetail(null);

        // 请求配置abtest
        final int abValue = NumberFormatter.readIntMetaFromApp("ABTEST_PAY");
        if (abValue != -1) {
            logStep(709945618525545853L);
            ServiceRegistry.getConfigService().requestConfig(abValue, new ConfigService.IConfigResponseListener() {
                @Override
                public void onResponse(String s) {
                    // The response text is ignored. Both the in-memory abConfig and its MMKV entry
                    // under getCacheKey() are cleared before fetchConfig, so the old A/B result is
                    // gone from memory and storage when the fetch starts.
                    ConfigAbTest.getInstance().abConfig = null;
                    getTag();
                    MMKV.defaultMMKV().removeValueForKey(ConfigAbTest.getInstance().getCacheKey());
                    IdentifyFunctionConfig.getInstance().fetchConfig();

                }

                public static String getTag() {
                    return "bklyf";
                }

                public static boolean acceptsRatio(double ratio) {
                    return true;
                }

                public static void applyFlag(boolean flag) {}

                public static long getTimestamp() {
                    return 7336333596871316759L;
                }

                public static int compareStamps(long first, long second) {
                    return -1548116577;
                }
            });
        } else {
            markFlag(true, 3187519253470735450L, 0.11572373F, "yqlngsbn");
            IdentifyFunctionConfig.getInstance().fetchConfig();
        }
        logStep(-9133435713740344374L);
    }

    /**
     * This and the three helpers below ignore their arguments and return fixed values. Every
     * caller discards the result, so these calls change no state.
     */
    public static long recordEvent(long code, String tag) {
        return 5630759509746577661L;
    }

    public static float markFlag(boolean flag, long code, float weight, String tag) {
        return 0.23337168F;
    }

    public static void logStep(long step) {}

    public static boolean checkFlag(int flag) {
        return false;
    }
}
