/*
 * Loads the signed-in member from the server, caches it as the platform session in AdSdkManager
 * and turns it into MemberInfo for AccountManager callers. loginWith, postRequest and
 * refreshAccount each build a JSON payload, or null, and hand it to fetchUser, which sends it
 * through UrlGuard and validates the reply. A valid reply is stored before the listener is told,
 * then the reward manager is enabled if it lacks permission. getAccount and logout read and clear
 * that same shared session, and saveCredentials forwards to the one registered callback.
 */
package ad.feed;

import ad.loader2.DeviceInfoUtils;
import ad.loader2.EmptyChecker;
import ad.model.MemberInfo;
import ad.model.UserInfoResult;
import ads.mediation.AccountManager;
import ads.mediation.AdSdk;
import app.AdSdkManager;
import app.crypto.StringFogHelper;
import app.report.ResultCallback;
import app.report.UrlGuard;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户会话服务，负责拉取用户信息、缓存会话并与广告 SDK 同步状态
 */
public class UserSessionService implements AccountManager {
    /**
     * Single slot: addCallback replaces any earlier callback, and saveCredentials does nothing
     * until one is set.
     */
    private AccountManager.AccountCallback callback;

    /**
     * listener must be non-null, since both outcomes call it unchecked; payload may be null, as
     * refreshAccount sends.
     */
    private void fetchUser(JSONObject payload, final AccountManager.AccountListener listener) {
        UrlGuard.getApi().sendPayload(payload, new ResultCallback() {
            @Override
            public void onError(int code, String message, String body) {
                listener.onAccountError(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSuccess(String json) {
                UserInfoResult result = EmptyChecker.fromJson(json, UserInfoResult.class);
                // A reply is rejected when it does not parse, has no model or has a non-zero
                // status; e.g. status 1 with a model still gives onAccountError and leaves the
                // cached session unchanged.
                if (result == null || result.getModel() == null || result.getStatus() != 0) {
                    listener.onAccountError(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                // Saved before onAccountLoaded so getAccount already returns the new member inside
                // that callback.
                AdSdkManager.getInstance().setPlatformSession(result);
                listener.onAccountLoaded(convertUser(UserSessionService.this, result), json);
                // Reward setup: nothing when permission is already held, otherwise
                // setEnabled(true), and reset only when that returns false.
                if (AdSdk.getRewardManager().hasPermission()) {
                    return;
                }
                if (AdSdk.getRewardManager().setEnabled(true)) {
                    return;
                }
                AdSdk.getRewardManager().reset();
            }
        });
    }

    /**
     * Needs a non-null model; fields are copied from ext and model, and the registration time
     * stays unset if the date text does not parse; a new SimpleDateFormat per call avoids sharing
     * one across threads.
     */
    private MemberInfo buildUserInfo(UserInfoResult result) {
        MemberInfo info = new MemberInfo();
        info.setCoin(result.getExt().getCoin());
        info.setId(result.getModel().getId());
        info.setNewMember(result.getModel().isNewMember());
        DateFormat dateFormat = new SimpleDateFormat(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            info.setRegistTime(dateFormat.parse(result.getModel().getTime()));
        } catch (ParseException ignored) {
        }
        return info;
    }

    public static MemberInfo convertUser(UserSessionService service, UserInfoResult result) {
        return service.buildUserInfo(result);
    }

    @Override
    public void logout() {
        // Only the cached session is cleared; the callback and the reward manager state are left
        // as they are.
        AdSdkManager.getInstance().setPlatformSession(null);
    }

    @Override
    public void saveCredentials(String username, String token) {
        if (callback != null) {
            callback.onAccountUpdate(username, token);
        }
    }

    @Override
    public void refreshAccount(AccountListener listener) {
        // Sends no payload; the reply is handled exactly like a login.
        fetchUser(null, listener);
    }

    @Override
    public MemberInfo getAccount() {
        // Rebuilds a fresh MemberInfo from the cached session on each call, returning null before
        // any successful fetch or after logout.
        if (AdSdkManager.getInstance().getPlatformSession() == null || AdSdkManager.getInstance().getPlatformSession().getModel() == null) {
            return null;
        }
        return buildUserInfo(AdSdkManager.getInstance().getPlatformSession());
    }

    @Override
    public void addCallback(AccountCallback listener) {
        this.callback = listener;
    }

    @Override
    public void loginWith(String token, final AccountListener listener) {
        // An empty token fails at once without any request.
        if (DeviceInfoUtils.isEmptyString(token)) {
            listener.onAccountError(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
            listener.onAccountError(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        fetchUser(payload, listener);
    }

    @Override
    public void postRequest(String appId, JSONObject data, final AccountListener listener) {
        // data is changed in place: appId is added to the caller's object only when non-empty,
        // then that same object is sent.
        if (data == null) {
            listener.onAccountError(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (!DeviceInfoUtils.isEmptyString(appId)) {
            try {
                data.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), appId);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onAccountError(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        fetchUser(data, listener);
    }
}
