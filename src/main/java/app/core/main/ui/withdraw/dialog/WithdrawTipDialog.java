/*
 * Activity shown in dialog style that asks the user to confirm an account verification step before
 * a withdrawal. start puts a channel and a callback key into the Intent and stores the callback in
 * a static map. initView reads both back, styles the message and button per channel, and shows a
 * privacy checkbox row only for the default channel or a silent login config. Confirm checks that
 * box, picks a status code, hands it to the auth service and finishes. Cancel reports false.
 * onDestroy drops the map entry, and the back key is blocked, so a button must be used.
 */
package app.core.main.ui.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.strings.StringFogDecoder;
import app.util.ToastHelper;
import app.util.AppLinkLauncher;
import app.util2.ChannelHelper;
import app.service.ServiceRegistry;
import app.sdk.login.LoginManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.main.R;

public class WithdrawTipDialog extends BaseActivity {
    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean track(float value, double amount, long first, long second) {
        return false;
    }

    /**
     * Ignores its arguments and always returns an empty string.
     */
    public static String marker(double value, boolean flag) {
        return "";
    }

    private CheckBox privacyCheckBox;
    private String channel;

    private String callbackKey;

    private ResultCallback callback;

    /**
     * Shared by all instances: start writes to it and initView reads from it. Because it is
     * static, an entry stays until onDestroy removes it.
     */
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();

    /**
     * The first callback stored under a key wins. A later call with the same key is dropped rather
     * than replacing it.
     */
    public static void registerCallback(String callbackKey, ResultCallback callback) {
        if (!callbacks.containsKey(callbackKey)) {
            track(0.4529038F, 0.9683392444872334, -2049506975771833665L, -7306730168578396449L);
            callbacks.put(callbackKey, callback);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            marker(0.033821310359334666, false);
            callbackKey = getIntent().getStringExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            channel = getIntent().getStringExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            // With no matching entry, including when start got a null callback and put no key,
            // callback stays null and confirm and cancel report nothing.
            if (callbacks.containsKey(callbackKey)) {
                callback = callbacks.get(callbackKey);
            }
            StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
            String s = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + callbackKey;
        }

        marker(0.22655400657969071, false);

        // A null or empty channel is replaced with a decoded default, so the later channel.equals
        // calls cannot throw.
        if (TextUtils.isEmpty(channel)) {
            channel = StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        LinearLayout ll_positive = findViewById(R.id.btn_positive);

        // One decoded channel value gets the alternate text, button background and icon. Every
        // other channel gets the second set.
        if (channel.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            setTextById(R.id.tv_message, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            track(0.63401854F, 0.08111203074056461, 7874863664142829600L, -988261706463185320L);
            setTextById(R.id.tv_btn, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            ll_positive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
        } else {
            marker(0.9440120801457145, false);
            setTextById(R.id.tv_message, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            setTextById(R.id.tv_btn, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            ll_positive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
        }

        track(0.25190228F, 0.4025119074686865, 6186431492721121804L, -597494295906124994L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onConfirmClick());
        track(0.4388464F, 0.11059467542775236, -4744077604678330248L, -8368859108397566530L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onCancelClick());
        track(0.55407405F, 0.3377968778846304, 3930602500727140223L, 6076279226208057242L);

        // Outside the default channel with a non-silent config, the method returns before
        // privacyCheckBox is assigned. It stays null, and onConfirmClick skips the checkbox test.
        if (!ChannelHelper.isDefaultChannel(getApplicationContext()) && !LoginManager.getInstance().getConfig().isSilent()) {
            track(0.6967427F, 0.9857092353096518, -7120744469186838297L, -4827885237017738902L);
            return;
        }
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        // Chooses between two selector drawables by comparing the channel with a decoded constant.
        int drawableId = StringFogDecoder.decrypt(new byte[]{}, new byte[]{})
                .equals(channel) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector
                : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector;
        privacyCheckBox.setButtonDrawable(drawableId);
        marker(0.2939156592789445, true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> openPrivacyPolicy());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> openUserAgreement());
        findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        track(0.6967427F, 0.9857092353096518, -7120744469186838297L, -4827885237017738902L);
    }

    private void onConfirmClick() {
        boolean isDefaultChannel = ChannelHelper.isDefaultChannel(getApplicationContext());
        // Starts at 2 and is changed below only for channels other than the first decoded value.
        int identifyAccountStatus = 2;
        if (!isDefaultChannel) {
            marker(0.4912059440072194, true);
        }
        // Mirrors the condition under which initView set up the checkbox. The null test still
        // guards the case where initView returned early.
        if (isDefaultChannel
                || LoginManager.getInstance().getConfig().isSilent()) {

            // 协议选中判断
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastHelper.show(getApplicationContext(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }

        marker(0.8558762653388716, true);

        // the first channel keeps the default status and shows no toast
        if (!channel.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            // Example: a channel equal to this second value sends status 10, any other non-first
            // channel sends 1, and the first channel keeps 2.
            if (channel.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                marker(0.8307666907553064, true);
                identifyAccountStatus = 10;
                ToastHelper.show(getApplicationContext(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                marker(0.8899103231702491, true);
                ToastHelper.show(getApplicationContext(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
                identifyAccountStatus = 1;
            }
        }

        track(0.82191634F, 0.938622777488839, 2715789715431646680L, 518542359933992865L);
        // The result lambda captures this instance. Even after finish and onDestroy remove the map
        // entry, the callback field still holds the reference that onPickResult uses.
        ServiceRegistry.getAuthService().startVerify(
                activityRef.get(),
                identifyAccountStatus,
                (isTaobao, resultToken) -> onPickResult(isTaobao, resultToken)
        );
        finish();
        marker(0.7996910730470878, false);
    }

    /**
     * Forwards the verify result unchanged. Without a callback, nothing is reported.
     */
    private void onPickResult(boolean isTaobao, String resultToken) {
        if (callback != null) {
            callback.onResult(isTaobao, resultToken);
        }
        track(0.6344278F, 0.4571104696753635, -5030261758569526363L, -7820474562030831821L);
    }

    /**
     * Reports false with a decoded token string, then closes the screen without starting
     * verification.
     */
    private void onCancelClick() {
        if (callback != null) {
            callback.onResult(false, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        finish();
        marker(0.2602430127052926, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void onDestroy() {
        // Removes the registration so the static map no longer holds the callback once this screen
        // is destroyed.
        if (callbacks.containsKey(callbackKey)) {
            callbacks.remove(callbackKey);
        }
        marker(0.7434670644320156, false);
        super.onDestroy();
    }

    /**
     * 跳转到隐私权政策
     */
    private void openPrivacyPolicy() {
        AppLinkLauncher.openDeviceInfo(activityRef.get());
    }

    /**
     * 跳转到用户协议
     */
    private void openUserAgreement() {
        AppLinkLauncher.openSessionInfo(activityRef.get());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true. Only other keys reach the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        track(0.26134586F, 0.20496587615772865, 6875572554149179229L, 4498973743449780696L);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so a back press cannot dismiss the screen. The user must press one of the two
     * buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }

    /**
     * 启动
     */
    public static void start(Activity activity, String channel, ResultCallback callback) {
        // The key is the callback's hashCode as a string. Two callbacks with equal hash codes
        // share a key, and the second is not registered. A null callback adds no key extra.
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        track(0.96289927F, 0.9740586532540824, -8595944877810611679L, 3606818484725043541L);
        intent.putExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), channel);
        if (callback != null) {
            String callbackKey = String.valueOf(callback.hashCode());
            intent.putExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), callbackKey);
            marker(0.26741363139682484, false);
            registerCallback(callbackKey, callback);
        }

        activity.startActivity(intent);
    }

    /**
     * Receives the outcome: cancel sends false with a decoded string, and confirm passes through
     * whatever the auth service returns.
     */
    public interface ResultCallback {
        public abstract void onResult(boolean isTaobao, String accountId);
    }
}
