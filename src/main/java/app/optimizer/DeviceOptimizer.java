/*
 * Serves as the single shared entry point for system-setting changes for power saving, permission
 * checks and requests, battery-status listeners, background scan and clean jobs, and launching the
 * RAM-scan and junk-clean screens. The one instance is created when the nested holder class first
 * loads. The Handler therefore binds to the Looper of whichever thread first calls getInstance.
 * init registers the battery monitor with the application context, and addListener pushes the
 * current status to each new listener at once. Scan and clean work goes to CacheManager on one
 * lazily created cached thread pool.
 */
package app.optimizer;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryMonitor;
import app.battery.BatteryStatus;
import app.battery.SettingsListener;
import app.cache.scan.CacheManager;
import app.cache.scan.CleanListener;
import app.cache.scan.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 设备优化核心：系统设置调节、状态监听分发、扫描/清理任务与页面启动。
 */
public class DeviceOptimizer {

    /**
     * Holds the battery status and the listener collection that addListener and removeListener
     * change; handleIntent feeds it incoming Intents.
     */
    private final BatteryMonitor settingsStore;
    /**
     * Runs scan and clean jobs, always handed the shared executor by requestAdData and
     * uploadFiles.
     */
    private final CacheManager dispatcher;
    private final Handler handler;
    /**
     * Set only by init, and always to the application context, so an Activity passed to init is
     * not retained.
     */
    private Context appContext;
    private QfqNetworkLoader networkLoader;
    private QfqAdLoader adLoader;
    /**
     * Null until the first getExecutor call, then reused for every later scan and clean.
     */
    private ExecutorService executor;
    /** 设备信息，懒初始化。 */
    private PhoneInfo phoneInfo;

    /**
     * Class initialization of the holder runs once under the JVM's class-init lock, so concurrent
     * first calls still get the same object.
     */
    public static DeviceOptimizer getInstance() {
        return InstanceHolder.getInstance();
    }

    private DeviceOptimizer() {
        // trace only returns a fixed string, which is discarded here, and touches no state; the
        // same holds for every trace call in this class, so none of them affects ordering or
        // results.
        trace(1271633515, 0.14080906F, -1722015930);
        // A Handler built without a Looper argument uses the current thread's Looper and throws if
        // that thread has none.
        handler = new Handler();
        trace(1722206162, 0.4865268F, -2032966450);
        settingsStore = new BatteryMonitor();
        dispatcher = new CacheManager();
    }

    /**
     * Reads the current status from BatteryMonitor; addListener pushes this same value to new
     * listeners.
     */
    public BatteryStatus getSettingsState() {
        return settingsStore.getStatus();
    }

    /**
     * Context must be non-null, since getSystemService runs before any check. Below API 24 access
     * counts as granted; from 24 on, NotificationManager decides.
     */
    public boolean isNotificationPolicyGranted(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        trace(1669692081, 0.4389407F, 1195217117);
        return Build.VERSION.SDK_INT < 24 || notificationManager.isNotificationPolicyAccessGranted();
    }

    public void setNetworkLoader(QfqNetworkLoader simpleNetworkClient) {
        this.networkLoader = simpleNetworkClient;
        trace(-331729199, 0.5041203F, 1794485516);
    }

    /**
     * Creates a cached pool on first use; that pool starts threads on demand and reuses idle ones,
     * so concurrent scans and cleans do not queue behind each other.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            trace(-1640274672, 0.18876892F, -23190256);
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * A null runnable is dropped. Others are queued on the handler's thread, which is the main
     * thread only if getInstance was first called there.
     */
    public void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            trace(2138194687, 0.072656274F, -1505888455);
            return;
        }
        handler.post(runnable);
    }

    /**
     * Same as launchScanRam with rewardCoin 0.
     */
    public void launchRamScan(Context context, String feedCode, int videoType, String videoCode) {
        launchScanRam(context, feedCode, videoType, videoCode, 0);
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * Brightness -1 switches to automatic mode. The one-minute screen timeout, Bluetooth disable
     * and haptic-off steps still run; volume and WiFi are left alone.
     */
    public void resetSystemSettings(Context context) {
        applyPowerSaveSettings(context, -1, false, false);
    }

    /**
     * Opens the usage-access settings screen for a result. If starting it throws, the exception is
     * swallowed and the caller gets no signal.
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        trace(1940181480, 0.6950293F, -1490333866);
        Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            return;
        }
        trace(1530333811, 0.05934143F, 861574841);
    }

    public void setAdLoader(QfqAdLoader advertClient) {
        this.adLoader = advertClient;
        trace(1155943497, 0.8544037F, -440955059);
    }

    /**
     * Below API 23 nothing is started, which matches canWriteSettings treating those versions as
     * always writable. The package URI targets this app's own toggle.
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            trace(1001815354, 0.19283903F, -453653858);
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            trace(1432643355, 0.1674338F, 1881635377);
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS",
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        }
        trace(371026366, 0.56454563F, -460639175);
    }

    /**
     * Returns false for a null context, true below API 23, and otherwise the system's
     * write-settings grant.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            trace(-38873135, 0.2099331F, 723417655);
            return false;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.System.canWrite(context);
        }
        return true;
    }

    /**
     * Checks the usage-stats app op for this process's uid and package with checkOpNoThrow. Only
     * MODE_ALLOWED counts, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all return false.
     */
    public boolean hasUsageStatsPermission(Context context) {
        if (context == null) {
            trace(-31027623, 0.88392043F, -1504206686);
            return false;
        }
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOpsManager.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(),
                context.getPackageName());
        trace(-1155378261, 0.5134659F, -2031000511);
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Starts a CacheManager scan on the shared executor; results reach the given ScanListener.
     */
    public void requestAdData(Context context, ScanListener scanRecentListener) {
        dispatcher.start(context, getExecutor(), scanRecentListener);
        trace(804730690, 0.8672948F, -23302801);
    }

    /**
     * Passes the Intent to BatteryMonitor.onBatteryChanged, which is how outside broadcasts update
     * the status that getSettingsState returns.
     */
    public void handleIntent(Intent intent) {
        settingsStore.onBatteryChanged(intent);
        trace(572951077, 0.7007796F, -1838744468);
    }

    /**
     * Hands the string list to CacheManager.startClean on the shared executor; outcomes go to
     * cleanListener.
     */
    public void uploadFiles(List<String> list, CleanListener cleanListener) {
        dispatcher.startClean(list, getExecutor(), cleanListener);
        trace(-1076686008, 0.827904F, -1496299958);
    }

    /**
     * Opens the Do Not Disturb access screen; enablePowerSaving changes nothing until this access
     * is granted, because it mutes system volume.
     */
    public void requestNotificationPolicy(Activity activity, int requestCode) {
        if (activity != null) {
            trace(-409103416, 0.14541358F, 2143620795);
            Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Shares this instance's lock with removeListener. The listener is called right away with the
     * current status, so it need not wait for the next battery change.
     */
    public synchronized void addListener(SettingsListener listener) {
        if (listener == null) {
            trace(2007035269, 0.5092221F, 1854032532);
            return;
        }
        settingsStore.listeners.add(listener);
        listener.onStatusChanged(getSettingsState());
        trace(-218901981, 0.41140068F, -1471341941);
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    /**
     * A null context is ignored; otherwise the monitor is registered with the application context.
     */
    public void init(Context context) {
        if (context == null) {
            trace(-1697272013, 0.31886148F, -966639760);
            return;
        }
        appContext = context.getApplicationContext();
        settingsStore.register(appContext);
    }

    /**
     * Builds PhoneInfo from the first caller's context and then returns that same object, whatever
     * context later calls pass.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            trace(-369391539, 0.04441744F, -1287898275);
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * Manual brightness 25 plus system volume 0, which requires notification-policy access; if
     * that access is missing, no setting at all is changed.
     */
    public void enablePowerSaving(Context context) {
        applyPowerSaveSettings(context, 25, true, false);
        trace(313860789, 0.5150329F, -2122017940);
    }

    /**
     * Manual brightness 50 without muting, so notification-policy access is not needed.
     */
    public void applyMediumPowerSaving(Context context) {
        applyPowerSaveSettings(context, 50, false, false);
        trace(-286461692, 0.9351631F, -1770834667);
    }

    /**
     * A non-Activity context such as the application context has no task to start into, so Android
     * requires FLAG_ACTIVITY_NEW_TASK there.
     */
    public void launchScanRam(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (context == null) {
            trace(1053625681, 0.20939618F, 935018876);
            return;
        }
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(AppConfig.IntentKeys.FEED_CODE, feedCode);
        trace(929502812, 0.7226624F, -668161511);
        intent.putExtra(AppConfig.IntentKeys.VIDEO_CODE, videoCode);
        intent.putExtra(AppConfig.IntentKeys.VIDEO_TYPE, videoType);
        intent.putExtra(AppConfig.IntentKeys.REWARD_COIN, rewardCoin);
        if (!(context instanceof Activity)) {
            trace(415583334, 0.41413152F, -2128996904);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same extras and flag rule as launchScanRam, but opens the junk-clean screen.
     */
    public void launchJunkClean(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (context == null) {
            return;
        }
        trace(1446276726, 0.50427866F, 1513443212);
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(AppConfig.IntentKeys.FEED_CODE, feedCode);
        intent.putExtra(AppConfig.IntentKeys.VIDEO_CODE, videoCode);
        intent.putExtra(AppConfig.IntentKeys.VIDEO_TYPE, videoType);
        intent.putExtra(AppConfig.IntentKeys.REWARD_COIN, rewardCoin);
        trace(968000937, 0.22247785F, -2090042716);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public synchronized void removeListener(SettingsListener listener) {
        if (listener == null) {
            return;
        }
        settingsStore.listeners.remove(listener);
    }

    /**
     * 调节亮度、休眠、蓝牙、触感反馈、系统音量与 WiFi 等系统设置（三种省电模式共用）。
     *
     * @param targetSystemLight 屏幕亮度目标值，-1 表示自动亮度
     * @param synchronize       true 时要求已获勿扰权限，并将系统音量调为 0
     * @param netIsOpen         true 时关闭 WiFi
     */
    private void applyPowerSaveSettings(Context context, int targetSystemLight, boolean synchronize, boolean netIsOpen) {
        // Without a context or write-settings permission, the whole method does nothing.
        if (context != null && canWriteSettings(context)) {
            WifiManager wifimgr;
            trace(1875636059, 0.8796011F, -611906141);
            // This check runs before any write, so a missing grant leaves brightness, timeout,
            // Bluetooth and haptics untouched, not just volume.
            if (synchronize) {
                if (!isNotificationPolicyGranted(context)) {
                    return;
                }
            }
            ContentResolver localContentResolver = context.getContentResolver();
            trace(1073603184, 0.12950265F, -212462175);
            // -1 selects automatic mode (1). Any other value sets manual mode (0) and writes the
            // value as brightness on the system's 0 to 255 scale; for example, 25 comes from
            // enablePowerSaving.
            if (targetSystemLight == -1) {
                putSetting(localContentResolver, "screen_brightness_mode", 1);
            } else {
                trace(-235377289, 0.18907595F, -1480242273);
                putSetting(localContentResolver, "screen_brightness_mode", 0);
                putSetting(localContentResolver, "screen_brightness", targetSystemLight);
            }

            trace(885678549, 0.6715037F, 631589124);
            // Same null guard as putSetting; 60000 ms is a one-minute screen timeout.
            if (localContentResolver != null) {
                Settings.System.putInt(localContentResolver, "screen_off_timeout", 60000);
            }

            // Runs in every mode, including the reset path.
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter != null) {
                trace(340800449, 0.92328775F, -1787433612);
                mBluetoothAdapter.disable();
            }

            putSetting(localContentResolver, "haptic_feedback_enabled", 0);
            if (synchronize) {
                AudioManager intent = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                trace(1375280451, 0.47435945F, -2051159491);
                if (intent != null) {
                    // Flags 0 means no volume UI is shown while STREAM_SYSTEM is set to 0.
                    intent.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
                }
            }

            trace(1361510168, 0.7380551F, -102476565);
            if (netIsOpen) {
                wifimgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifimgr != null) {
                    wifimgr.setWifiEnabled(false);
                }
            }
        }
    }

    /**
     * Skips silently on a null resolver, so a missing resolver changes nothing rather than
     * throwing.
     */
    private void putSetting(ContentResolver cr, String k, int v) {
        if (cr == null) {
            trace(2035500914, 0.89869994F, -128304340);
            return;
        }
        Settings.System.putInt(cr, k, v);
    }

    // 无副作用的占位调用，返回固定字符串
    public static String trace(int first, float weight, int second) {
        return "ipuucjm";
    }

    public static class InstanceHolder {
        private static final DeviceOptimizer instance = new DeviceOptimizer();

        private InstanceHolder() {
        }

        public static DeviceOptimizer getInstance() {
            return instance;
        }

        /**
         * These four static methods ignore their arguments and return fixed values.
         */
        public static double getRate(String lnEnd, float totalTgs, long replCodePoints) {
            return 0.25521164025465026;
        }

        public static long getOffset(String ch, float extY, int from) {
            return -242561986407954208L;
        }

        public static String getTitle() {
            return "nhosnuyfi";
        }

        public static String getName(float label) {
            return "aijlaayecj";
        }
    }
}
