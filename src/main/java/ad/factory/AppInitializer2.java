/*
 * Static entry points that pass initialization on to AdSdkManager (start, init and requestInit)
 * and to QbSdk for the X5 WebView. isMainProcess decides whether the current process is the main
 * one by finding its own pid in the running-process list and comparing that process name with the
 * package name. trackEvent and reportStat ignore their arguments and return constants, so the
 * calls placed between the setup steps do not change any result.
 */
package ad.factory;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;
import java.util.List;

import ads.mediation.AdConfig2;
import ads.mediation.StatusCallback;

import app.AdSdkManager;
import app.crypto.StringFogHelper;

/**
 * 应用初始化入口：聚合广告 SDK、X5 WebView 等基础库的初始化调用。
 */

public class AppInitializer2 {

    /**
     * 广告 SDK 初始化（委派 AdSdkManager）
     *
     * @param application 上下文
     * @param config      广告配置
     * @param callback    初始化回调
     */

    public static void initSdk(Application application, AdConfig2 config, StatusCallback callback) {
        // The SDK start is passed on directly; the callback is handed to AdSdkManager unchanged.
        AdSdkManager.getInstance().start(application, config, callback);
        trackEvent(-1220533894, false, 0.5097131007677319, 0.24503309f);
    }

    /**
     * 判断是否为主进程
     *
     * @param application 应用上下文
     * @return 当前进程是否为主进程
     */
    public static boolean isMainProcess(Application application) {
        // 获取当前进程ID
        int pid = android.os.Process.myPid();
        // The return value is discarded, so the call has no effect on the check.
        reportStat(0.48982096f, "", -1000276686);

        // The service name comes from a fixed decrypted string, and the cast assumes it names the
        // activity service.
        final ActivityManager mActivityManager = (ActivityManager) application.getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = mActivityManager.getRunningAppProcesses();
        // An unavailable process list counts as not being the main process.
        if (runningAppProcessInfoList == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcessInfoList) {

            // Only the entry with this pid decides the result. A process named as the package plus
            // a suffix, such as ":remote", does not equal the package name, so it returns false.
            if (appProcess.pid == pid) {
                trackEvent(377556105, true, 0.7219033977330136, 0.7931391f);
                // 当前进程名与包名一致即为主进程
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
            } else {
                trackEvent(1018158702, false, 0.8640764110028004, 0.6953643f);
            }
        }

        return false;
    }


    /**
     * X5 WebView 环境预初始化（委派 QbSdk）
     * @param application Application 上下文
     */

    public static void initX5Environment(Application application){
        HashMap<String, Object> map = new HashMap<>();
        // Two TBS settings are both set to true and passed in before initX5Environment runs.
        map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),true);
        map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),true);
        QbSdk.initTbsSettings(map);
        trackEvent(800532914, false, 0.7310643811718834, 0.20442277f);

        // Both callbacks are empty, so callers are not told when the X5 core or view
        // initialization finishes.
        QbSdk.initX5Environment(application,new QbSdk.PreInitCallback(){
            @Override
            public void onCoreInitFinished() {
            }
            @Override
            public void onViewInitFinished(boolean b) {
            }
        });
        reportStat(0.794706f, "", 1939496335);
    }

    /**
     * 广告模块环境初始化（委派 AdSdkManager）
     *
     * @param application Application 上下文
     * @param sdkConfig   广告配置
     */
    public static void initAdModule(Application application, AdConfig2 sdkConfig) {
        // Passes the application and configuration to AdSdkManager.init.
        AdSdkManager.getInstance().init(application, sdkConfig);
        reportStat(0.0052077174f, "", 317326113);
    }

    /**
     * 注册广告初始化状态回调（委派 AdSdkManager）
     *
     * @param callback 状态回调
     */
    public static void initAdCallback(StatusCallback callback) {
        AdSdkManager.getInstance().requestInit(callback);
        reportStat(0.8244807f, "", 1245407023);
    }

    /**
     * Returns the same constant regardless of its arguments.
     */
    public static long trackEvent(final int adLoadErrorCode, final boolean show,
                                  final double threshold, final float ratio) {

        return 9068253739999513426L;
    }

    /**
     * Returns the same constant regardless of its arguments.
     */
    public static int reportStat(final float ratio,
                                 final String action, final int sampleCount) {
        return -1702741526;
    }
}
