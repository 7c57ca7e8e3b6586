package host.app.main.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import ad.views.PagerTabLayout;

import app.reward.AdGateActivity;
import app.config4.StringDecoder;
import app.splash2.PushManager;
import client.ui.home.base.page.BaseMainActivityListener;

import module.SdkRegistry;

import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * The main screen with bottom tabs. On create it opens the splash over itself; when the splash has gone it
 * builds the tabs ({@link #initTabs}), shows the page ({@link #showMainPage}, {@link #setupPage}) and runs
 * the subclass's pending task. If the user left the splash without agreeing to the privacy terms, the app closes.
 */
public abstract class BaseMainActivity extends AdGateActivity implements BaseMainActivityListener {
    private static final int REQUEST_SPLASH = 71;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The splash broadcasts its close action when the user declines the privacy terms: the app closes. */
    private final BroadcastReceiver splashClosed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabLayout = new PagerTabLayout(this);
        tabLayout.setVisibility(View.INVISIBLE);
        setContentView(tabLayout);
        // The page's switchTab calls reach the tabs through BottomTabManager.
        BottomTabManager.getInstance().getTabValue().observe(this, this::switchToTab);
        IntentFilter closeFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(splashClosed, closeFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(splashClosed, closeFilter);
        }
        prepareContent();
        initView();
        initData();
        startActivityForResult(new Intent(this, PushManager.getInstance().getSplashConfig().getSplashActivity()),
                REQUEST_SPLASH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SPLASH) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        initTabs(SdkRegistry.getInstance().getCurrentIndex());
        showMainPage();
        setupPage();
        Runnable pending = getPendingRunnable();
        if (pending != null) {
            postTask(pending);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        unregisterReceiver(splashClosed);
        super.onDestroy();
    }

    public void initTabs(int position) {
        tabLayout.initModules(this);
        if (position > 0 && position < tabLayout.getPageSize() && position != tabLayout.getCurPageIndex()) {
            tabLayout.setCurPage(position);
        }
    }

    @Override
    public void refreshTabs() {
        // setData starts again from the registry's default tab; the user's tab stays chosen.
        int current = tabLayout.getCurPageIndex();
        tabLayout.getBottomTabView().setData(SdkRegistry.getInstance().getModules());
        tabLayout.setCurPage(current);
    }

    public void postTask(Runnable task) {
        handler.post(task);
    }

    public void showMainPage() {
        tabLayout.setVisibility(View.VISIBLE);
    }

    public void setupPage() {
    }

    public Runnable getPendingRunnable() {
        return null;
    }

    public void prepareContent() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /** Focus changes reported by the interstitial ad adapter. */
    public void onFocusChanged2(boolean hasFocus) {
    }

    /** Results reported by the result callback adapter. */
    public void onPageVisibility(boolean flag, boolean ok) {
    }

    /** Responses reported by the video ad adapter. */
    public void onStatusUpdate(boolean success, String message) {
    }
}
