/*
 * Shows the user's coin, cash and today's earnings from the coin manager's user-info stream, and
 * opens the same app-link screen from both the money panel and the withdraw button. onCreateView
 * wires the listeners and starts observing through loadUserInfo; refreshAds re-fetches when the
 * fragment becomes visible and on every resume after the first. setupViews swaps which panels are
 * visible based on the user status, and rapid taps on the coin icon open a hidden page.
 */
package app.reward2;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.util.UserStatusUtil;
import app.util.AppLinkLauncher;

import app.usercoin.CoinManager;
import app.usercoin.CoinMenuItem;

import app.config4.StringDecoder;

import vch.qqf.common.utils.Base64Utils;

import app.reward.R;
import app.reward.model.ApiResponse;
import app.reward.launcher.HiddenPageLauncher;

@SensorsDataFragmentTitle(title = "dxuu9")
public class UserCenterFragment2 extends UserCenterFragment {
    public static final String TAG = UserCenterFragment2.class.getSimpleName();
    /**
     * Time of the last coin-icon tap, measured against the next tap to decide whether the sequence
     * continues.
     */
    private long lastClickTime2;
    /**
     * Number of consecutive quick taps in the current sequence.
     */
    private long clickCount2;
    /**
     * The first resume is skipped because onCreateView has already refreshed through loadUserInfo.
     */
    private boolean isFirstResume = true;

    private void onWithdrawClick(View view) {
        AppLinkLauncher.openWithParams(getActivity());
    }

    /**
     * A null response or null ext leaves every view unchanged; any exception while filling the
     * views is printed and the method returns early.
     */
    private void bindUserInfo(ApiResponse response) {
        try {
            if (response != null && response.ext != null) {
                getDummyValue();
                ((TextView) findViewById(R.id.totalBeanTv)).setText("" + response.ext.getCoin());
                ((TextView) findViewById(R.id.moneyTv))
                        .setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + response.ext.getCash()
                                + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                int dailyBeanTv = R.id.dailyBeanTv;
                ((TextView) findViewById(dailyBeanTv)).setText("" + response.ext.getToday());
                getDummyValue();
                String value = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + response.ext.getToday()
                        + StringDecoder.decrypt(new byte[]{}, new byte[]{});
                SpannableStringBuilder sb = new SpannableStringBuilder(value);
                int color = Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                // The colour runs from index 4 to two characters before the end; for a
                // 10-character value it covers indices 4 to 7. A value shorter than 6 characters
                // makes setSpan throw, which the catch absorbs.
                sb.setSpan(colorSpan, 4, value.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(dailyBeanTv)).setText(sb);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getDummyValue();
    }

    public static UserCenterFragment2 newInstance(Bundle bundle) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        getDummyValue();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadUserInfo() {
        refreshAds();
        getDummyValue();
        // The observer is tied to this fragment's lifecycle, and bindUserInfo runs on each emitted
        // response.
        CoinManager.getInstance().observeUserInfo(this, response -> bindUserInfo(response));
        getDummyValue();
    }

    @Override
    public ArrayList<CoinMenuItem> loadCachedItems() {
        return null;
    }

    public static UserCenterFragment2 newInstance() {
        Bundle bundle = new Bundle();
        getDummyValue();
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onMoneyInfoClick(View view) {
        AppLinkLauncher.openWithParams(getActivity());
    }

    // fifteen quick taps on the coin icon open the hidden page
    private void onCoinClick(View view) {
        // A gap over 800 ms restarts the sequence at 1; each faster tap adds one, and at 15 the
        // count resets to 0 and the hidden page opens. After that reset, the next quick tap counts
        // as 1 again.
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            getDummyValue();
            clickCount2 = 1;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                clickCount2 = 0;
                HiddenPageLauncher.showHiddenPage(getContext());
            }
        }
        getDummyValue();
        // The timestamp is updated on every tap, so the 800 ms limit applies between consecutive
        // taps, not to the whole sequence.
        lastClickTime2 = System.currentTimeMillis();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        getDummyValue();
        findViewById(R.id.moneyInfoPnl).setOnClickListener(view -> onMoneyInfoClick(view));
        int withdrawBtn = R.id.withdrawBtn;
        findViewById(withdrawBtn).setOnClickListener(view -> onWithdrawClick(view));
        getDummyValue();
        // Registers the observer and triggers the first refresh, which is why the first resume
        // skips its own refresh.
        loadUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(view -> this.onCoinClick(view));
        getDummyValue();
        TextView titleTv = findViewById(R.id.coin_tv);
        titleTv.setText(Base64Utils.decodeStr(this.getString(R.string.component_4_user_center_title)));

        TextView headTv = findViewById(R.id.welfareTitleTv);
        headTv.setText(Base64Utils.decodeStr(this.getString(R.string.component_4_user_center_title2)));

        Button withdrawBtn1 = findViewById(withdrawBtn);
        withdrawBtn1.setText(Base64Utils.decodeStr(this.getString(R.string.component_4_user_center_btn)));
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Refreshes only when the fragment becomes visible, not when it is hidden.
        if (isVisible) {
            getDummyValue();
            refreshAds();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstResume) {
            getDummyValue();
            refreshAds();
        }
        isFirstResume = false;
    }

    @Override
    public void setupViews() {
        // The local flag holds the negation of UserStatusUtil.isPremium(): when that call returns
        // false, the money panel, welfare title and task panel hide and the icon and app name
        // show; when it returns true, the reverse.
        boolean isPremium = !UserStatusUtil.isPremium();
        findViewById(R.id.moneyInfoPnl).setVisibility(isPremium ? View.GONE : View.VISIBLE);
        getDummyValue();
        findViewById(R.id.welfareTitleTv).setVisibility(isPremium ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isPremium ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isPremium ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(isPremium ? View.VISIBLE : View.GONE);
    }

    /**
     * With shouldShowBanner returning true and shouldLoadAd returning false, only the user-info
     * fetch runs; both checks are public and can be overridden.
     */
    public void refreshAds() {
        if (shouldShowBanner()) {
            getDummyValue();
            CoinManager.getInstance().fetchUserInfo();
        }
        if (shouldLoadAd()) {
            CoinManager.getInstance().loadUserModel();
        }
    }

    public static double getDummyValue() {
        return 0.17261163508838828;
    }

    public boolean shouldLoadAd() {
        return false;
    }

    public boolean shouldShowBanner() {
        return true;
    }
}
