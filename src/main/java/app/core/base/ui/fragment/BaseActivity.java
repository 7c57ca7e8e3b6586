package app.core.base.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import com.blankj.utilcode.util.BarUtils;

import java.lang.ref.WeakReference;

/**
 * description : Activity基类
 * onCreate sets the theme and window style, sets the layout from getLayoutId(), then runs the
 * set-up hook the subclass overrides. The hook stands under several names; each subclass overrides
 * one of them, and they run in the fixed order below.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Handler handler;
    public WeakReference<Activity> activityRef;
    public View rootView;
    // True while the page is not in the foreground (paused, e.g. behind an ad); work that needs the
    // page waits for onResume.
    public boolean finishing;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        int theme = firstSet(getThemeId(), getThemeResId(), getStyleRes(), getWindowStyle(), getBackgroundStyle());
        if (theme > 0) {
            setTheme(theme);
        }
        int nightMode = firstSet(getThemeMode(), getDefaultMode());
        if (nightMode != 0) {
            getDelegate().setLocalNightMode(nightMode);
        }
        if (isFullScreen() || isFullscreen() || !shouldShowStatusBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler(Looper.getMainLooper());
        int layoutId = firstSet(getLayoutId(), getContentLayoutId(), getLayoutRes());
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        ViewGroup content = findViewById(android.R.id.content);
        rootView = content.getChildCount() > 0 ? content.getChildAt(0) : content;
        applyDefaults();

        initView(savedInstanceState);
        onInit(savedInstanceState);
        onPageCreate(savedInstanceState);
        initData(savedInstanceState);
        onActivityCreate(savedInstanceState);
        initialize(savedInstanceState);
        onSetup(savedInstanceState);
        afterCreate(savedInstanceState);
        initActivity(savedInstanceState);
        onCreateContent(savedInstanceState);
        onCreateView(savedInstanceState);
        initViews(savedInstanceState);
    }

    private static int firstSet(int... values) {
        for (int value : values) {
            if (value != 0) {
                return value;
            }
        }
        return 0;
    }

    /**
     * Applies the style hooks: status bar colour and icons, window background and animations,
     * dialog-style closing and the action bar.
     */
    public void applyDefaults() {
        if (isImmersive() || isImmersiveMode() || useTransparentStatusBar() || isStatusBarTransparent()) {
            BarUtils.transparentStatusBar(this);
        } else {
            getWindow().setStatusBarColor(getStatusBarColor());
        }
        BarUtils.setStatusBarLightMode(this, isLightStatusBar());
        if (getBackgroundColor() != 0) {
            getWindow().getDecorView().setBackgroundColor(getBackgroundColor());
        }
        if (getAnimStyle() != 0) {
            getWindow().setWindowAnimations(getAnimStyle());
        }
        if (isFitsSystemWindows() && rootView != null) {
            rootView.setFitsSystemWindows(true);
        }
        if (isDialogStyle()) {
            setFinishOnTouchOutside(isCancelable());
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (!shouldShowActionBar() || !hasToolbar()) {
                actionBar.hide();
            }
            actionBar.setDisplayShowTitleEnabled(isTitleVisible() && shouldShowTitle());
            actionBar.setDisplayHomeAsUpEnabled(isBackEnabled());
            if (getBackIconRes() != 0) {
                actionBar.setHomeAsUpIndicator(getBackIconRes());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        int menuId = firstSet(getMenuResId(), getMenuId(), getMenuRes());
        if (menuId != 0) {
            getMenuInflater().inflate(menuId, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // A screen that handles the back key itself keeps it from closing the page here.
        if (isHandleBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        if (!isAnimated() || !shouldAnimate()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    // ---- layout ----
    public int getLayoutId() {
        return 0;
    }

    public int getContentLayoutId() {
        return 0;
    }

    public int getLayoutRes() {
        return 0;
    }

    // ---- set-up hooks, run after the layout is set ----
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void onInit(@Nullable Bundle savedInstanceState) {
    }

    public void onPageCreate(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void onActivityCreate(@Nullable Bundle savedInstanceState) {
    }

    public void initialize(@Nullable Bundle savedInstanceState) {
    }

    public void onSetup(@Nullable Bundle savedInstanceState) {
    }

    public void afterCreate(@Nullable Bundle savedInstanceState) {
    }

    public void initActivity(@Nullable Bundle savedInstanceState) {
    }

    public void onCreateContent(@Nullable Bundle savedInstanceState) {
    }

    public void onCreateView(@Nullable Bundle savedInstanceState) {
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    // ---- style hooks ----
    public int getThemeId() {
        return 0;
    }

    public int getThemeResId() {
        return 0;
    }

    public int getStyleRes() {
        return 0;
    }

    public int getWindowStyle() {
        return 0;
    }

    public int getBackgroundStyle() {
        return 0;
    }

    public int getThemeMode() {
        return 0;
    }

    public int getDefaultMode() {
        return 0;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isFullscreen() {
        return false;
    }

    public boolean shouldShowStatusBar() {
        return true;
    }

    public int getStatusBarColor() {
        return getWindow().getStatusBarColor();
    }

    public boolean isLightStatusBar() {
        return ColorUtils.calculateLuminance(getStatusBarColor()) > 0.5;
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean isImmersiveMode() {
        return false;
    }

    public boolean useTransparentStatusBar() {
        return false;
    }

    public boolean isStatusBarTransparent() {
        return false;
    }

    public int getBackgroundColor() {
        return 0;
    }

    public int getBackgroundMode() {
        return 0;
    }

    public int getBarMode() {
        return 0;
    }

    public int getAnimStyle() {
        return 0;
    }

    public boolean isAnimated() {
        return true;
    }

    public boolean shouldAnimate() {
        return true;
    }

    public boolean isFitsSystemWindows() {
        return false;
    }

    public boolean isDialogStyle() {
        return false;
    }

    public boolean isCancelable() {
        return true;
    }

    public boolean hasToolbar() {
        return true;
    }

    public boolean shouldShowActionBar() {
        return true;
    }

    public boolean isTitleVisible() {
        return true;
    }

    public boolean shouldShowTitle() {
        return true;
    }

    public boolean isBackEnabled() {
        return false;
    }

    public int getBackIconRes() {
        return 0;
    }

    public int getMenuResId() {
        return 0;
    }

    public int getMenuId() {
        return 0;
    }

    public int getMenuRes() {
        return 0;
    }

    public boolean isHandleBack() {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean needLogin() {
        return false;
    }

    public boolean isAdEnabled() {
        return true;
    }

    public boolean showRefreshing() {
        return false;
    }

    public int getCloseDelay() {
        return 0;
    }

    @Override
    protected void onResume() {
        finishing = false;
        super.onResume();
    }

    @Override
    protected void onPause() {
        finishing = true;
        super.onPause();
    }

    /**
     * The key this page registers its result callbacks under.
     */
    public String getSourcePage() {
        return getClass().getName();
    }

    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public TextView setTextFromRes(@IdRes int id, @StringRes int resId) {
        return setTextById(id, getString(resId));
    }

    public TextView setSpannableText(@IdRes int id, CharSequence text) {
        return setTextById(id, text);
    }

    public TextView setText(@IdRes int id, CharSequence text) {
        return setTextById(id, text);
    }

    public TextView setUpView(@IdRes int id, CharSequence text) {
        return setTextById(id, text);
    }

    public TextView setTextRes(@IdRes int id, @StringRes int resId) {
        return setTextFromRes(id, resId);
    }

    public TextView setTextResource(@IdRes int id, @StringRes int resId) {
        return setTextFromRes(id, resId);
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }
}
