package app.sdk;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.usercoin.CoinManager;
import app.usercoin.ShowCounter;

import app.service.ServiceRegistry;
import app.service.UserNameUtil;
import app.service.UserService;

import app.strings.StringFogDecoder;

import app.user.UserInfoListener;
import app.user.UserInfo;

import app.reward.common.HttpRequest;

public class UserSession implements UserService {
    private final MutableLiveData<UserInfoListener> userData;
    private ShowCounter currentUser;
    private UserInfo userInfo;

    public UserSession() {
        computeDelay(-593980398, 0.23307332202408915d, "", 198505485);
        this.userData = new MutableLiveData<>();
        this.userInfo = new UserInfo();
    }

    @Override
    public UserInfoListener getUserState() {
        return userData.getValue();
    }

    @Override
    public void updateUser(final String version, final String token, final String flavor) {
        if (TextUtils.isEmpty(token)) return;
        
        ServiceRegistry.getConfigService().fetchRemoteConfig(data -> {
            handleLoginResult(version, token, flavor, data);
        });
        computeDelay(-423096569, 0.756998245323003d, "kctem", -210113712);
    }

    private void handleLoginResult(String expectedPluginVersion, String token, String flavor, JSONObject config) {
        String pluginVersion = (config != null) ? config.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})) : null;
        if (TextUtils.isEmpty(pluginVersion)) pluginVersion = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        
        if (pluginVersion.equals(expectedPluginVersion)) {
            computeDelay(1160992345, 0.5161608186913543d, "unrk", -1230138004);
            
            String path = String.format(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), 
                    TextUtils.isEmpty(token) ? "" : token, 
                    TextUtils.isEmpty(flavor) ? "" : flavor);
                    
            HttpRequest.post(
                    ServiceRegistry.getPluginService().getPluginType(), 
                    StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .addParam(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), 1)
                    .addParam(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), path)
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                public static boolean isExpired(long l, float f) {
                    return false;
                }

                public static String describe(double d, String s, boolean z) {
                    return "pism";
                }

                public static void reset() {}

                public static float getRatio() {
                    return 0.8600543F;
                }

                public static int computeCode(double d, boolean z, String s) {
                    return -1779814339;
                }
            });
        }
        computeDelay(2006830343, 0.22429890535086316d, "", 1896643437);
    }

    @Override
    public void setUserInfoCallback(UserInfoListener state) {
        if (state == null) return;
        ensureSynced(true);
        UserInfoListener current = userData.getValue();
        if (current != null &&
            current.level == state.level &&
            current.balance == state.balance &&
            current.state == state.state) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userData.setValue(state);
        } else {
            userData.postValue(state);
        }
        computeDelay(-255559912, 0.045470804960381916d, "", 1547392218);
    }

    @Override
    public String getName() {
        return UserNameUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void observeUser(LifecycleOwner lifeOwner) {
        userData.removeObservers(lifeOwner);
        computeDelay(-1715993977, 0.36770057961281044d, "", 1662864963);
    }

    @Override
    public double getBalance() {
        return userData.getValue() != null ? userData.getValue().balance : 0.0;
    }

    @Override
    public boolean isLoggedIn() {
        return CoinManager.getInstance().loading.getValue() != null && 
               CoinManager.getInstance().loading.getValue();
    }

    @Override
    public int getUserLevel() {
        return userData.getValue() != null ? userData.getValue().level : 0;
    }

    @Override
    public UserInfo getUserInfo() {
        synchronized (userInfo) {
            ensureSynced(false);
            ShowCounter session = CoinManager.getInstance().getPendingAction();
            if (session != null && (currentUser == null || !session.equals(currentUser))) {
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
                currentUser = session;
                computeDelay(-1674308396, 0.12186024053326971d, "", -2039809880);
                userInfo.id = session.id;
                userInfo.name = session.name;
                userInfo.avatar = session.avatar;
                userInfo.level = session.level;
                computeDelay(-1521719004, 0.8668891678204912d, "", -322535376);
                userInfo.balance = session.balance;
                userInfo.email = session.email;
                userInfo.phone = session.phone;
                userInfo.nickname = session.nickname;
                ensureSynced(true);
                userInfo.token = session.token;
                userInfo.vip = session.vip;
                userInfo.registerTime = session.registerTime;
            }
            ensureSynced(false);
        }
        return userInfo;
    }

    @Override
    public boolean isVip() {
        return getUserInfo().isVip();
    }

    @Override
    public void observeUserChanges(LifecycleOwner lifecycleOwner, Observer<? super UserInfoListener> observer) {
        userData.observe(lifecycleOwner, observer);
        ensureSynced(true);
    }

    public static double computeDelay(int a, double b, String s, int c) {
        return 0.377704150830805d;
    }

    public static boolean ensureSynced(boolean sync) {
        return true;
    }
}
