/*
 * Coordinates one process-wide login session. init stores the AuthRequest, fills its channel and
 * id fields from manifest metadata, starts the ad module and builds a StatusCallback; startSdk
 * later hands that callback to AdSdk.init once privacy consent is recorded. When the SDK reports
 * ready, the callback either runs a stored Task, routes through the id whitelist to requestLogin
 * or tryStoredLogin, or calls requestLogin directly, and then registers the mini-program launcher.
 * requestLogin may fall through to autoLogin, which posts the stored authorization and retries
 * once; both update UserManager and CoinManager's pending ShowCounter. notifyResult records the
 * outcome and fans it out to listeners queued by addLoginListener.
 */
package app.sdk.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import ad.model.AppConfig;
import ad.model.MemberInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils2;
import app.util.ToastHelper;
import app.util.UserStatusUtil;

import ads.mediation.AccountManager;
import ads.mediation.AdSdk;
import ads.mediation.StatusCallback;

import app.usercoin.AppContextProvider;
import app.usercoin.CoinManager;
import app.usercoin.ShowCounter;

import app.session.DefaultResultListener;
import app.session.ResultCallback;
import app.session.AuthRequest;
import app.session.Task;

import com.google.gson.reflect.TypeToken;

import app.config4.StringDecoder;

import ads.reward.SdkFacade;
import ads.reward.SensorsAnalytics;
import ads.reward.ServiceLocator;

import ad.factory.AppInitializer2;

import app.intent2.IntentHandler;

import splash.SplashConfigManager;

import module.SdkRegistry;

import app.account.UserManager;

import app.reward.R;
import app.reward.model.ApiResponse;

import app.reward.common.HttpRequest;

import app.splash2.PrivacyActivity;
import app.splash2.PushManager;

import ad.loader3.AdLoaderImpl;
import ad.loader3.ConfigLoader;
import ad.loader3.DataLoaderImpl;
import ad.loader3.NetworkLoader;
import ad.loader3.ReportEventLoaderImpl;
import ad.loader3.StatisticsLoader;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/** Manages login flow, user session, and SDK initialization. */
public class LoginManager {

    private static final String TAG = "";

    /**
     * Eager singleton built at class load; with the constructor private, getInstance is the only
     * way to reach it, so all fields below are shared process-wide.
     */
    private static final LoginManager INSTANCE = new LoginManager();

    /**
     * Set to true on the process ON_START and false on ON_STOP by registerLifecycleObserver, so it
     * follows foreground state; it stays null until the first lifecycle event, which isLoggedInNow
     * reads as false.
     */
    private final static MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Raw-typed accessor to the same mutable object, letting callers set values;
     * getLoginStateLiveData below exposes it read-only.
     */
    public static MutableLiveData getLoginState() {
        return loginState;
    }

    public static LiveData<Boolean> getLoginStateLiveData() {
        return loginState;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Built by init and required by startSdk and startLogin, which throw IllegalArgumentException
     * when it is null, so init must have run in the main process first.
     */
    private StatusCallback callback;
    /**
     * Mirrors recorded privacy consent after init and startSdk; startLogin returns early while it
     * is true and sets it to true itself.
     */
    private boolean loading;
    /**
     * Listeners waiting for a login outcome; notifyResult keeps them after a failure and clears
     * them only after a success, and resetSession empties them.
     */
    private final List<ResultCallback> pendingListeners = new ArrayList<>();
    /**
     * Tri-state outcome: null means no result yet and is restored by init, startSdk, startLogin
     * and clearLoginData; isLoggedIn reads null as false, and addLoginListener replays only
     * non-null values.
     */
    private Boolean loggedIn = null;
    /**
     * Codes set in this class: 0 reset or SDK failure, 1 no stored phone, 3 explicit failure, 4
     * account request sent; 2 arrives only through setState, and isInLoginFlow counts 1 to 3.
     */
    private byte state;
    /**
     * Lets autoLogin retry once after a rejection; only resetSession and clearLoginData put it
     * back to 0, so a success does not reset it.
     */
    private int retryCount;
    private IntentHandler pendingCallback;
    /**
     * Assigned by init or setConfig; most methods dereference it without a null check, so they
     * need init or setConfig to have run.
     */
    private AuthRequest config;
    /**
     * Compared with SdkFacade.getAdUnitId() in routeByWhitelist; addAllowedIds only adds, and
     * resetSession leaves it alone, so ids added before init survive it.
     */
    private Set<String> allowedIds = new HashSet<>();
    /**
     * When non-null, the ready callback executes this Task instead of taking any login route.
     */
    private Task userInfo;

    private LoginManager() {
        loggedIn = null;
        state = 0;
        retryCount = 0;
        allowedIds = new HashSet<>();
    }

    /**
     * Clears per-session state at the start of init; config, callback and allowedIds are not
     * touched here, and init replaces the first two right after.
     */
    private void resetSession() {
        pendingListeners.clear();
        loggedIn = null;
        state = 0;
        retryCount = 0;
        loading = false;
        pendingCallback = null;
        userInfo = null;
    }

    /**
     * Union into the existing set, so duplicates collapse and earlier ids stay.
     */
    public void addAllowedIds(Set<String> ids) {
        this.allowedIds.addAll(ids);
    }

    /**
     * Works in two steps: it refreshes the user-status fields on whatever QfqSdkInfo the service
     * already holds, then builds a new one with app identity, config extras and the four loaders,
     * announces it through notifySdkInitSuccess and stores its JSON in the default MMKV.
     * requestLogin calls it after an account loads.
     */
    private void initSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        // Null when the service holds no info yet; the refresh is skipped and only the new object
        // is built.
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.resolveUserId());
            sdkInfo.setTurn(UserStatusUtil.getUsageCount());
            sdkInfo.setAdTurn(UserStatusUtil.getRemainingDays());
            sdkInfo.setAppOpen(UserStatusUtil.isPremium());
            sdkInfo.setMemberId(SdkFacade.getDeviceInfo());
            sdkInfo.setCsjId(SdkFacade.getDeviceId());
            sdkInfo.setAdPopConfirm(SdkFacade.isInitialized());
        }

        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(config.isCacheable());
        qfqSdkInfo.setAppId(config.resolveChannel());
        qfqSdkInfo.setAppName(config.getUserKey());
        qfqSdkInfo.setAppChannel(config.resolveUserId());
        qfqSdkInfo.setTurn(UserStatusUtil.getUsageCount());
        qfqSdkInfo.setAdTurn(UserStatusUtil.getRemainingDays());
        qfqSdkInfo.setAppOpen(UserStatusUtil.isPremium());
        qfqSdkInfo.setMemberId(SdkFacade.getDeviceInfo());
        qfqSdkInfo.setCsjId(SdkFacade.getDeviceId());
        qfqSdkInfo.setLogEnabled(config.isDebug());
        // Both extras must be put before getExtras is read below, or the offline flag and user
        // code would be missing from the custom config.
        config.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.isOffline());
        config.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getUserCode());
        qfqSdkInfo.setCustomConfig(config.getExtras());

        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());
        qfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoader());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoader());

        qfqSdkInfo.setAdPopConfirm(SdkFacade.isInitialized());

        // Announced before persisting; the stored JSON is serialized from the same object, so both
        // carry identical values.
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        MMKV.defaultMMKV()
                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(qfqSdkInfo));
    }

    /**
     * Runs only when the config extras hold a true flag. The key combines a format string with the
     * network type, so each network type has its own MMKV once-flag; while that flag is unset,
     * CoinManager.requestOnce is called with 100 and the key.
     */
    private void checkPrivacyPrompt() {
        JSONObject extras = config.getExtras();
        if (extras != null && extras.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String key =
                    QfqStringUtil.format(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getNetworkType());
            MMKV m = MMKV.defaultMMKV();
            boolean flag = m.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, false);
            if (!flag) {
                CoinManager.getInstance()
                        .requestOnce(100, key, DefaultResultListener.INSTANCE);
            }
        }
    }

    /**
     * Observes the whole process lifecycle rather than one activity; init calls this on every
     * main-process run, and each call adds another observer.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(
                        new LifecycleObserver() {
                            @OnLifecycleEvent(Lifecycle.Event.ON_START)
                            public void onForeground() {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                // LiveData.setValue must run on the main thread, which holds here
                                // because lifecycle events are dispatched there.
                                loginState.setValue(true);
                            }

                            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                            public void onBackground() {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                loginState.setValue(false);
                            }
                        });
    }

    /**
     * The statistics and report loaders are installed in every process, before the main-process
     * check; everything after it runs only in the main process, and a null config then throws.
     */
    public void init(Application app, AuthRequest sessionConfig) {
        QfqStatistics.init(new StatisticsLoader());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!AppUtils2.isMainProcess(app)) {
            return;
        }

        if (sessionConfig == null) {
            throw new IllegalArgumentException();
        }

        // Reset comes before config is replaced, so no state from an earlier session carries into
        // the new config.
        resetSession();
        registerLifecycleObserver();
        config = sessionConfig;

        // An empty user key falls back to the app_name string resource.
        if (TextUtils.isEmpty(sessionConfig.getUserKey())) {
            this.config.setUserKey(app.getString(R.string.app_name));
        }

        this.config.setIdList(resolveChannel(app));
        // Manifest values only overwrite the config when present, so values supplied by the caller
        // survive a missing entry.
        String fallbackId = AppUtils2.getMetaData(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(fallbackId)) {
            this.config.setFallbackId(fallbackId);
        }
        String appId = AppUtils2.getMetaData(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(appId)) {
            this.config.setAppId(appId);
        }

        // Runs after the metadata overrides so the request built from config includes them.
        AppInitializer2.initAdModule(app, config.getOrCreateRequest(app));

        // On ready the order is: a stored Task wins; otherwise, when the config is ready and the
        // user is premium or the config is not persistent, route through the whitelist; otherwise
        // request login with no phone. Each branch then registers the mini-program launcher.
        callback = new StatusCallback() {
            @Override
            public void onReady() {
                LoginManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});

                if (LoginManager.getUserInfo(LoginManager.this) != null) {
                    LoginManager.getUserInfo(LoginManager.this).execute();
                } else if (LoginManager.this.getConfig().isReady()
                        && (UserStatusUtil.isPremium() || !LoginManager.this.getConfig().isPersistent())) {
                    LoginManager.routeFromContext(LoginManager.this, app);
                } else {
                    LoginManager.getTag();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    LoginManager.this.requestLogin(app, null);
                }
                LoginManager.openMiniProgram(app);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 40004 is handled as non-fatal and continues exactly as if the SDK were
                // ready; any other code resets state to 0 and reports a failure with the message
                // appended.
                if (code == 40004) {
                    LoginManager.getTag();
                    String budgetMsg =
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + code
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + msg
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                    onReady();
                } else {
                    state = 0;
                    LoginManager.getTag();
                    String logMsg =
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + code
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + msg
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                    LoginManager.this.notifyResult(
                            false, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                }
            }
        };

        // Only records consent; startSdk reads it again and performs the actual SDK start.
        loading = shouldRunInProcess(app);

        String readyMsg =
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + loading
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Skipped outside the main process or when already logged in; without consent it returns
     * before touching AdSdk, and with consent it clears loggedIn so listeners added during startup
     * queue rather than replay an old result.
     */
    public void startSdk(Application app) {
        if (!AppUtils2.isMainProcess(app) || isLoggedIn()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        loading = shouldRunInProcess(app);
        new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(
                        loading
                                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                : StringDecoder.decode(new byte[]{}, new byte[]{}))
                .toString();

        if (!loading) {
            return;
        }

        // Both are null when init never ran in the main process.
        if (config == null || callback == null) {
            throw new IllegalArgumentException();
        }

        loggedIn = null;
        AdSdk.init(app, config.getOrCreateRequest(app), callback);
    }

    private static boolean shouldRunInProcess(Context context) {
        return PrivacyActivity.isAgreed(context);
    }

    /**
     * Reads the manifest value; if it equals one specific sentinel string, HumeSDK's channel
     * replaces it when non-empty; otherwise the manifest value is returned as read, or null if the
     * lookup threw.
     */
    private static String resolveChannel(Context context) {
        String id = readMetaDataValue(context);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)) {
            String secondId = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(secondId)) {
                id = secondId;
            }
        }
        return id;
    }

    /**
     * Any exception, such as a missing package entry or metadata bundle, yields null rather than
     * propagating.
     */
    private static String readMetaDataValue(Context context) {
        String id = null;
        try {
            ApplicationInfo ai =
                    context.getPackageManager()
                            .getApplicationInfo(
                                    context.getPackageName(),
                                    PackageManager.GET_META_DATA);
            Object obj = ai.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            id = String.valueOf(obj);
        } catch (Exception e) {
            String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            return null;
        }
        return id;
    }

    /**
     * Phone may be null, as from the ready callback and whitelist route. When the account loads, a
     * verified model logs the user in; otherwise, with a ready config, autoLogin takes over.
     * Either way the privacy prompt, pending-action update, user-info refresh and SDK info follow,
     * and listeners get success, because success here means the account loaded, not that it was
     * verified.
     */
    public void requestLogin(Context context, String phone) {
        state = 4;
        JSONObject infoObj = new JSONObject();
        AdSdk.getAdLoader()
                .postRequest(
                        phone,
                        infoObj,
                        new AccountManager.AccountListener() {
                            @Override
                            public void onAccountLoaded(MemberInfo memberInfo, String response) {
                                SensorsAnalytics.profileSetOnce2(false);

                                TypeToken<ApiResponse<ShowCounter>> type = new TypeToken<ApiResponse<ShowCounter>>() {};

                                // A null response or model skips the verified branch, so malformed
                                // data also leads to autoLogin when the config is ready.
                                ApiResponse<ShowCounter> resp = (ApiResponse<ShowCounter>) QfqStringUtil.fromJson(response, type.getType());
                                if (resp != null
                                        && resp.model != null
                                        && resp.model.isVerified()) {
                                    UserManager.getInstance().setLoggedIn(true);
                                } else if (LoginManager.this.getConfig().isReady()) {
                                    LoginManager.this.autoLogin(context);
                                }
                                LoginManager.this.checkPrivacyPrompt();

                                LoginManager.getTag();
                                String resultMsg =
                                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + response
                                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                                // The parsed model is stored first; fetchUserInfo below replaces
                                // it asynchronously when its own request returns data.
                                if (resp != null && resp.model != null) {
                                    CoinManager.getInstance().setPendingAction(resp.model);
                                }
                                LoginManager.this.fetchUserInfo(context);
                                LoginManager.this.initSdkInfo();
                                LoginManager.this.notifyResult(true, null);
                            }

                            @Override
                            public void onAccountError(String error) {
                                LoginManager.getTag();
                                String errMsg =
                                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + error
                                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                                LoginManager.this.notifyResult(
                                        false, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                            }
                        });
    }

    /**
     * An empty or missing stored phone sets state 1 and reports failure right away; otherwise the
     * phone goes to requestLogin.
     */
    public void tryStoredLogin(Context context) {
        String phone = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(phone)) {
            state = 1;
            notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            requestLogin(context, phone);
        }
    }

    /** Logs in again with the stored authorization, retrying once when the server rejects it. */
    public void autoLogin(Context context) {
        String authJson = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean authorized = QfqPreferencesUtil.getBoolean(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        ShowCounter info = CoinManager.getInstance().getPendingAction();
        // Network-free shortcut: a stored authorized flag, non-empty stored authorization and a
        // verified pending ShowCounter together are enough to mark the user logged in.
        if (authorized && !TextUtils.isEmpty(authJson) && info != null && info.isVerified()) {
            UserManager.getInstance().setLoggedIn(true);
            return;
        }
        if (TextUtils.isEmpty(authJson)) {
            UserManager.getInstance().setLoggedIn(false);
            return;
        }
        // A JSON parse failure leaves authObj null, which the check below treats like missing
        // authorization.
        JSONObject authObj = null;
        try {
            authObj = new JSONObject(authJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (authObj == null) {
            UserManager.getInstance().setLoggedIn(false);
            return;
        }
        // Captured before the request so both callbacks can apply them; optString returns an empty
        // string for absent keys.
        String nickName = authObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String avatarUrl = authObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Posts the resolved WeChat app id plus fields copied from the stored authorization JSON;
        // optInt sends 0 for an absent key.
        HttpRequest request = HttpRequest.post(AppContextProvider.getBaseUrl(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), resolveWeChatAppId(context))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        authObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String paramKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fieldKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        HttpRequest fullRequest = request.addParam(paramKey, authObj.optString(fieldKey))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        authObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        authObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        authObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        authObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        authObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        authObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String lastParamKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String lastFieldKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        fullRequest.addParam(lastParamKey, authObj.optString(lastFieldKey))
                .execute(
                        new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onError(int code, String message, String detail) {
                                super.onError(code, message, detail);
                                // One specific message is handled as success: name and avatar are
                                // applied, the user is logged in and the authorized flag is
                                // stored.
                                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(message)) {
                                    // Trace: the first rejection sees 0, bumps it to 1 and
                                    // rebuilds the whole request; the second sees 1, shows the
                                    // message and logs out. Since success does not reset the
                                    // counter, later rejections in the same session go straight to
                                    // the toast.
                                    if (LoginManager.getRetryCount(LoginManager.this) == 0) {
                                        LoginManager.incrementRetryCount(LoginManager.this);
                                        LoginManager.this.autoLogin(context);
                                    } else {
                                        ToastHelper.show(context, message);
                                        UserManager.getInstance().setLoggedIn(false);
                                    }
                                } else {
                                    LoginManager.updateUserInfo(LoginManager.this, nickName, avatarUrl);
                                    UserManager.getInstance().setLoggedIn(true);
                                    QfqPreferencesUtil.putBoolean(context,
                                            StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                }
                                LoginManager.getTag();
                                String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + SdkFacade.getDeviceInfo()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + message;
                                // Sent for every error, including the message treated as success,
                                // with device info and message in one parameter.
                                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                                        + SdkFacade.getDeviceInfo()
                                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                        + message)
                                        .send();
                            }

                            // Writing the flag first lets a later autoLogin take the shortcut once
                            // a verified ShowCounter is pending; the user-info refresh is started
                            // before UserManager is told.
                            @Override
                            public void onSuccess(JSONObject result) {
                                super.onSuccess(result);
                                QfqPreferencesUtil.putBoolean(context,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                LoginManager.updateUserInfo(LoginManager.this, nickName, avatarUrl);
                                LoginManager.this.fetchUserInfo(context);
                                UserManager.getInstance().setLoggedIn(true);
                            }
                        });
    }

    /**
     * Proceeds only in the main process, with loading false and the bridge disabled; it then sets
     * loading, clears the outcome and unregisters the status callback from AdSdk.
     */
    public void startLogin(Context context) {
        if (!AppUtils2.isMainProcess(context)) {
            return;
        }

        if (loading) {
            return;
        }

        if (callback == null) {
            throw new IllegalArgumentException();
        }

        if (ServiceLocator.getBridge().isEnabled()) {
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        loading = true;
        loggedIn = null;
        AdSdk.unregisterCallback(callback);
    }

    /**
     * A known outcome is replayed at once; after a success the listener is not queued, while after
     * a failure it is also queued to hear the next attempt. contains stops the same listener from
     * queueing twice.
     */
    public void addLoginListener(ResultCallback listener) {

        if (loggedIn != null) {
            listener.onResult(isLoggedIn());
            if (isLoggedIn()) {
                return;
            }
        }

        if (!pendingListeners.contains(listener)) {
            String threadMsg =
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + Thread.currentThread().getName();
            pendingListeners.add(listener);
        }
    }

    public void notifyLoginFailed(String reason) {
        state = 3;
        notifyResult(false, reason);
    }

    /**
     * Each queued listener gets onError with the reason (null on success) and then onResult.
     * Trace: a listener queued after a failure stays, is told of the next success, then is cleared
     * with the rest.
     */
    public void notifyResult(boolean success, String reason) {
        loggedIn = success;

        String listenMsg =
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + success
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + reason
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + Thread.currentThread().getName();
        for (ResultCallback listener : pendingListeners) {
            listener.onError(reason);
            listener.onResult(success);
        }
        if (success) {
            String threadMsg =
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + Thread.currentThread().getName();
            pendingListeners.clear();
        }
    }

    public void setState(byte state) {
        this.state = state;
    }

    public byte getState() {
        return state;
    }

    public boolean isLoggedIn() {
        return loggedIn != null && loggedIn;
    }

    /**
     * Counts only codes 1 to 3; 0 and the in-flight 4 return false.
     */
    public boolean isInLoginFlow() {
        if (state == 1
                || state == 2
                || state == 3) {
            return true;
        } else {
            return false;
        }
    }

    public void setPendingCallback(IntentHandler callback) {
        this.pendingCallback = callback;
    }

    public IntentHandler getPendingCallback() {
        return pendingCallback;
    }

    /**
     * Blanks one stored string, optionally stores a true flag, and resets the in-memory outcome,
     * state and retry counter; queued listeners and config stay, and push registration is removed.
     */
    public void clearLoginData(Context context, boolean deletePhone) {
        QfqPreferencesUtil.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (deletePhone) {
            QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        loggedIn = null;
        state = 0;
        retryCount = 0;

        PushManager.unregister(context);
    }

    /**
     * Removes three stored keys only; in-memory outcome and state are unchanged.
     */
    public void clearStoredLogin(Context context) {
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setConfig(AuthRequest config) {
        this.config = config;
    }

    public AuthRequest getConfig() {
        return config;
    }

    public void setUserInfo(Task userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Acts only when tracking is enabled and the pending ShowCounter needs an invite but has none;
     * clipboard text is posted, and on success the code is written to whichever ShowCounter is
     * pending when the reply arrives.
     */
    public void bindInviteCode(Context context) {
        ShowCounter info = CoinManager.getInstance().getPendingAction();
        if (config.isTrackingEnabled() && info != null && info.inviteRequired && TextUtils.isEmpty(info.inviteCode)) {
            String myCode = AppUtils2.getValidClipboardText(context);
            if (!TextUtils.isEmpty(myCode)) {
                HttpRequest.post(
                                AppContextProvider.getBaseUrl(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), myCode)
                        .execute(
                                new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                    @Override
                                    public void onSuccess(JSONObject result) {
                                        super.onSuccess(result);
                                        CoinManager.getInstance().getPendingAction().inviteCode = myCode;
                                    }
                                });
            }
        }
    }

    /**
     * The config's value wins; if empty, the registry AppConfig supplies it and it is cached into
     * config so later calls skip the lookup. It returns empty or null when neither has one.
     */
    public String resolveWeChatAppId(Context context) {
        String appId = config.getModel();
        if (TextUtils.isEmpty(appId)) {
            AppConfig appConfig = SdkRegistry.getInstance().getAppConfig();
            if (appConfig != null) {
                appId = appConfig.getWeChatAppID();
                config.setModel(appId);
            }
        }
        return appId;
    }

    /**
     * Marks the pending ShowCounter with status 1 and the given name and avatar; nothing happens
     * when none is pending.
     */
    public static void updateUserInfo(LoginManager thisInstance, String nickName, String avatarUrl) {
        if (CoinManager.getInstance().getPendingAction() != null) {
            CoinManager.getInstance().getPendingAction().status = 1;
            CoinManager.getInstance().getPendingAction().displayName = nickName;
            CoinManager.getInstance().getPendingAction().avatarUrl = avatarUrl;
        }
    }

    /**
     * Reads the foreground LiveData, so it reports whether the process is started, with null
     * counted as false.
     */
    public static boolean isLoggedInNow() {
        Boolean boolValue = loginState.getValue();
        return boolValue != null && boolValue;
    }

    /**
     * Only a non-null result replaces the pending ShowCounter; errors leave the current one in
     * place.
     */
    public void fetchUserInfo(Context context) {
        HttpRequest.get(AppContextProvider.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(
                        new HttpRequest.ResponseCallback<ShowCounter>(ShowCounter.class) {
                            @Override
                            public void onSuccess(ShowCounter qfqUserInfo) {
                                super.onSuccess(qfqUserInfo);
                                if (qfqUserInfo != null) {
                                    CoinManager.getInstance().setPendingAction(qfqUserInfo);
                                }
                            }
                        });
    }

    public static void routeFromContext(LoginManager thisInstance, Context context) {
        thisInstance.routeByWhitelist(context);
    }

    /**
     * Example: with ids {"a","b"} and ad unit "b", requestLogin runs without a phone; with an
     * empty set or no match, the stored-phone path runs.
     */
    private void routeByWhitelist(Context context) {
        boolean inWhitelist = false;
        if (allowedIds.size() != 0) {
            for (String id : allowedIds) {
                if (id.equals(SdkFacade.getAdUnitId())) {
                    inWhitelist = true;
                    break;
                }
            }
        }
        if (inWhitelist) {
            requestLogin(context, null);
        } else {
            tryStoredLogin(context);
        }
    }

    public static void checkPrivacyPrompt(LoginManager thisInstance) {
        thisInstance.checkPrivacyPrompt();
    }

    public static Task getUserInfo(LoginManager thisInstance) {
        return thisInstance.userInfo;
    }

    public static AuthRequest getConfigOf(LoginManager thisInstance) {
        AuthRequest cfg2 = thisInstance.getConfig();
        return cfg2;
    }

    public static int getRetryCount(LoginManager loginManager) {
        return loginManager.retryCount;
    }

    /**
     * Post-increment returns the value before the bump, so 0 comes back while the field becomes 1.
     */
    public static int incrementRetryCount(LoginManager loginManager) {
        return loginManager.retryCount++;
    }

    /**
     * Registers a launcher only when a WeChat app id resolves; each invocation creates an API for
     * that id and sends a launch request for the given user name and path, with type 0, the SDK's
     * release type. Each ready callback adds another registration.
     */
    private static void launchWeChatMiniProgram(Context context) {
        AccountManager manager = AdSdk.getAdLoader();
        LoginManager mgr = getInstance();
        String appId = mgr.resolveWeChatAppId(context);
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId;
        if (!TextUtils.isEmpty(appId)) {
            manager.addCallback((userName, path) -> {
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                api.sendReq(req);
            });
        }
    }

    public static void openMiniProgram(Context context) {
        launchWeChatMiniProgram(context);
    }

    /**
     * Clears the splash config and then refreshes it, in that order.
     */
    public static void applyDebugFlag(boolean enable) {
        SplashConfigManager.clearConfig();
        SplashConfigManager.refreshConfig();
    }
}
