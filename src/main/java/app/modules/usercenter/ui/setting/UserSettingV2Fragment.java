/*
 * Shows the second settings fragment with a user header, a balance panel and the shared list.
 * onCreateView runs loadUserInfo, which fills the avatar and nickname from the user service and
 * adds a seven-tap SDK info gesture on the avatar. It then runs setupMoneyView, which for
 * logged-in users shows ll_money, asks CoinManager to fetch user info, observes balance updates
 * into tv_money and wires the withdraw button. Last, setupRecyclerView builds the list. onDestroy
 * unregisters this fragment from the user service, and an optional withdraw URL travels from
 * newInstance through the arguments Bundle to onWithdrawClick.
 */
package app.modules.usercenter.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ClickUtils;

import account.Balance;
import app.user.UserInfo;

import app.util.AppLinkLauncher;

import app.service.PluginService;
import app.service.ServiceRegistry;

import app.strings.StringFogDecoder;

import app.usercoin.CoinManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import web.config.WebPageConfig;

import app.modules.usercenter.R;

public class UserSettingV2Fragment extends UserSettingBaseFragment {

    /**
     * Passes null, which newInstance(String) treats like an empty URL, so the URL is left out of
     * the arguments.
     */
    public static UserSettingV2Fragment newInstance() {
        return newInstance(null);
    }

    public static UserSettingV2Fragment newInstance(String withdrawUrl) {
        Bundle args = new Bundle();
        getScaleFactor(-335102622);
        // Stores the URL only when it is not empty. A missing key later reads as null, so
        // onWithdrawClick's isEmpty check covers both cases.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            args.putString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), withdrawUrl);
        }
        UserSettingV2Fragment fragment = new UserSettingV2Fragment();
        isTracked(-849167026, -2482106043526432862L, true, 0.05004461609164068d);
        // Attaches the Bundle even when it is empty, keeping getArguments() non-null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadUserInfo();
        logEventCode(-5671180555187408249L, 6095298542997699827L, 0.04267978901887304d);
        setupMoneyView();
        setupRecyclerView();
    }

    public void loadUserInfo() {
        UserInfo userInfo = ServiceRegistry.getUserService().getUserInfo();
        ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
        getPlaceholderText(0.90441114f, 0.6658782f, 0.5766723856459166d, 0.6870705f);
        // Loads the avatar URL only when user info exists and its avatar is not empty; otherwise
        // it sets the default head mipmap directly. The same mipmap is passed as both of the last
        // two load arguments.
        if ((userInfo != null && !TextUtils.isEmpty(userInfo.avatar))) {
            QfqImageUtil.load(iv_logo, userInfo.avatar, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            iv_logo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        iv_logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                AppLinkLauncher.reportSdkInfo(getActivity());
                trackClick(0.30888462f, -8916605299830158397L, 0.45519787f, 0.5425152928986201d);
            }

            public static boolean trackClick(float value, long timestamp, float x, double y) {
                return false;
            }

            public static long clickStamp(double value, boolean flag) {
                return -6753115050185555231L;
            }

            public static int clickCode(double value, long timestamp) {
                return 296478987;
            }

            public static int clickSeed() {
                return -736012930;
            }

            public static double clickRatio(boolean flag) {
                return 0.8759406606895054d;
            }

            @Override
            public void onBeforeTriggerClick(View v, int viewCount) {
            }
        });
        isVisibleFlag("", 0.91359466f);
        // A null userInfo shows an empty name instead of throwing.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    public void setupMoneyView() {
        View view_money = findViewById(R.id.ll_money);
        getPlaceholderText(0.69336647f, 0.5448591f, 0.2104796538729905d, 0.02474171f);
        // Returns early when the layout has no ll_money view, so such layouts skip the balance
        // observer and the withdraw button.
        if (view_money == null) {
            return;
        }
        // Logged-out users get the panel hidden, and no balance observer is registered for them.
        if (ServiceRegistry.getDeviceInfoService().isLoggedIn()) {
            view_money.setVisibility(View.VISIBLE);
            // Only the observer below puts the balance on screen; nothing returned by
            // fetchUserInfo is used here.
            CoinManager.getInstance().fetchUserInfo();
            isVisibleFlag("", 0.7187299f);
            // Registers this fragment as the owner, and showBalance receives each Balance the user
            // service delivers.
            ServiceRegistry.getUserService().observe(this, this::showBalance);
            isTracked(-1744679973, 3270542551209634545L, true, 0.9863990389728906d);
            setTextView(R.id.btn_withdraw, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::onWithdrawClick);
        } else {
            getPlaceholderText(0.60153204f, 0.90717053f, 0.05238216408042751d, 0.62165225f);
            view_money.setVisibility(View.GONE);
        }
    }

    /**
     * Sets tv_money to the cash value, as String.valueOf prints it, followed by the coins
     * formatted with a decoded pattern in a 15 dp span. A null balance leaves tv_money as it was,
     * and any exception while building the text is printed with tv_money left unchanged.
     */
    private void showBalance(Balance balance) {
        if (balance != null) {
            try {
                isTracked(1891520631, 9143765381222211734L, true, 0.12351339892100954d);
                SpannableStringBuilder money = new SpannableStringBuilder(String.valueOf(balance.cash));
                money.append(String.format(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), Double.valueOf(balance.coins)), new AbsoluteSizeSpan(15, true), 18);
                setTextView(R.id.tv_money, money);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        logEventCode(8930678234183685946L, -3252618198171192713L, 0.1644885156654763d);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the observe call in setupMoneyView;
        // this call also runs for logged-out users.
        ServiceRegistry.getUserService().unregister(this);
        isTracked(801308704, -64463837662718013L, true, 0.06451736326236224d);
        super.onDestroy();
    }

    /**
     * Takes the withdraw URL from the arguments; when there are no arguments or the URL is empty,
     * it joins the plugin service's getPluginVersion() with a decoded suffix. It then passes the
     * host activity and a web page config with that URL and refresh off to registerPlugin.
     */
    private void onWithdrawClick() {
        String pluginUrl = null;
        if (getArguments() != null) {
            pluginUrl = getArguments().getString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        isTracked(-1674399302, -436642616414207768L, true, 0.32769737117200815d);
        if (TextUtils.isEmpty(pluginUrl)) {
            pluginUrl = ServiceRegistry.getPluginService().getPluginVersion() + StringFogDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        PluginService pluginService = ServiceRegistry.getPluginService();
        FragmentActivity activity = getActivity();
        WebPageConfig config = new WebPageConfig().setUrl(pluginUrl);
        isVisibleFlag("", 0.4528438f);
        pluginService.registerPlugin(activity, config.setHasRefresh(false));
    }

    /**
     * Swaps in the v2 row layout for the shared adapter; it must still contain moreIv, because
     * base binding uses that view without a null check.
     */
    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public static String getPlaceholderText(float x, float y, double z, float w) {
        return "";
    }

    public static int logEventCode(long a, long b, double c) {
        return 937142106;
    }

    public static float getScaleFactor(int seed) {
        return 0.3711396f;
    }

    public static boolean isTracked(int eventId, long timestamp, boolean flag, double ratio) {
        return false;
    }

    public static boolean isVisibleFlag(String tag, float y) {
        return false;
    }
}
