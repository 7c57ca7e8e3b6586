/*
 * Runs an abstract splash screen that gates the app on the privacy agreement, starts the login
 * SDK, shows a timed progress bar with retry, and then shows a splash ad. The path runs from
 * onCreate through initSplashViews and checkAgreement into loadSplash, which starts LoginManager.
 * applyLoadResult then feeds a success into prepareLoad and startLoading, whose ad callbacks
 * either finish the activity or open SplashCoverActivity. The fields retryCount, retryPending,
 * dataReady and animationCancelled are shared between the progress animator's end listener, the
 * retry click and the load result, and together they decide whether an animation end retries,
 * shows an error or does nothing. Subclasses supply the orientation and the onLoadFinished,
 * onSplashDisplayed and onLoginFailed hooks.
 */
package app.sdk.core.splash2.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.util.ActivityHelper;
import app.util.PrivacyHelper;
import app.util.ToastHelper;
import app.util.UserStatusUtil;

import app.session.ResultCallback;
import app.session.AuthRequest;

import app.callback.ResultForwarder;

import ad.factory.AdSession;

import app.config4.StringDecoder;

import app.AdSdkManager;

import listener.AdCallback;

import wechat.WxLoginHelper;

import user.UserInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.reward.R;
import app.sdk.login.LoginManager;
import app.splash2.PrivacyActivity;
import app.splash2.PushManager;
import app.splash2.SplashConfig;
import app.splash2.SplashCoverActivity;

public abstract class SplashActivity extends FragmentActivity {
    /**
     * Fallback length, in milliseconds, of the progress animation when the splash config gives no
     * positive load timeout.
     */
    private static final long DEFAULT_LOAD_TIMEOUT = 15 * 1000;
    /**
     * Static flag that is true between onCreate and onDestroy, so other code can check whether a
     * splash instance is alive.
     */
    public static boolean isActive;
    public final String defaultTip;
    public ViewGroup splashContainer;
    public WeakReference<FragmentActivity> activityRef;
    public String fromSource;
    public ValueAnimator progressAnimator;
    /**
     * Set only by a successful load result; when it stays false, an animation end counts as a
     * timeout and triggers a retry or the error state.
     */
    private boolean dataReady = false;
    private TextView appNameView;
    private ImageView wxLoginButton;
    // 进度相关
    private ProgressBar progressBar;
    private TextView statusText;
    private View progressContainer;// 进度+文字容器
    private ResultCallback statusListener;
    /**
     * Set by the animator's cancel callback, so the onAnimationEnd that Android also fires after
     * cancel() does not start a retry.
     */
    private boolean animationCancelled;
    private AdSession splashLoader;
    /**
     * Number of automatic retries made so far, from 0 up to the config's auto retry count; it is
     * reset to 0 when the error tip is shown.
     */
    private int retryCount = 0;
    /**
     * Set by a manual retry click so that the next loadSplash restarts the SDK even when
     * retryCount is 0.
     */
    private boolean retryPending;

    public SplashActivity() {
        defaultTip = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration comes before super.onCreate, so the helper sees this activity before any
        // fragment restoration runs.
        ActivityHelper.register(this);
        super.onCreate(savedInstanceState);
        // Re-applies the orientation returned by the subclass's abstract getRequestedOrientation
        // override.
        setRequestedOrientation(getRequestedOrientation());
        isActive = true;
        // Window features must be requested before setContentView, so this order has to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        activityRef = new WeakReference<>(this);
        initSplashViews();
        // The launch source comes from an intent extra; when it is missing or empty, a decoded
        // default is used so later equals checks never see null.
        fromSource = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (TextUtils.isEmpty(fromSource)) {
            fromSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        splashLoader = new AdSession();
        // Runs last, because checkAgreement reads activityRef and may call loadSplash, which needs
        // the views and splashLoader created above.
        checkAgreement();
    }

    @Override
    public void onDestroy() {
        // Stopping the animator here cancels it, so its end listener cannot retry or touch views
        // after the activity is destroyed.
        isActive = false;
        stopProgressAnimation();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and onBackPressed below is empty, so the user cannot leave the
        // splash with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    public void initSplashViews() {
        splashContainer = (ViewGroup) findViewById(R.id.splash_container);
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 进度条+文字
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = (ProgressBar) findViewById(R.id.pb_splash);
        statusText = (TextView) findViewById(R.id.tv_status);
        bindLoginViews();
        // 底部图标和应用名
        SplashConfig splashConfig = PushManager.getInstance().getSplashConfig();
        if (splashConfig != null) {
            ImageView splashIcon = (ImageView) findViewById(R.id.iv_icon);
            if (splashIcon != null) {
                // The bottom icon uses GONE, while the app name uses INVISIBLE so it still takes
                // up layout space.
                splashIcon.setVisibility(splashConfig.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }
            appNameView = (TextView) findViewById(R.id.tv_app_name);
            if (appNameView != null) {
                appNameView.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView splashTop = (ImageView) findViewById(R.id.iv_splash_top);
            if (splashTop != null) {
                // The top image uses the inverse of the app-name flag, so exactly one of the
                // bottom app name and the top image is visible.
                splashTop.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * Registers both ad result paths before starting an ad, because the ad call can report back
     * before this method returns.
     */
    public void startLoading() {
        PushManager.getInstance().registerCallback(new AdCallback() {
            @Override
            public void onSuccess(int i2) {
                showUserName();
                // On success the splash finishes with a fade transition.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onFailure(String s1, String s2, String s3) {
                stopProgressAnimation();
                showUserName();
            }
        });
        splashLoader.setListener(new AdSession.INotyAdLaunch2() {
            @Override
            public void onAdClosed(boolean bool) {
                // The cover activity is told whether the container's bottom padding is 0, which
                // prepareLoad clears for sources that differ from the marker value.
                SplashCoverActivity.start(activityRef.get(), fromSource, splashContainer.getPaddingBottom() == 0, bool);
            }

            @Override
            public void onAdError(String s) {
                PushManager.getInstance().reportSplashStatus(2);
            }

            @Override
            public void onAdTimeout() {
                PushManager.getInstance().reportSplashStatus(4);
            }
        });
        SplashConfig splashConfig = PushManager.getInstance().getSplashConfig();
        // The PushManager path is used when the config asks for the original splash logic or when
        // either SDK config object is present; otherwise the AdSession box path runs with the
        // PushManager splash timeout.
        if ((splashConfig != null && splashConfig.isOriginalLogicLoadSplash())
                || AdSdkManager.getInstance().getMediaConfig() != null
                || AdSdkManager.getInstance().getHuaweiSdkConfig() != null) {
            //开屏广告自定义
            PushManager.getInstance().showSplash(activityRef.get(), splashContainer, fromSource,
                    !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(fromSource));
        } else {
            //开屏广告用盒子
            splashLoader.showAd(activityRef.get(), fromSource, PushManager.getInstance().getSplashTimeout());
        }
    }

    /**
     * Subclasses return true to route a successful load through onSplashReady instead of
     * prepareLoad directly.
     */
    public boolean isDirectEntry() {
        return false;
    }

    public void checkAgreement() {
        // Loading starts only if the privacy check passes, and a statistics event is sent after
        // loadSplash has been started.
        if (PrivacyActivity.ensurePrivacyAgreed(activityRef.get())) {
            loadSplash(false);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        }
    }

    public void onSplashReady() {
        prepareLoad();
    }

    public void prepareLoad() {
        // Sources that differ from the marker value get zero container padding before the ad
        // loads.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(fromSource)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        startLoading();
    }

    /**
     * The marker source gets the progress animation and any other source gets the user-name flash.
     * The forwarding listener is added once and reused across retries. startSdk runs for a manual
     * or automatic retry, or on a first load when no login flow is under way.
     */
    public void loadSplash(boolean isRetry) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(fromSource)) {
            startProgressAnimation();
        } else {
            showUserName();
        }
        // The null check keeps retries from adding duplicate listeners to LoginManager.
        if (statusListener == null) {
            // 创建适配器，用于将登录管理器的回调转换为状态监听回调
            statusListener = new ResultForwarder(this);
            // 将适配器设置为登录管理器的监听器
            LoginManager.getInstance().addLoginListener(statusListener);
        }
        if (retryPending || retryCount > 0) {// 有重试标记或有重试次数时才做重试操作
            retryPending = false;
            LoginManager.getInstance().startSdk(getApplication());
        } else if (!LoginManager.getInstance().isInLoginFlow()) {
            LoginManager.getInstance().startSdk(getApplication());
        }
        // Called after every load attempt, retries included.
        onLoadFinished();
    }

    public abstract void onLoadFinished();

    // 创建进度动画

    private void startProgressAnimation() {
        // Cancelling the old animator fires its cancel callback, which sets animationCancelled;
        // this flag is reset after start() below.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        progressAnimator = ValueAnimator.ofInt(1, 99);//默认从1-99
        SplashConfig splashConfig = PushManager.getInstance().getSplashConfig();
        progressContainer.setVisibility(View.VISIBLE); // 启动时显示

        progressAnimator.addUpdateListener(animation -> onProgressUpdate(splashConfig, animation));

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // When a login flow is under way, the end of the animation only shows the
                // completed state and never retries.
                if (LoginManager.getInstance().isInLoginFlow()) {
                    showLoadComplete();
                    return;
                }
                if (!animationCancelled && !dataReady) {
                    // With autoRetryTimes 2, the first two timeouts set retryCount to 1 and then 2
                    // and reload; the third shows the error tip and resets the count to 0.
                    int autoRetryTimes = PushManager.getInstance().getSplashConfig().getAutoRetryTimes();
                    if (retryCount < autoRetryTimes) {
                        retryCount++;
                        loadSplash(true);
                    } else {
                        showLoadError();
                        retryCount = 0;
                    }

                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }
        });

        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        long duration =
                (splashConfig != null && splashConfig.getLoadSplashTimeout() > 0) ? splashConfig.getLoadSplashTimeout()
                        : DEFAULT_LOAD_TIMEOUT;
        progressAnimator.setDuration(duration);
        // Called before start() so the duration holds even when the system animator duration scale
        // has been changed.
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Must come after start(), because cancelling the previous animator above has already set
        // the flag to true.
        animationCancelled = false;
    }

    public String getDefaultTip() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Hides the progress container even when no animation is running, so the callers that stop the
     * animation also hide the bar.
     */
    public void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE); // 停止时隐藏
    }

    /**
     * Chooses the tip template by state: the login-flow format with the progress, the reload
     * template with retry count and progress, or the load template with progress. A config
     * template that is empty or fails to format falls back to the decoded default. For example,
     * retryCount 1 at progress 40 passes the values (1, 40).
     */
    private void onProgressUpdate(SplashConfig splashConfig, ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        String statusTip;
        if (LoginManager.getInstance().isInLoginFlow()) {
            statusTip = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);

        } else if (retryCount > 0) {
            String reloadTip = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                statusTip = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(splashConfig.getReloadSplashTips()) ? reloadTip
                                : splashConfig.getReloadSplashTips(), retryCount, progress);
            } catch (Exception ignore) {
                statusTip = String.format(Locale.getDefault(), reloadTip, retryCount, progress);
            }

        } else {
            String loadTip = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                statusTip = String.format(Locale.getDefault(),
                        TextUtils.isEmpty(splashConfig.getLoadSplashTips()) ? loadTip
                                : splashConfig.getLoadSplashTips(), progress);
            } catch (Exception ignore) {
                statusTip = String.format(Locale.getDefault(), loadTip, progress);
            }

        }
        statusText.setText(statusTip);
    }

    /**
     * Only when the session config is verbose and a user name exists, the name and user status are
     * shown in tv_user for 500 ms and then hidden.
     */
    public void showUserName() {
        AuthRequest sessionConfig = LoginManager.getInstance().getConfig();
        if (sessionConfig != null && sessionConfig.isVerbose()) {
            String userName = UserInfo.getUserName();
            if (TextUtils.isEmpty(userName)) {
                return;
            }
            TextView userView = (TextView) findViewById(R.id.tv_user);
            userView.setVisibility(View.VISIBLE);
            userView.setText(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), userName,
                    Integer.valueOf(UserStatusUtil.getStatus())));
            userView.postDelayed(() -> userView.setVisibility(View.GONE), 500L);
        }
    }

    /**
     * Public entry point for load results; the work is moved onto the UI thread because it touches
     * views.
     */
    public void onLoadResult(boolean isSuccess) {
        dispatchLoadResult(isSuccess);
    }

    private void dispatchLoadResult(boolean isSuccess) {
        runOnUiThread(() -> applyLoadResult(isSuccess));
    }

    /**
     * On success it marks the data ready, so the running animation's end no longer retries, then
     * loads the ad and binds the invite code. On failure it shows the login button only while a
     * login flow is under way. onSplashDisplayed is called in every case.
     */
    private void applyLoadResult(boolean isSuccess) {
        if (isSuccess) {
            dataReady = true;
            if (isDirectEntry()) {
                onSplashReady();
            } else {
                prepareLoad();
            }
            LoginManager.getInstance().bindInviteCode(getApplicationContext());
        } else if (wxLoginButton != null) {
            if (LoginManager.getInstance().isInLoginFlow()) {
                stopProgressAnimation();
                // The completed state is shown only when LoginManager's state is 3, the same check
                // that showLoadComplete makes itself.
                if (3 == LoginManager.getInstance().getState()) {
                    showLoadComplete();
                }

                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        onSplashDisplayed(isSuccess);
    }

    public abstract void onSplashDisplayed(boolean isSuccess);

    public abstract void onLoginFailed();

    /**
     * Stops the bar and shows the config error tip, or getDefaultTip when that is empty, and makes
     * the progress container a retry button.
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        String loadTips = PushManager.getInstance().getSplashConfig().getLoadSplashErrorTips();
        String statusTip = TextUtils.isEmpty(loadTips) ? getDefaultTip() : loadTips;
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(statusTip);
        progressContainer.setOnClickListener(v -> onRetryClick());
    }

    /**
     * Broadcasts a decoded action before finishing, so other receivers can close any splash
     * screens too.
     */
    private void closeSplash() {
        //发送广播，关闭Splash
        Intent finishIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendBroadcast(finishIntent);
        finish();
    }

    /**
     * Does nothing unless LoginManager's state is 3; otherwise it stops the animation and pins the
     * bar at 100.
     */
    private void showLoadComplete() {
        if (LoginManager.getInstance().getState() != 3) {
            return;
        }
        // 停止进度动画
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        progressBar.setProgress(100);//将进度设置到100

        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The click listener is removed first so that repeated taps cannot start overlapping loads,
     * and retryPending makes loadSplash restart the SDK.
     */
    private void onRetryClick() {
        progressContainer.setOnClickListener(null);
        retryPending = true;
        loadSplash(true);
    }

    /**
     * Wires the Wx login button and the privacy checkbox. A stored success flag marks the login
     * config ready and is removed right away, so it takes effect only once. A ready config then
     * clears the padding of the top image and the splash container.
     */
    private void bindLoginViews() {
        wxLoginButton = (ImageView) findViewById(R.id.btn_wx_login);
        boolean needPrivacy = isWxLoginEnabled();
        CheckBox privacyCheckBox = (CheckBox) findViewById(R.id.cb_privacy);
        if (needPrivacy && privacyCheckBox != null) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWxLoginClick(needPrivacy, privacyCheckBox, v));
        }

        boolean loginSuccess = QfqPreferencesUtil.getBoolean(getApplicationContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (loginSuccess) {
            LoginManager.getInstance().getConfig().setReady(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (LoginManager.getInstance().getConfig().isReady()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0,
                    0, 0);
            findViewById(R.id.splash_container)
                    .setPadding(0, 0, 0, 0);

        }
    }

    /**
     * Clicks are ignored while the state is 2. The click checks the privacy box, the WeChat app
     * id, the created API and the stored logout flag in turn, each with a statistics event, before
     * it sends the auth request and shows the progress bar.
     */
    private void onWxLoginClick(boolean needPrivacy, CheckBox privacyCheckBox, View v) {

        if (LoginManager.getInstance().getState() == 2) {
            return;
        }

        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})).send();

        if (needPrivacy && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastHelper.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }

        // State 2 is set before the checks below, so further clicks are ignored while this attempt
        // is being checked.
        LoginManager.getInstance().setState((byte) 2);
        if (TextUtils.isEmpty(LoginManager.getInstance().resolveWeChatAppId(getApplicationContext()))) {
            LoginManager.getInstance().notifyLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastHelper.show(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }

        if (WxLoginHelper.createApi(getApplicationContext(),
                LoginManager.getInstance().resolveWeChatAppId(getApplicationContext())) == null) {
            LoginManager.getInstance().notifyLoginFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }

        boolean isLogout = QfqPreferencesUtil.getBoolean(getApplicationContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (isLogout) {
            ToastHelper.show(getApplicationContext(),
                    getResources().getString(R.string.qfq_logout));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            return;
        }

        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        // The button is hidden before the auth request is sent, so it cannot be tapped a second
        // time.
        wxLoginButton.setVisibility(View.GONE);

        WxLoginHelper.sendAuthRequest(getApplicationContext(),
                LoginManager.getInstance().resolveWeChatAppId(getApplicationContext()));
        // The animator is restarted only when it is absent or stopped, so an animation already
        // running keeps its progress.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * True only when the manifest meta-data equals the decoded marker value and the login config
     * is ready.
     */
    public boolean isWxLoginEnabled() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(QfqSystemUtil.getMetaData(getApplicationContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                && LoginManager.getInstance().getConfig().isReady();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 70, RESULT_CANCELED (0) closes the splash and RESULT_OK (-1) resets the
        // privacy agreement and calls onLoginFailed; any other result code does nothing.
        if (requestCode == 70) {
            if (resultCode == 0) {
                closeSplash();
            } else if (resultCode == -1) {
                PrivacyHelper.resetAgreement(getApplication());
                onLoginFailed();
            }
        }
    }

    @Override
    public abstract int getRequestedOrientation();
}
