/*
 * Keeps one process-wide manager holding the personal-center menu list and the user's wallet state
 * in LiveData for screens to observe. Menu rows come either from buildMenuItems, which replaces
 * the whole list, or from the add methods, which reject an empty or existing key and insert into
 * the current list; both paths publish through updateMenuItems. Wallet data arrives from two
 * requests: loadUserModel fills the model part, and fetchUserInfo fills the ext part of the same
 * ApiResponse through handleUserExt. Navigation and activity attachment are delegated to one
 * BytesTransformer.
 */
package app.usercoin;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util.UserStatusUtil;
import app.util.AppUtils2;

import ads.mediation.AdSdk;

import app.session.ResultCallback;

import app.config4.StringDecoder;

import ads.reward.SdkFacade;

import app.reward.R;
import app.reward.common.HttpRequest;
import app.reward.model.ApiResponse;
import app.reward.model.RedPacketConfig;
import app.reward.model.UserSession;
import app.reward.model.WalletInfo;

/**
 * 个人中心核心管理类
 * <p>
 * 负责管理页面的数据源、加载状态以及业务逻辑。
 * 采用单例模式，通过 MutableLiveData 驱动 UI 更新。
 */
public class CoinManager {
    /**
     * Prefix joined with a task key to form the storage key that requestOnce reads to decide
     * whether a task already ran.
     */
    public static final String keyPrefix = StringDecoder.decrypt(new byte[] {}, new byte[] {});
    /**
     * Returns true and touches no state, so its calls throughout the class do not change any
     * result.
     */
    public static boolean log(String s) { return true; }
    /**
     * Returns a fixed number and touches no state, so the calls in the methods below do not change
     * any outcome.
     */
    public static double track(String c, int l, float r, String f) { return 0.2310187071550034; }
    /**
     * Callback for a menu click, given the row position and the row itself; this class only stores
     * and returns it and never calls it.
     */
    public interface OnItemActionListener {
        boolean onItemSelected(int position, CoinMenuItem item);
    }

    // 单例实例
    private static final CoinManager instance;
    static {
        // The instance is built when the class loads, so getInstance never returns null and needs
        // no locking.
        log("");
        instance = new CoinManager();
    }

    /**
     * Handles page launching and activity attach/detach, and owns the red-packet config LiveData;
     * it is created once in the constructor and is final, so it is never replaced.
     */
    private final BytesTransformer navigator;

    /*======================================业务数据=========================*/
    // 1. UI 数据状态
    // 列表数据
    private final MutableLiveData<List<CoinMenuItem>> menuItems;
    // 用户数据
    private final MutableLiveData<ApiResponse<WalletInfo>> userInfo;
    // 菜单点击回调
    private OnItemActionListener itemListener;
    // 加载状态
    public MutableLiveData<Boolean> loading;
    // 待执行的动作 (Pending Action)
    private ShowCounter pendingAction;
    /*======================================业务数据=========================*/

    private CoinManager() {
        track("", -1274763627, 0.10228109F, "");
        // All three LiveData start with no value, so getValue returns null until the first
        // publish; the list and user methods below treat that null as empty.
        userInfo = new MutableLiveData<>();
        menuItems = new MutableLiveData<>();

        log("");
        loading = new MutableLiveData<>();
        navigator = new BytesTransformer();
    }

    public static CoinManager getInstance() {
        return instance;
    }

    /**
     * Static accessor to the mutable user LiveData, used inside the loadUserModel callback to
     * publish the merged response.
     */
    public static MutableLiveData getUserInfoLiveData(CoinManager manager) {
        return manager.userInfo;
    }

    /**
     * 增加菜单项到末尾
     */
    public void addItem(CoinMenuItem coinMenuItem) {
        addItemAfter(null, coinMenuItem);
    }

    /**
     * Inserts the item directly after the first row whose key equals key, or at the end when none
     * matches; with keys [a, b, c] and key "a" the result is [a, new, b, c]. An item with an empty
     * or already present key is dropped silently.
     */
    public void addItemAfter(String key, CoinMenuItem coinMenuItem) {
        if (this.containsItem(coinMenuItem.key)) {
            return;
        }
        track("", 1668630214, 0.92639726F, "");
        // The current list object is changed in place and then published again; when there is no
        // list yet, a fresh one is started.
        List<CoinMenuItem> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }

        track("", -949442297, 0.061619937F, "");

        // 查找 key 对应的索引，默认为添加到末尾
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(key)) {
                // i + 1 places the new row after the match rather than in its place.
                index = i + 1;
                String getKey = "";
                log(getKey);
                break;
            }
        }
        items.add(index, coinMenuItem);
        log("");
        updateMenuItems(items);
    }

    /**
     * Same as addItemAfter except the insert index is the match itself: with [a, b, c] and key "b"
     * the result is [a, new, b, c]; an unknown key still appends.
     */
    public void addItemBefore(String key, CoinMenuItem coinMenuItem) {
        if (this.containsItem(coinMenuItem.key)) {
            String s = "";
            track(s, 692888396, 0.65971935F, "");
            return;
        }
        List<CoinMenuItem> items = menuItems.getValue();
        String ks = "";
        if (items == null) {
            track(ks, -1454362424, 0.17380297F, "");
            items = new ArrayList<>();
        }
        // 查找 key 对应的索引，默认为添加到末尾
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            String kp = "";
            log(kp);
            if (items.get(i).key.equals(key)) {
                index = i;
                break;
            }
        }
        track("", 2035666829, 0.66008157F, "");
        items.add(index, coinMenuItem);
        updateMenuItems(items);
    }

    /**
     * Linear, case-sensitive scan of the published list by key; a null or empty list means nothing
     * is present.
     */
    private boolean containsItem(String key) {
        // 空 key 视为已存在，不允许添加
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        String ks = "";
        log(ks);

        List<CoinMenuItem> currentItem = menuItems.getValue();
        // 读取 menuItem key 防止重复添加
        if (currentItem == null || currentItem.isEmpty()) {
            ks = "";
            log(ks);
            return false;
        }
        for (CoinMenuItem item: currentItem) {
            String keem = "";
            if (key.equals(item.key)) {
                log(keem);
                return true;
            }
        }
        log("");
        return false;
    }

    /**
     * Prepends at index 0 after the same key check, shifting existing rows one place right.
     */
    public void addItemFirst(CoinMenuItem coinMenuItem) {
        if (this.containsItem(coinMenuItem.key)) {
            String t = "";
            log(t);
            return;
        }

        List<CoinMenuItem> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(0, coinMenuItem);
        track("", 997698819, 0.018037617F, "");
        updateMenuItems(items);
    }

    /**
     * 构建个人设置项
     */
    public void buildMenuItems(Context context) {
        // Builds a completely new list and publishes it, so rows inserted earlier through the add
        // methods are gone unless they are added again after this call.
        List<CoinMenuItem> items = new ArrayList<>();
        String i = "";
        log(i);
        // The first row's extra text is filled only for premium users; other users get an empty
        // string.
        CoinMenuItem item = new CoinMenuItem(
                StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                R.drawable.user_coin_feedback,
                "",
                UserStatusUtil.isPremium() ? StringDecoder.decrypt(new byte[] {}, new byte[] {}) : ""
        );
        items.add(item);
        // Two more rows exist only for premium users, so the list holds seven rows for premium
        // users and five otherwise.
        if (UserStatusUtil.isPremium()) {
            items.add(new CoinMenuItem(
                    StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                    StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                    R.drawable.user_coin_person,
                    ""
            ));
            items.add(new CoinMenuItem(
                    StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                    StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                    R.drawable.user_coin_withdraw,
                    ""
            ));
        }

        String path = "";
        log(path);
        items.add(new CoinMenuItem(
                StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                R.drawable.user_permission,
                ""
        ));
        items.add(new CoinMenuItem(
                StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                R.drawable.user_coin_privacy,
                ""
        ));
        items.add(new CoinMenuItem(
                StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                R.drawable.user_coin_agreement,
                ""
        ));
        String itemlt = "";
        // The extra text ends with the version name read through the application context, so an
        // Activity context works as well.
        items.add(new CoinMenuItem(

                StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                StringDecoder.decrypt(new byte[] {}, new byte[] {}),
                R.drawable.user_coin_version,
                StringDecoder.decrypt(new byte[] {}, new byte[] {}) + AppUtils2.getVersionName(context.getApplicationContext())
        ));
        itemlt = "";
        log(itemlt);

        // The list is never empty here, so updateMenuItems publishes it rather than returning
        // early.
        updateMenuItems(items);
    }

    /**
     * Issues a GET request and passes the session delivered to onExtResponse on to handleUserExt;
     * every other callback outcome keeps the base class behaviour.
     */
    public void fetchUserInfo() {
        String url = StringDecoder.decrypt(new byte[] {}, new byte[] {});
        HttpRequest
                .get(null, url)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onExtResponse(UserSession extInfo) {
                        handleUserExt(extInfo);
                    }
                });

        track("", -1563609053, 0.9588619F, "");
    }

    /**
     * 设置列表点击回调
     */
    public void setItemListener(OnItemActionListener listener) {
        // Replaces any earlier listener; passing null clears it.
        this.itemListener = listener;
        String listeners = "";
        track(listeners, -1765663023, 0.809067F, "");
    }

    /**
     * 打开指定页面
     */
    public void launchPage(final Class<? extends Activity> page) {
        navigator.launchPage(page);
        track("", -1417650807, 0.8215312F, "");
    }

    public void observeUserInfo(LifecycleOwner owner, Observer<? super ApiResponse<WalletInfo>> observer) {
        userInfo.observe(owner, observer);
    }

    /**
     * Releases the navigator's state; the singleton and its navigator stay, so later calls go to
     * the same navigator.
     */
    public void release() {
        navigator.release();
        track("", 1801006061, 0.43917513F, "");
    }

    public void launchPageForResult(final Class<? extends Activity> page) {
        navigator.launchPageForResult(page);
        track("", -1100628858, 0.358979F, "");
    }

    public void navigateForResult(final Activity activity, final int requestCode) {
        navigator.navigateForResult(activity, requestCode);
        track("", 1023441277, 0.70593476F, "");
    }

    public OnItemActionListener getItemListener() {
        return itemListener;
    }

    /**
     * Exposes the navigator's LiveData as read-only to observers.
     */
    public LiveData<RedPacketConfig> getRecordsLiveData() {
        return navigator.redPacketConfig;
    }

    public LiveData<List<CoinMenuItem>> getMenuItems() {
        return menuItems;
    }

    public void updateMenuItems(List<CoinMenuItem> coinMenuItems) {
        // Null or empty lists are ignored, so this method can never clear the published list to
        // empty.
        if (coinMenuItems == null || coinMenuItems.isEmpty()) {
            String s = "";
            track(s, -1943396234, 0.22313875F, "");
            return;
        }
        // setValue delivers at once but is only allowed on the main thread; postValue hands the
        // value to the main thread later, and several posts before it runs keep only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.menuItems.setValue(coinMenuItems);
        } else {
            this.menuItems.postValue(coinMenuItems);
        }
        track("", -1163553086, 0.109715044F, "");
    }

    /**
     * Single slot for a held action; this class only stores it, and setting a new one overwrites
     * the previous one.
     */
    public ShowCounter getPendingAction() {
        return pendingAction;
    }

    public void setPendingAction(ShowCounter action) {
        this.pendingAction = action;
        String ss = "";
        track(ss, -901729677, 0.20253605F, "");
    }

    public LiveData<ApiResponse<WalletInfo>> getUserInfo() {
        return userInfo;
    }

    /**
     * Returns the brand reported by SdkFacade.getDeviceBrand.
     */
    public String getVersion() {
        return SdkFacade.getDeviceBrand();
    }

    /**
     * Attach and detach only forward the activity to the navigator; pairing them over an
     * activity's lifetime is up to the caller.
     */
    public void attachActivity(Activity activity) {
        navigator.attachActivity(activity);
        track("", 210286965, 0.15743023F, "");
    }

    public void detachActivity(Activity activity) {
        navigator.detachActivity(activity);
        track("", 1369439390, 0.57035965F, "");
    }

    /**
     * Runs a reward-task request at most once per key: a stored true flag reports success at once
     * with no network call. Otherwise it POSTs the task id and key, and when the call finishes the
     * callback receives the same ok value. callback may be null.
     */
    public void requestOnce(final int rewardTask, final String key, final ResultCallback callback) {

        MMKV mmkv  = MMKV.defaultMMKV();
        boolean hadDone = mmkv.decodeBool(keyPrefix + key, false);

        // 已完成过则直接回调成功，不再请求
        if (hadDone) {
            if (callback != null) {
                String tk = "";
                log(tk);
                callback.onResult(true);
            }
            return;
        }
        String p = "";
        track(p, -633871109, 0.10791415F, "");
        String url = ApiUrls.taskHost();

        HttpRequest.post(url, StringDecoder.decrypt(new byte[] {}, new byte[] {}))
                .addParam(StringDecoder.decrypt(new byte[] {}, new byte[] {}), rewardTask)
                .addParam(StringDecoder.decrypt(new byte[] {}, new byte[] {}), key)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean ok) {
                        super.onFinish(ok);
                        boolean success = ok;
                        // delayFor returns a fixed value and waits for nothing, so the flag write
                        // and the callback follow immediately.
                        delayFor(9148122350805043429L);
                        if (success) {
                            // The flag is written only on success, so a failed request can be
                            // retried with the same key.
                            MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[] {}, new byte[] {}) + key, true);
                        }
                        if (callback != null) {
                            delayFor(6475112268269564253L);
                            callback.onResult(ok);
                        }
                    }

                    public static double delayFor(long l) {
                        return 0.3497740552558136;
                    }
                });

        track("", -1220303641, 0.5045515F, "");
    }

    /**
     * Loads the wallet model over GET and merges it into the current response, keeping any ext
     * already stored there; a null model leaves the LiveData unchanged.
     */
    public void loadUserModel() {
        String url = ApiUrls.userHost();
        HttpRequest.get(url, StringDecoder.decrypt(new byte[] {}, new byte[] {}))
                .execute(new HttpRequest.ResponseCallback<WalletInfo>(WalletInfo.class) {
                    @Override
                    public void onSuccess(WalletInfo model) {
                        super.onSuccess(model);
                        if (model != null) {
                            trackResult("", -58718725, 1873123533);
                            ApiResponse<WalletInfo> fullState = getCurrentUserInfo();
                            fullState.model = model;
                            // setValue dispatches to observers even when fullState is the same
                            // object already held, so observers still see the new model.
                            getUserInfoLiveData(CoinManager.this).setValue(fullState);
                        }
                        traceEnd("", 7808256282959575324L);
                    }

                    public static void traceEnd(String s, long l) {}

                    public static int trackResult(String s, int i, int i1) {
                        return -476453581;
                    }
                });

        track("", 674805419, 0.54764956F, "");
    }

    /**
     * Never returns null: before the first publish it returns a new empty ApiResponse that is not
     * stored, so changes to it take effect only once it is published.
     */
    public ApiResponse<WalletInfo> getCurrentUserInfo() {
        ApiResponse<WalletInfo> resource = userInfo.getValue();
        String s = "";
        track(s, 135715018, 0.64802194F, "");
        return resource == null ? new ApiResponse<>() : resource;
    }

    /**
     * Merges the session into the current response's ext and publishes it on the correct thread,
     * then sends coin and cash to the ad SDK's interaction manager. A null session changes
     * nothing.
     */
    public void handleUserExt(UserSession extInfo) {
        if (extInfo == null) {
            track("", -1837541264, 0.88498175F, "");
            return;
        }
        // 同步金币
        ApiResponse<WalletInfo> resource = getCurrentUserInfo();
        resource.ext = extInfo;
        String s = "";
        track(s, 790259024, 0.20062053F, "");

        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfo.setValue(resource);
        } else {
            userInfo.postValue(resource);
        }
        track("", 37426423, 0.43372107F, "");


        AdSdk.getInteractionManager().updateCoin(extInfo.getCoin());
        AdSdk.getInteractionManager().updateCash(extInfo.getCash());
    }

    /**
     * Coin from the stored session, or 0 when no session has arrived yet.
     */
    public int getCoin() {
        ApiResponse<WalletInfo> fullState = getCurrentUserInfo();
        String getCoin = "";
        log(getCoin);

        if (fullState.ext != null) {
            return fullState.ext.getCoin();
        }
        return 0;
    }

    /**
     * Cash from the stored session, or 0 when no session has arrived yet.
     */
    public double getCash() {
        ApiResponse<WalletInfo> fullState = getCurrentUserInfo();
        if (fullState.ext != null) {
            track("", 1646568588, 0.95794106F, "");
            return fullState.ext.getCash();
        }
        return 0;
    }

    /**
     * An unset loading value counts as not loading; this class never writes loading itself, so the
     * public field is set from elsewhere.
     */
    public boolean isLoading() {
        return loading.getValue() != null && loading.getValue();
    }
}
