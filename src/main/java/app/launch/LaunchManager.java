/*
 * Schedules the check-in screens, newcomer reward screens and ads shown around app launch, based
 * on a per-user config fetched over HTTP. An attach call stores the host activity and creates the
 * Handler. fetchUserInfo parses the response into a CheckinConfig, publishes it to userLiveData
 * and passes it to a callback; handleUserData then shows one immediate ad or dialog and, when
 * asked, queues named tasks in pendingTasks. schedulePoll and runLoop run the head of that queue
 * only while the process is in the foreground and the host is resumed. Each task either opens a
 * screen or posts a deadline timer, and runPendingTask removes the head and restarts the poll.
 */
package app.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.util2.ErrorLog;
import app.util2.RequestBuilder;
import app.util2.ServerClock;

import app.account.UserManager;

import app.service.HttpService;
import app.service.ResponseUtil;
import app.service.ServiceRegistry;

import app.checkin.CheckinConfig;

import app.probe.StatusListener;

import app.ads2.AdGate;

import app.config4.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

import app.feature.newcomer.ui.CheckInDialog;
import app.feature.newcomer.ui.NewcomerRewardDialog;
import app.module.checkin.ui.activity.SignInBaseActivity;
import app.feature.newcomer.ui.NewcomerRewardDialog2;

/**
 * 启动阶段的弹窗/广告调度器：按拉取到的用户配置登记待触发任务，
 * 宿主在前台且未暂停时逐个执行。
 */
public class LaunchManager {
    /**
     * Created eagerly when the class loads and returned by getInstance, so every caller shares one
     * task queue, one set of deadlines and one host activity.
     */
    private static LaunchManager instance = new LaunchManager();

    private final String tag = getClass().getSimpleName();
    /** 最近一次拉取到的用户配置 */
    private MutableLiveData<CheckinConfig> userLiveData = new MutableLiveData<>();
    /**
     * Created only in attachActivity with the no-argument constructor, so it binds to the looper
     * of the thread that attached. schedulePoll, postTaskAt and the tick methods post through it,
     * so they rely on an attach having run while logged in.
     */
    private Handler handler;
    /**
     * Timer runnables for the three deadlines, created lazily by their getters. Each is kept as a
     * single instance so that removeCallbacks in postTaskAt and cancelTask finds and removes its
     * earlier posts.
     */
    private Runnable adTask;
    private Runnable popupTask;
    private Runnable splashTask;
    /** 默认倒计时，也是请求失败后的重试周期 */
    private long timeoutMs = 600000L;
    /** 宿主 Activity 是否处于暂停状态 */
    private boolean firstLaunch = true;
    /**
     * Set only by the process lifecycle observer. While false, postTaskAt posts nothing and
     * isReadyForPoll refuses to run tasks, so nothing is scheduled before the first ON_START the
     * observer receives.
     */
    private boolean foreground;
    /**
     * Deadlines are measured on the SystemClock.elapsedRealtime clock. A value of 0 means no
     * countdown is running, and isExpired treats 0 as already due.
     */
    private long adDeadline;
    private long popupDeadline;
    private long splashDeadline;
    /**
     * Non-null while the process observer is registered; registerLifecycleCallbacks checks it so
     * the observer and the activity callbacks are added only once.
     */
    private LifecycleObserver lifecycleObserver;
    /** 待触发的任务映射（任务名 → Runnable），按登记顺序执行 */
    private LinkedHashMap<String, Runnable> pendingTasks = new LinkedHashMap<>();
    /**
     * Keys of the four task kinds in pendingTasks; the register methods, runPendingTask and the
     * close callbacks identify tasks by them.
     */
    private final String vipKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String adKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String splashKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String interstitialKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Host used as the Context for every startActivity and ad call, and as the target of the
     * ActivityUtils lifecycle callbacks.
     */
    private Activity activity;
    /**
     * 1 after attachFromLaunch, 2 after attachFromHome, 0 before any attach; isAttachedFromLaunch
     * reports true for both 0 and 1.
     */
    private short launchMode;
    /**
     * 0 when idle; 1 from the moment schedulePoll posts runLoop until the head task calls
     * runPendingTask. runPendingTask does nothing while this is 0.
     */
    private int pollState;
    /**
     * Set to true by awaitAdResult and never reset in this class, so the interstitial task is
     * queued at most once for the life of the singleton.
     */
    private boolean resultReady;
    /** 打开签到页后，下一次关闭回调不再重新拉取 */
    private boolean skipAdOnce;
    /** 新人首次标记，为 true 时不再展示插屏与启动页任务 */
    private boolean shouldShowAd;
    /** 由 loadSignStatus 打开页面后，下一次关闭回调直接跳过 */
    private boolean skipRefresh;

    private LaunchManager() {
        checkFlag(0.5832069f, 0.13415134f);
        computeSeed(-5719048243618980531L, 0.0043960245466456715, true);
        announceAdState(9081451261679367663L, "", 0.5326416093307365, 8130212261017653621L);
        computeSeed(6416250214015426893L, 0.8698232095292607, true);
        announceAdState(-2460090272910904230L, "", 0.08134825585862737, -4177604135356878067L);
    }

    public static LaunchManager getInstance() {
        return instance;
    }

    /**
     * Clears splashDeadline before fetching. A later countdown-mode onSplashTick then sees no
     * running deadline: for a newcomer it starts a fresh timer, otherwise it treats the deadline
     * as expired.
     */
    public void loadUser(StatusListener listener) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        announceAdState(-4662470810234443738L, "", 0.5681842251684015, 3642818347264792462L);
        splashDeadline = 0;
        fetchUserInfo(user -> handleLoadResult(listener, user));
        checkFlag(0.5676012f, 0.13891244f);
    }

    public void reloadUser() {
        loadUser(null);
        announceAdState(6310878756757281666L, "", 0.36691424702587205, 4781498831020361774L);
    }

    /**
     * Opens the check-in screen only when the fetch succeeded and SignInBaseActivity is not
     * already running. skipAdOnce makes the next onCheckInClosed return without refetching. The
     * listener is called in both branches, receiving null when the fetch failed.
     */
    private void handleLoadResult(StatusListener listener, CheckinConfig user) {
        if (user != null && user.success && !SignInBaseActivity.sRunning) {
            computeSeed(7563526748518084208L, 0.21388956752943533, false);
            skipAdOnce = true;
            openMainActivity();
        } else {
            ErrorLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        announceAdState(5499075047795560551L, "", 0.3776822408715311, -915495154586254244L);
        if (listener != null) listener.onStatusChanged(user);
    }

    /**
     * Chooses between two CheckInDialog classes by launchMode. Mode 1 or 0 uses the app.feature
     * one, mode 2 (attachFromHome) uses the app.core one. This requires activity to be set.
     */
    private void openMainActivity() {
        Intent intent;
        if (isAttachedFromLaunch()) {
            computeSeed(-3731941370658175371L, 0.24532876057621789, false);
            intent = new Intent(activity, CheckInDialog.class);
        } else {
            intent = new Intent(activity, app.core.newcomer.ui.result.CheckInDialog.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        computeSeed(-2937556117404119243L, 0.2831197707840176, true);
        activity.startActivity(intent);
    }

    /**
     * The static accessors below let the nested observer and the anonymous callbacks read and
     * change private state. The two setters return the value they store.
     */
    public static String getTag(LaunchManager launchManager) {
        return launchManager.tag;
    }

    public static MutableLiveData getUserLiveData(LaunchManager launchManager) {
        return launchManager.userLiveData;
    }

    public static void runSchedulePoll(LaunchManager launchManager) {
        launchManager.schedulePoll();
    }

    public static long getPopupDeadline(LaunchManager launchManager) {
        return launchManager.popupDeadline;
    }

    public static LifecycleObserver getLifecycleObserver(LaunchManager launchManager) {
        return launchManager.lifecycleObserver;
    }

    public static Activity getActivity(LaunchManager launchManager) {
        return launchManager.activity;
    }

    public static boolean setForeground(LaunchManager launchManager, boolean value) {
        launchManager.foreground = value;
        return value;
    }

    public static boolean setFirstLaunch(LaunchManager launchManager, boolean value) {
        launchManager.firstLaunch = value;
        return value;
    }

    public static void runCancelDeadlines(LaunchManager launchManager) {
        launchManager.cancelDeadlines();
    }

    public static long getSplashDeadline(LaunchManager launchManager) {
        return launchManager.splashDeadline;
    }

    public static void runRegisterPopupTask(LaunchManager launchManager, CheckinConfig result) {
        launchManager.registerPopupTask(result);
    }

    public static LinkedHashMap getPendingTasks(LaunchManager launchManager) {
        return launchManager.pendingTasks;
    }

    public static long getAdDeadline(LaunchManager launchManager) {
        return launchManager.adDeadline;
    }

    public static void runRegisterSplashTask(LaunchManager launchManager, CheckinConfig result) {
        launchManager.registerSplashTask(result);
    }

    public static void runRegisterAdTask(LaunchManager launchManager, CheckinConfig result) {
        launchManager.registerAdTask(result);
    }

    /**
     * Mode 2 makes openMainActivity use the app.core check-in screen.
     */
    public void attachFromHome(Activity activity) {
        attachActivity(activity, (short) 2);
        checkFlag(0.97945f, 0.33471167f);
    }

    public void attachFromLaunch(Activity activity) {
        attachActivity(activity, (short) 1);
    }

    /**
     * Also true before any attach, when launchMode is still 0.
     */
    public boolean isAttachedFromLaunch() {
        return launchMode != 2;
    }

    /**
     * The host is stored before the login check, so show calls have a context even when logged
     * out. The Handler, however, exists only once a logged-in attach has run. The fetched config
     * goes through handleUserData with forceTasks false, which shows the immediate ad or dialog
     * but queues no tasks.
     */
    private void attachActivity(Activity activity, short mode) {
        launchMode = mode;
        announceAdState(-2524001736302745214L, "", 0.6071714235958257, -3917790177360621547L);
        // 记录当前宿主
        this.activity = activity;
        // 未登录直接返回，避免无意义请求
        if (!ServiceRegistry.getDeviceInfoService().isLoggedIn()) return;
        checkFlag(0.7455656f, 0.025277793f);
        handler = new Handler();

        fetchUserInfo(user -> onUserFetched(user));
        computeSeed(-3120226415207356510L, 0.6279910237280658, false);
    }

    private void onUserFetched(CheckinConfig result) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        announceAdState(-4269826765029368789L, "", 0.7521412618943084, 3600272864009708434L);
        handleUserData(result, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * When logged out, the listener receives null at once and no request is made.
     */
    public void loadOnActivity(Activity activity, StatusListener listener) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        announceAdState(-6903177240944437681L, "", 0.2941203562467667, 5494038440325166797L);
        if (!ServiceRegistry.getDeviceInfoService().isLoggedIn()) {
            if (listener != null) listener.onStatusChanged(null);
            return;
        }
        checkFlag(0.35553354f, 0.52373654f);
        fetchUserInfo(user -> onActivityLoaded(listener, user));
    }

    /**
     * Tasks are queued only when the map is empty, so a repeated call does not show the immediate
     * ad or dialog again. The process and activity callbacks are added once there is something to
     * run. For a null user nothing is queued or polled, but the listener is still told.
     */
    private void onActivityLoaded(StatusListener listener, CheckinConfig user) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        checkFlag(0.8191715f, 0.5101403f);
        if (user != null) {
            if (pendingTasks.size() <= 0) {
                handleUserData(user, true);
            }
            checkFlag(0.7630564f, 0.42710173f);
            if (pendingTasks.size() > 0) {
                registerLifecycleCallbacks();
            }
            String topMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + ActivityUtils.getTopActivity();
            // 宿主已在最上层时视为未暂停
            if (ActivityUtils.getTopActivity() == activity) {
                computeSeed(8563905254661401781L, 0.8808008029918662, false);
                firstLaunch = false;
            }
            schedulePoll();
        }
        if (listener != null) listener.onStatusChanged(user);
        announceAdState(-6946707758183949546L, "", 0.7035175377411638, -4577036774969396645L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Fetches the config and lets handleRefreshResult open the welcome or reward screen without
     * queueing any task.
     */
    public void loadSignStatus(StatusListener listener) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeSeed(-7579616364772469702L, 0.7173731476637429, true);
        fetchUserInfo(user -> handleRefreshResult(listener, user));
        announceAdState(-2055968768570740539L, "", 0.29726126238951556, 8792704024087000401L);
    }

    public void refreshSignStatus() {
        loadSignStatus(null);
        announceAdState(3544891637480033945L, "", 0.5973483889592999, 1723876547307426864L);
    }

    /**
     * First-status takes precedence over first-reward. skipRefresh is shared by onWelcomeClosed
     * and onRewardClosed, so whichever of them runs next returns early once and clears it.
     */
    private void handleRefreshResult(StatusListener listener, CheckinConfig user) {
        if (user != null && user.isFirstStatusActive()) {
            checkFlag(0.67296255f, 0.02075088f);
            skipRefresh = true;
            openWelcomeActivity();
        } else if (user != null && user.isFirstRewardActive()) {
            skipRefresh = true;
            openNewcomerRewardDialog();
        } else {
            ErrorLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeSeed(8783841268373612582L, 0.6865798020333911, false);
        if (listener != null) listener.onStatusChanged(user);
    }

    /**
     * 标记任务完成：仅当它是队首任务时移除，然后复位轮询状态并继续调度。
     */
    public void runPendingTask(String taskName) {
        // A call made while no poll cycle is active is ignored and leaves the map unchanged. A
        // name that is not the head removes nothing but still restarts the poll. For example, with
        // the map [vip, ad], runPendingTask(ad) keeps both entries and vip runs again after 200
        // ms.
        if (pollState == 1) {
            checkFlag(0.9763765f, 0.66211087f);
            if (pendingTasks.size() > 0) {
                try {
                    String currentKey = nextPendingKey();
                    // A null taskName throws here inside the try, and the exception is swallowed,
                    // so pollState is still reset and polling continues.
                    if (taskName.equals(currentKey)) {
                        computeSeed(-4545445974273287272L, 0.695870401769846, true);
                        String removeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + taskName;
                        pendingTasks.remove(taskName);
                    } else {
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), currentKey, taskName);
                    }
                    announceAdState(1316652502357528354L, "", 0.21868866358741612, 5629273211801188996L);
                } catch (Exception e) {
                    // 出错时仍复位轮询状态
                }
            }
            pollState = 0;
            schedulePoll();
        }
        announceAdState(1314625904090338966L, "", 0.7652934794873405, -7367805569316516422L);
    }

    /**
     * True before any attach and once the host is finishing or destroyed; postTaskAt and
     * cancelTask use it to skip their work.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * When logged out, the listener is called synchronously with null. On success the listener
     * runs after the LiveData update; on failure the LiveData keeps its previous value and the
     * listener receives null.
     */
    public void fetchUserInfo(final StatusListener listener) {
        if (!ServiceRegistry.getDeviceInfoService().isLoggedIn()) {
            if (listener != null) listener.onStatusChanged(null);
            computeSeed(3969378626366736875L, 0.18695230341710256, false);
            return;
        }
        RequestBuilder.create(ServiceRegistry.getPluginService().getToken(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                StatusListener callback = listener;
                if (callback != null) {
                    callback.onStatusChanged(null);
                }
                responseFlag(0.6396366040766752, 0.99955934f, -3935161177446722287L, 0.5813466903991238);
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null body yields a null result: nothing is published, and the listener still
                // receives null.
                CheckinConfig result = (data == null) ? null : QfqStringUtil.fromJson(data.toString(), CheckinConfig.class);
                responseCode(-180886144);
                if (result != null) {
                    result.markCountdownStart();
                    // setValue updates immediately on the main thread. postValue delivers later,
                    // so getUser() called from the same background callback still returns the
                    // previous config.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        getUserLiveData(LaunchManager.this).setValue(result);
                    } else {
                        getUserLiveData(LaunchManager.this).postValue(result);
                    }
                }
                responseFlag(0.549832804081792, 0.694379f, -176816746982897747L, 0.9574437491337948);
                StatusListener callback = listener;
                if (callback != null) {
                    callback.onStatusChanged(result);
                }
            }

            public static int responseCode(int code) {
                return 1684633927;
            }

            public static long responseStamp(double first, long stamp, double second, int count) {
                return 7465476608058834054L;
            }

            public static String responseLabel(float first, int count, float second) {
                return "";
            }

            public static long responseTime(float ratio, int count, boolean flag) {
                return -8065623569493508703L;
            }

            public static int responseFlag(double first, float ratio, long stamp, double second) {
                return 424561561;
            }

            @Override
            public void onError(int code, String msg) {
                ResponseUtil.onError(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                ResponseUtil.onError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject data) {
                ResponseUtil.onExtResponse(this, data);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseUtil.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject data) {
                ResponseUtil.onResponse(this, data);
            }

            @Override
            public String getBody() {
                return ResponseUtil.getBody(this);
            }

            @Override
            public String getUrl() {
                return ResponseUtil.getUrl(this);
            }
        });
        checkFlag(0.05164939f, 0.7369741f);
    }

    /**
     * Returns the most recently published config, or null before any successful fetch.
     */
    public CheckinConfig getUser() {
        return userLiveData.getValue();
    }

    /**
     * shouldShowAd is computed fresh on each call. It is true only for a newcomer who has neither
     * first flag and whose MMKV counter is still 0; the counter is then set to 1, so later calls
     * compute false. Exactly one immediate action follows: the splash ad, the reward ad, or
     * showAdIfReady. With forceTasks, tasks are added in the order vip, popup, interstitial,
     * splash, which is the order the LinkedHashMap later runs them in.
     */
    private synchronized void handleUserData(CheckinConfig result, boolean forceTasks) {
        if (result == null) return;
        checkFlag(0.4143989f, 0.36426568f);

        StringDecoder.decode(new byte[]{}, new byte[]{});
        // 新人首次展示只出现一次，用 MMKV 记录
        shouldShowAd = !result.isFirstRewardActive() && !result.isFirstStatusActive() && result.newcomer
                && MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
        // Writing 1 right away makes this newcomer state apply to a single call, even if the
        // process restarts.
        if (shouldShowAd) {
            announceAdState(-8180829166644822428L, "", 0.21774282250853516, -9074381600209420857L);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        if (result.isFirstStatusActive()) {
            checkFlag(0.33065605f, 0.08919132f);
            showSplashAd(result);
        } else if (result.isFirstRewardActive()) {
            showRewardAd();
        } else {
            announceAdState(2697779430215091298L, "", 0.7510133409265884, 8251659418969033281L);
            showAdIfReady(result);
        }
        // 仅在 forceTasks 时登记待触发任务
        if (forceTasks) {
            announceAdState(5425552010796640462L, "", 0.8414512407408975, 6798174497248048670L);
            registerAdTask(result);
            registerPopupTask(result);
            computeSeed(274183236952050235L, 0.5495679951061897, true);
            registerInterstitialTask(result);
            registerSplashTask(result);
        }
        announceAdState(-2834477929773368038L, "", 0.12051780572960036, -6117235145535079695L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Does nothing while AdGate reports the splash as suppressed; otherwise it shows an ad of
     * result.adType in the current host.
     */
    public void showSplashAd(CheckinConfig result) {
        if (!AdGate.getInstance().isSplashSuppressed()) {
            announceAdState(3060215482150222833L, "", 0.2029273412548288, -1189608111777794844L);
            AdGate.getInstance().showAdByType(activity, result.adType,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing while AdGate reports the reward as suppressed.
     */
    private void showRewardAd() {
        if (!AdGate.getInstance().isRewardSuppressed()) {
            announceAdState(-5168033853696935969L, "", 0.29176255217861413, 8057115944957337955L);
            AdGate.getInstance().showAdOrFallback(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requires that the newcomer state from handleUserData is off, and that the config is
     * non-null, successful and has a positive status. Every close callback ends by calling this.
     */
    private void showAdIfReady(CheckinConfig result) {
        if (!shouldShowAd && result != null && result.success && result.status > 0) {
            announceAdState(3745715654083031437L, "", 0.8858108972431957, -8265316752365068129L);
            AdGate.getInstance().showAdIfAllowed(activity);
        }
    }

    /**
     * Nothing is queued in the newcomer state. A key that is already present keeps its original
     * runnable and the config that runnable captured, so a newer config does not replace a queued
     * splash task.
     */
    private void registerSplashTask(CheckinConfig result) {
        if (result == null) return;
        if (shouldShowAd) {
            computeSeed(8031425228468829612L, 0.35322001924200586, false);
            return;
        }
        if (result.success && result.hasSplash && !pendingTasks.containsKey(splashKey)) {
            String deltaStr = formatTime(splashDeadline - SystemClock.elapsedRealtime());
            String durationStr = formatTime(result.delaySeconds * 1000L);
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), deltaStr, durationStr);
            pendingTasks.put(splashKey, () -> onSplashTick(result));
        }
    }

    /**
     * Queued only for first-status configs. The runnable keeps this config and reads adDeadline
     * when it fires.
     */
    private void registerAdTask(CheckinConfig result) {
        if (result == null) return;
        computeSeed(-4411825691063700199L, 0.9381568856860595, false);
        if (result.isFirstStatusActive() && !pendingTasks.containsKey(vipKey)) {
            String deltaStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(adDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(vipKey, () -> onAdTaskFired(result));
        }
    }

    /**
     * Queued only for first-reward configs. The task reads popupDeadline when it fires.
     */
    private void registerPopupTask(CheckinConfig result) {
        if (result == null) return;
        computeSeed(-8114959585611601748L, 0.5250599471914259, true);
        if (result.isFirstRewardActive() && !pendingTasks.containsKey(adKey)) {
            String deltaStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(popupDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(adKey, () -> onPopupTaskFired());
        }
        checkFlag(0.9200309f, 0.91738886f);
    }

    /**
     * Treating 0 as expired makes a task with no running countdown fire immediately. For example,
     * adDeadline 0 makes onAdTaskFired open the welcome screen right away.
     */
    private boolean isExpired(long deadline) {
        return deadline == 0L || SystemClock.elapsedRealtime() >= deadline;
    }

    /**
     * When expired, the screen opens and the vip entry stays at the head with pollState 1, which
     * blocks every other task until onWelcomeClosed frees it. Otherwise the entry is removed. It
     * returns to the map only when onAdTick reaches the deadline and onAdLoaded re-registers it.
     */
    private void onAdTaskFired(CheckinConfig result) {
        if (isExpired(adDeadline)) {
            computeSeed(-151209353158416932L, 0.38325709602122837, false);
            adDeadline = 0L;
            String firedMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + result.popupId;
            openWelcomeActivity();
        } else {
            checkFlag(0.4422003f, 0.92588323f);
            // 未到期：按剩余时间重新投递，先让出队首
            postTaskAt(adDeadline, getAdTask());
            runPendingTask(vipKey);
        }
        checkFlag(0.18384004f, 0.8774607f);
    }

    /**
     * Mirrors onAdTaskFired for the reward screen. The popup entry stays at the head until
     * onRewardClosed calls runPendingTask(adKey).
     */
    private void onPopupTaskFired() {
        if (isExpired(popupDeadline)) {
            popupDeadline = 0L;
            announceAdState(-325890093186647563L, "", 0.8826665119876749, -7602832865189984869L);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            openNewcomerRewardDialog();
        } else {
            announceAdState(-6024815051812975080L, "", 0.01628884383684248, 2405484057044622640L);
            // 未到期：按剩余时间重新投递，先让出队首
            postTaskAt(popupDeadline, getPopupTask());
            runPendingTask(adKey);
        }
        checkFlag(0.4007312f, 0.306445f);
    }

    /**
     * In countdown mode there are three cases. A newcomer with no deadline starts one of timeoutMs
     * / 3 = 200000 ms. An expired deadline, including 0 for a non-newcomer, opens the check-in
     * screen and keeps the head until onCheckInClosed. A running deadline is posted again. The two
     * timer cases remove the head.
     */
    private void onSplashTick(CheckinConfig result) {
        if (result.isCountdownMode()) {
            computeSeed(463660221911576224L, 0.9792861053998146, false);
            long deadline = splashDeadline;
            if (deadline <= 0L && result.newcomer) {
                splashDeadline = SystemClock.elapsedRealtime() + timeoutMs / 3L;
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(splashDeadline - SystemClock.elapsedRealtime()));
                postTaskAt(splashDeadline, getSplashTask());
                computeSeed(-1933326804970907494L, 0.18302447924529264, true);
                runPendingTask(splashKey);
            } else if (isExpired(deadline)) {
                splashDeadline = 0L;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                checkFlag(0.33839595f, 0.24221534f);
                openMainActivity();
            } else {
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(splashDeadline - SystemClock.elapsedRealtime()));
                postTaskAt(splashDeadline, getSplashTask());
                computeSeed(4846605893385968958L, 0.26341777176055436, false);
                runPendingTask(splashKey);
            }
        } else {
            // Outside countdown mode the head is removed in every case, and the timer is posted
            // only when a deadline results. A negative remaining time is treated as 0.
            long delay = result.getRemainSeconds() * 1000L;
            computeSeed(-3377221672305044217L, 0.24484225218977518, true);
            if (delay < 0L) {
                delay = 0L;
            }
            long deadline = SystemClock.elapsedRealtime() + delay;
            int status = result.status;
            if (status > 0) {
                // The deadline can only move later. For example, with 10 minutes already left and
                // remainSeconds 300, splashDeadline keeps the 10-minute value.
                if (deadline > splashDeadline) {
                    checkFlag(0.44533122f, 0.57654345f);
                    splashDeadline = deadline;
                }
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(splashDeadline - SystemClock.elapsedRealtime()));
            } else if (result.checkInDays < 7 && status <= 0) {
                // 以服务端时间换算到本地开机时钟
                long offset = ServerClock.getNextResetTime() - System.currentTimeMillis();
                // The wait is added on top of the time until the next reset. For example, with the
                // reset 3 hours away and no remaining seconds, the deadline is now + 3 h +
                // timeoutMs (10 min).
                long wait = delay <= 0L ? timeoutMs : delay;
                splashDeadline = SystemClock.elapsedRealtime() + offset + wait;
                checkFlag(0.34760702f, 0.33989775f);
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        formatTime(splashDeadline - SystemClock.elapsedRealtime()));
            } else {
                // With 7 or more days and no positive status, the countdown is cleared and no
                // timer is posted.
                splashDeadline = 0L;
            }
            if (splashDeadline > 0L) {
                announceAdState(3349210215995207567L, "", 0.06217115382323701, 7699337110374626028L);
                postTaskAt(splashDeadline, getSplashTask());
            }
            runPendingTask(splashKey);
        }
        checkFlag(0.22614145f, 0.37543368f);
    }

    /**
     * The same runnable is returned on every call, so cancelling through this getter removes posts
     * made earlier.
     */
    private Runnable getAdTask() {
        if (adTask == null) {
            computeSeed(-2424976455207761781L, 0.22923094425052504, true);
            adTask = () -> onAdTick();
        }
        announceAdState(-3525033507620834905L, "", 0.7249207615162181, 458921984829634074L);
        return adTask;
    }

    /**
     * Waits in steps of at most 20 s. For example, with 50 s left it posts after 20 s, then 20 s,
     * then 10 s, and then refetches. Reposting through the handler directly skips postTaskAt's
     * foreground and host checks; cancelDeadlines removes these posts when the app goes to the
     * background.
     */
    private void onAdTick() {
        long delta = adDeadline - SystemClock.elapsedRealtime();
        checkFlag(0.9531452f, 0.980824f);
        String durationStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(delta);
        // 到期后重新拉取用户信息
        if (delta <= 0) {
            fetchUserInfo(user -> onAdLoaded(user));
        } else {
            announceAdState(-7940608135713367476L, "", 0.5490261399099576, 1522671330584844405L);
            handler.postDelayed(adTask, clampDelay(delta));
        }
    }

    /**
     * Opened for the first-status case. Its close is reported through onWelcomeClosed.
     */
    private void openWelcomeActivity() {
        Intent intent = new Intent(activity, NewcomerRewardDialog2.class);
        announceAdState(8737628856944277929L, "", 0.6697254142619696, 3728303530380601319L);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Opened for the first-reward case. Its close is reported through onRewardClosed.
     */
    private void openNewcomerRewardDialog() {
        Intent intent = new Intent(activity, NewcomerRewardDialog.class);
        checkFlag(0.38908833f, 0.7045068f);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Queued once at most, and only when the config enables it.
     */
    private void registerInterstitialTask(CheckinConfig result) {
        if (result == null) return;
        checkFlag(0.060866952f, 0.20413238f);
        if (result.interstitialEnabled && !resultReady && !pendingTasks.containsKey(interstitialKey)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            pendingTasks.put(interstitialKey, () -> awaitAdResult(result));
        }
        computeSeed(-4349905579746031789L, 0.09313749783454184, true);
    }

    /**
     * resultReady is set before the login starts so a later handleUserData cannot queue the task
     * again. The interstitial entry stays at the head until the login callback reaches onAdResult.
     */
    private void awaitAdResult(CheckinConfig result) {
        resultReady = true;
        announceAdState(7023197995753808543L, "", 0.6006778716032742, 6400204940793227412L);
        UserManager.getInstance().login(activity, (success, code, message) -> onAdResult(result, success, code, message));
    }

    /**
     * The login outcome is not used: the head is freed, showAdIfReady is tried and polling
     * continues, whatever the result.
     */
    private void onAdResult(CheckinConfig result, boolean success, int code, String message) {
        runPendingTask(interstitialKey);
        checkFlag(0.13840204f, 0.74271953f);
        showAdIfReady(result);
        schedulePoll();
    }

    /**
     * Frees the splash head that opened the check-in screen, then restarts the countdown with a
     * minimum of 60 s. For example, delaySeconds 30 gives 60 s, 90 gives 90 s, and 0 or a null
     * user gives timeoutMs (600 s). A failed fetch falls back to the stored config for
     * re-queueing.
     */
    private void handleResumeUser(CheckinConfig user) {
        runPendingTask(splashKey);
        computeSeed(714098208173545118L, 0.5826187761511019, true);
        if (user != null && user.delaySeconds > 0L) {
            long delaySeconds = user.delaySeconds;
            // 至少等待 60 秒
            splashDeadline = SystemClock.elapsedRealtime() + (delaySeconds <= 60L ? 60L : delaySeconds) * 1000L;
        } else {
            splashDeadline = SystemClock.elapsedRealtime() + timeoutMs;
        }
        announceAdState(7914077641307148183L, "", 0.32783383418151746, -7529006008128907955L);
        if (user == null) {
            user = getUser();
        }
        registerSplashTask(user);
        checkFlag(0.43651986f, 0.6047112f);
        showAdIfReady(user);
        schedulePoll();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Called when the check-in screen closes. A close that follows handleLoadResult is skipped
     * once; any other close refetches and restarts the splash countdown.
     */
    public void onCheckInClosed() {
        if (skipAdOnce) {
            skipAdOnce = false;
            computeSeed(7688284897213759480L, 0.8911792329205013, true);
            return;
        }
        fetchUserInfo(user -> handleResumeUser(user));
        checkFlag(0.33796763f, 0.6354904f);
    }

    /**
     * Unless skipped, this frees the vip head. An incomplete close starts a timeoutMs countdown
     * and queues the vip task again at the tail. When that task reaches the head, onAdTaskFired
     * sees the countdown still running and posts the timer instead of reopening the screen.
     */
    public void onWelcomeClosed(boolean completed) {
        if (skipRefresh) {
            skipRefresh = false;
            checkFlag(0.67825437f, 0.21739519f);
            return;
        }
        runPendingTask(vipKey);
        CheckinConfig user = getUser();
        checkFlag(0.28358084f, 0.3851666f);
        if (!completed) {
            adDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            registerAdTask(user);
        }
        announceAdState(-6960032749270655794L, "", 0.3312522693768105, 7593033344782967819L);
        showAdIfReady(user);
        schedulePoll();
    }

    /**
     * The reward counterpart of onWelcomeClosed: it frees adKey, and an incomplete close restarts
     * popupDeadline and queues the popup task again.
     */
    public void onRewardClosed(boolean completed) {
        if (skipRefresh) {
            computeSeed(-7334702210327953726L, 0.5922365527788453, true);
            skipRefresh = false;
            return;
        }
        runPendingTask(adKey);
        computeSeed(-1664470624922676282L, 0.8177693220865111, true);
        CheckinConfig user = getUser();
        if (!completed) {
            popupDeadline = SystemClock.elapsedRealtime() + timeoutMs;
            registerPopupTask(user);
        }
        computeSeed(-345055272718072514L, 0.505861424596376, false);
        showAdIfReady(user);
        schedulePoll();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Cancels the timers and removes both kinds of callbacks. It leaves pendingTasks, the
     * deadlines and the host as they are.
     */
    public void release() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        checkFlag(0.76677746f, 0.67750394f);
        cancelDeadlines();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (activity != null) {
            announceAdState(-24931848774288367L, "", 0.44146063267655966, 5073626384458284839L);
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    /**
     * ProcessLifecycleOwner replays the events that bring a new observer up to the current state,
     * so onForeground runs during addObserver if the app is already started. The activity
     * callbacks are registered for the host: resume clears the paused flag and polls, and pause
     * sets it so that isReadyForPoll stops running tasks.
     */
    private void registerLifecycleCallbacks() {
        if (lifecycleObserver != null) return;
        lifecycleObserver = new LaunchLifecycleObserver();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity act) {
                super.onActivityResumed(act);
                resumeWeight();
                setFirstLaunch(LaunchManager.this, false);
                runSchedulePoll(LaunchManager.this);
                getTag(LaunchManager.this);
                String resumeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + act.getLocalClassName();
            }

            @Override
            public void onActivityPaused(@NonNull Activity act) {
                super.onActivityPaused(act);
                resumeWeight();
                setFirstLaunch(LaunchManager.this, true);
                getTag(LaunchManager.this);
                String pauseMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + act.getLocalClassName();
            }

            public static double resumeWeight() {
                return 0.5391819967054247;
            }

            public static void noteCallback(int count, float ratio, long stamp) {
            }

            public static void noteIdle() {
            }

            public static void noteState(boolean flag, int first, float ratio, int second) {
            }

            public static int callbackCode(boolean flag, int count, float ratio) {
                return -922225711;
            }
        });
    }

    /**
     * 进程前后台监听：进后台取消定时投递，无待办任务与倒计时时注销监听；
     * 回前台按仍在计时的倒计时重新登记任务。
     */
    private class LaunchLifecycleObserver implements LifecycleObserver {
        /**
         * Timers are cancelled but their deadlines are kept, so onForeground can queue the
         * matching tasks again. When no task is queued and no countdown is running, the observer
         * and the activity callbacks unregister themselves.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onBackground() {
            setForeground(LaunchManager.this, false);
            noteEvent("", 2889294154013128498L, "");
            getTag(LaunchManager.this);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            runCancelDeadlines(LaunchManager.this);
            if (getPendingTasks(LaunchManager.this).size() == 0 && getPopupDeadline(LaunchManager.this) <= 0L
                    && getAdDeadline(LaunchManager.this) <= 0L && getSplashDeadline(LaunchManager.this) <= 0L) {
                getTag(LaunchManager.this);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                noteRelease(3025079947034950297L);
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(getLifecycleObserver(LaunchManager.this));
                lifecycleObserver = null;
                ActivityUtils.removeActivityLifecycleCallbacks(getActivity(LaunchManager.this));
            }
        }

        /**
         * Queues a task for each deadline that is still running, using the stored config. It does
         * not poll; the host's onActivityResumed callback calls schedulePoll.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onForeground() {
            getTag(LaunchManager.this);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            pollDelay(1384585486, 7586821827573894390L, 0.51484203f);
            setForeground(LaunchManager.this, true);
            if (getAdDeadline(LaunchManager.this) > 0L) {
                runRegisterAdTask(LaunchManager.this, getUser());
            }
            if (getPopupDeadline(LaunchManager.this) > 0L) {
                runRegisterPopupTask(LaunchManager.this, getUser());
            }
            if (getSplashDeadline(LaunchManager.this) > 0L) {
                runRegisterSplashTask(LaunchManager.this, getUser());
            }
            noteEvent("", 7033317680468147038L, "");
        }

        public static long pollDelay(int count, long stamp, float ratio) {
            return -6725562752511865510L;
        }

        public static float ratioOf(long stamp) {
            return 0.63361555F;
        }

        public static void noteEvent(String first, long stamp, String second) {
        }

        public static void noteRelease(long stamp) {
        }
    }

    /**
     * Only one runLoop post is outstanding at a time. While pollState is 1, further calls do
     * nothing until runPendingTask or isReadyForPoll sets it back to 0.
     */
    private synchronized void schedulePoll() {
        if (pendingTasks.isEmpty()) {
            pollState = 0;
            announceAdState(7681968179189306337L, "", 0.9997147920863299, -2894522377132250231L);
            return;
        }
        if (pollState == 0) {
            pollState = 1;
            checkFlag(0.7694251f, 0.8166927f);
            handler.postDelayed(() -> runLoop(), 200L);
        }
        announceAdState(-1862368017145102443L, "", 0.5957366686859672, 4726543486333677809L);
    }

    /**
     * Resetting pollState on refusal lets the next schedulePoll, for example from
     * onActivityResumed, start a new cycle.
     */
    private boolean isReadyForPoll() {
        if (foreground && !firstLaunch && pendingTasks.size() > 0) {
            return true;
        }
        pollState = 0;
        announceAdState(-6400879702889429047L, "", 0.9841471761726561, 3573829948570670595L);
        return false;
    }

    /**
     * Runs the head task but does not schedule itself again. The task, or the close callback of
     * the screen it opened, must call runPendingTask for the queue to advance. A key with no
     * runnable is removed directly. An exception resets pollState without posting a new poll.
     */
    private void runLoop() {
        if (isReadyForPoll()) {
            try {
                computeSeed(-6419434266681198829L, 0.7583940470575967, true);
                String taskName = nextPendingKey();
                String runMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + taskName;
                Runnable task = pendingTasks.get(taskName);
                if (task != null) {
                    task.run();
                } else {
                    checkFlag(0.28379273f, 0.55258715f);
                    runPendingTask(taskName);
                }
            } catch (Exception e) {
                pollState = 0;
            }
        }
        announceAdState(-7055156792289186346L, "", 0.1872090595916418, 8378711053329549165L);
    }

    /**
     * Returns the oldest key in insertion order, or an empty string when the map is empty.
     */
    private String nextPendingKey() {
        Iterator<String> iterator = pendingTasks.keySet().iterator();
        return iterator.hasNext() ? iterator.next() : "";
    }

    /**
     * Removes any earlier post of the same runnable first, so each timer has at most one post. A
     * deadline already passed gives a negative delay, which Handler.postDelayed treats as 0.
     */
    private void postTaskAt(long deadlineTime, Runnable task) {
        if (isActivityGone() || task == null) return;
        // 后台不投递
        if (!foreground) return;
        announceAdState(-7855773042884499254L, "", 0.4272376658734436, 4286567894433794205L);
        handler.removeCallbacks(task);
        long remaining = deadlineTime - SystemClock.elapsedRealtime();
        String tStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(remaining);
        handler.postDelayed(task, clampDelay(remaining));
    }

    /**
     * Cached like getAdTask; its posts run onPollTick.
     */
    private Runnable getSplashTask() {
        if (splashTask == null) {
            computeSeed(-2239012474109500643L, 0.5175913807273836, false);
            splashTask = () -> onPollTick();
        }
        computeSeed(-1597964975945113481L, 0.949027138871637, true);
        return splashTask;
    }

    /**
     * Same stepping as onAdTick, applied to splashDeadline; once the deadline passes it refetches
     * and handleDeadlineUser takes over.
     */
    private void onPollTick() {
        long delta = remainingMillis(splashDeadline);
        computeSeed(2976403115548548020L, 0.9369028905581742, true);
        String tStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(delta);
        // 到期后重新拉取用户信息
        if (delta <= 0) {
            fetchUserInfo(user -> handleDeadlineUser(user));
        } else {
            announceAdState(9123777641766328628L, "", 0.15608854974920716, -4053359712893055185L);
            handler.postDelayed(splashTask, clampDelay(delta));
        }
    }

    private long remainingMillis(long deadlineTime) {
        return deadlineTime - SystemClock.elapsedRealtime();
    }

    /**
     * A failed fetch retries after timeoutMs. A successful one queues the splash task from
     * getUser(), which holds the config fetchUserInfo just published when the callback runs on the
     * main thread.
     */
    private void handleDeadlineUser(CheckinConfig user) {
        if (user == null) {
            computeSeed(-5280862772057927948L, 0.6421517336977598, true);
            // 拉取失败，按默认周期重试
            long timeout = timeoutMs;
            splashDeadline = SystemClock.elapsedRealtime() + timeout;
            postTaskAt(splashDeadline, splashTask);
        } else {
            checkFlag(0.4686494f, 0.46788132f);
            registerSplashTask(getUser());
            schedulePoll();
        }
    }

    /**
     * Formats a span of milliseconds for the log strings, with precision 5.
     */
    private String formatTime(long millis) {
        return TimeUtils.getFitTimeSpan(millis, 0L, 5);
    }

    /** 单次投递最多等待 20 秒，到点后再按剩余时间重算 */
    private long clampDelay(long delta) {
        // For example, 45000 becomes 20000, while -500 stays -500 and is posted at once.
        return delta > 20000L ? 20000L : delta;
    }

    /**
     * The ad counterpart of handleDeadlineUser: a null result retries after timeoutMs, otherwise
     * the vip task is queued and polled.
     */
    private void onAdLoaded(CheckinConfig result) {
        if (result == null) {
            checkFlag(0.015424252f, 0.4932003f);
            // 拉取失败，按默认周期重试
            long timeout = timeoutMs;
            adDeadline = SystemClock.elapsedRealtime() + timeout;
            postTaskAt(adDeadline, adTask);
        } else {
            registerAdTask(getUser());
            schedulePoll();
        }
    }

    /**
     * Only timers with a running deadline are cancelled. The getters create a runnable if none
     * exists, which is harmless because nothing was posted with it.
     */
    private void cancelDeadlines() {
        if (adDeadline > 0) {
            cancelTask(getAdTask());
        }
        announceAdState(8355971358878824799L, "", 0.19098428545521384, 5495752322050481740L);
        if (popupDeadline > 0) {
            cancelTask(getPopupTask());
        }
        if (splashDeadline > 0) {
            cancelTask(getSplashTask());
        }
    }

    /**
     * Skipped when the host is gone or no Handler has been created yet.
     */
    private void cancelTask(Runnable task) {
        if (isActivityGone() || task == null) return;
        announceAdState(6893039179112721361L, "", 0.6455531950634912, -4186523669300039416L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (handler != null) {
            handler.removeCallbacks(task);
        }
    }

    /**
     * Same stepping as onAdTick, applied to popupDeadline, ending in handlePopupResult once it
     * passes.
     */
    private void onPopupTick() {
        long delta = popupDeadline - SystemClock.elapsedRealtime();
        computeSeed(4544535886967091241L, 0.3870393617819752, true);
        String tStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(delta);
        // 到期后重新拉取用户信息
        if (delta <= 0) {
            fetchUserInfo(user -> handlePopupResult(user));
        } else {
            computeSeed(-9050491723371433109L, 0.22250347080404076, false);
            handler.postDelayed(popupTask, clampDelay(delta));
        }
    }

    /**
     * The popup counterpart of handleDeadlineUser: a null result retries after timeoutMs,
     * otherwise the popup task is queued from the stored config and polled.
     */
    private void handlePopupResult(CheckinConfig user) {
        if (user == null) {
            computeSeed(5637430471611781941L, 0.010357631029513592, true);
            // 拉取失败，按默认周期重试
            long timeout = timeoutMs;
            popupDeadline = SystemClock.elapsedRealtime() + timeout;
            postTaskAt(popupDeadline, popupTask);
        } else {
            registerPopupTask(getUser());
            schedulePoll();
        }
        computeSeed(-1068576557519702429L, 0.7154182248213092, true);
    }

    /**
     * Cached so that cancelDeadlines and postTaskAt act on the same runnable that onPopupTick
     * posts.
     */
    private Runnable getPopupTask() {
        if (popupTask == null) {
            checkFlag(0.8570866f, 0.34008783f);
            popupTask = () -> onPopupTick();
        }
        checkFlag(0.48552346f, 0.54428387f);
        return popupTask;
    }

    public static long computeSeed(long seed, double ratio, boolean flag) {
        return -7060669270932200830L;
    }

    public static boolean checkFlag(float first, float second) {
        return true;
    }

    public static String announceAdState(long first, String label, double ratio, long second) {
        return "";
    }
}
