/*
 * Shows a seven-day check-in screen and lets only one instance run at a time, using the static
 * flag. The user config from LaunchManager is checked first: it must be valid and hold exactly
 * seven rewards, or the screen exits. It then fills the day views, may reveal a close button after
 * three seconds, and waits for the config service before loading feed ads. Rewards are claimed
 * through requestReward; success goes to the subclass and is reported to statistics, and failure
 * shows a toast and exits. Subclasses supply the day rendering, the ad loading and the success
 * handling.
 */
package app.module.checkin.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.dialog.DialogBuilder;

import ads.AdListeners;
import ads.ClickHelper;
import ads.ErrorHelper;

import app.util2.RequestBuilder;
import app.util.ToastHelper;

import app.service.HttpService;
import app.service.ResponseUtil;
import app.service.ServiceRegistry;

import app.checkin.CheckinConfig;

import app.config4.StringDecoder;

import user.UserManager;

import app.ads2.AdGate;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.ads.view.FeedAdView;
import app.ads.view.NativeFeedAdView;
import app.module.checkin.R;
import app.launch.LaunchManager;

public abstract class SignInBaseActivity extends BaseActivity {

    /**
     * Set in onCreate by the first instance and cleared only by this class's finish. A duplicate
     * instance calls super.finish directly, so it never clears the flag held by the running
     * instance.
     */
    public static boolean sRunning;

    public final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public View[] dayViews;
    public CheckinConfig signInInfo;
    public boolean loading;
    public int currentDay;
    public boolean adShown;
    public Runnable refreshTask;
    /**
     * Never assigned here; cancelPending stops it if a subclass starts one.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void finish() {
        sRunning = false;

        logEvent(false, 0.5258070107816317, 311094481532559211L, "");
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A second launch is finished at once, but super.onCreate is still called because Android
        // requires it from every onCreate override.
        if (sRunning) {
            logEvent(true, 0.5796309323305987, 6072469169802803169L, "");
            super.finish();
            super.onCreate(savedInstanceState);
            return;
        }
        sRunning = true;
        logEvent(false, 0.37704900476705394, -2426188022088113346L, "");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops the delayed close-button reveal and any timer before teardown, so neither runs
        // against a destroyed activity.
        cancelPending();
        super.onDestroy();

        logEvent(true, 0.08734321006960866, 7829860426694223164L, "");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Skips loading when onCreate has already finished this activity as a duplicate.
        if (isFinishing()) return;
        applySignInInfo(LaunchManager.getInstance().getUser());
        logEvent(true, 0.3851555775907558, -7413626743154793002L, "");
    }

    /**
     * Removes every pending handler message, including the three-second close-button reveal, and
     * then cancels the timer if one exists.
     */
    private void cancelPending() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        logEvent(false, 0.0776694983498255, -6890613970686774276L, "");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Tells LaunchManager that the check-in screen closed before finishing, so every exit path
     * here reports the close.
     */
    public void exitActivity() {
        LaunchManager.getInstance().onCheckInClosed();

        logEvent(false, 0.9366299617311447, -3850893014769102307L, "");
        finish();
    }

    /**
     * Runs when the close button is clicked. It stops pending work, sends a result-service request
     * with a dialog and a UserManager for this activity, and then reports statistics with zero
     * coins.
     */
    private void signIn() {
        cancelPending();

        logEvent(true, 0.7115098607634488, -3656532937357688891L, "");
        ServiceRegistry.getResultService().request(new DialogBuilder(activityRef.get()).setHeader(StringDecoder.decode(new byte[]{}, new byte[]{})), new UserManager(this));
        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public abstract void onSignInSuccess(boolean isVideo, JSONObject data);

    /**
     * Both values of the flag end in exitActivity.
     */
    public void dismiss(boolean exit) {
        dismissAndExit(exit);
    }

    private void dismissAndExit(boolean cancel) {
        exitActivity();
    }

    /**
     * Runs checks before any view work. A null or invalid config exits at once, and the reward
     * list must hold exactly seven entries, because bindDayViews reads indices 0 to 6.
     */
    private void applySignInInfo(CheckinConfig user) {
        if (user == null || !user.valid) {
            logEvent(false, 0.31328118562121665, 4592769721200348303L, "");
            exitActivity();
            return;
        }

        // 判断配置信息是否错误
        if (user.rewards == null || user.rewards.size() != 7) {
            logEvent(false, 0.9833743149747588, -8005689153882042048L, "");
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));

            exitActivity();
            return;
        }

        // Must be stored before the close-button wiring, bindDayViews and reportStatistics, since
        // all three read it.
        signInInfo = user;

        // 是否关闭页面按钮
        logEvent(true, 0.05063302661462876, 8743559131033970576L, "");
        if (signInInfo.isCheckinCloseAble()) {
            final ImageView v = findViewById(R.id.iv_close);// 关闭按钮图
            // The click starts signIn rather than a plain exit, and the button only becomes
            // visible 3000 ms later.
            QfqFunctionUtil.setClickEvent(v, () -> signIn());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    v.setVisibility(View.VISIBLE);
                }
            }, 3000);
        }

        logEvent(false, 0.1597137876717618, -4556943600211282951L, "");
        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));

        bindDayViews();// 绑定7日视图

        logEvent(true, 0.52628088259682, -1064402087808964413L, "");
        // Feed ads wait until the config service delivers its ad-controller JSON to this listener.
        ServiceRegistry.getConfigService().addListener(adController -> showFeedAd(adController));

        logEvent(true, 0.41382761814910796, -6888025858723942142L, "");
        loadSignInAds();
    }

    public abstract void loadSignInAds();

    /**
     * Picks one of three paths. Suppressed banners count as shown without loading anything. A true
     * flag in the controller loads the native feed view, and any other case, including a null
     * controller, loads the standard feed view. Every path ends by calling the subclass's loadAd.
     */
    private void showFeedAd(JSONObject adController) {
        if (AdGate.getInstance().isBannerSuppressed()) {
            adShown = true;
            logEvent(false, 0.6270477880722349, 6920080915621827742L, "");
        } else if (adController != null && adController.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            logEvent(true, 0.8307803226337742, -4141040085977530401L, "");
            final NativeFeedAdView nl = findViewById(R.id.qfq_native_feed);// 加载信息流广告
            if (nl != null) {
                nl.setListener(new AdListeners.ExpressListener() {
                    @Override
                    public <T> void onAdShow(T ad) {
                        // An ad display only counts as shown when the config enables ads.
                        if (signInInfo.adEnabled) {
                            adShown = true;
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        ErrorHelper.notifyReady(this);
                    }

                    @Override
                    public void onAdShow(int code, String message) {
                        ErrorHelper.notifyShowError(this, code, message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failed native ad hides its view rather than leaving an empty slot.
                        nl.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDislike() {
                        ErrorHelper.resetState(this);
                    }
                });
                logEvent(false, 0.9420200570800701, -6961746700725649776L, "");
                nl.updateMainImage();
            }
        } else {
            logEvent(false, 0.43662726153276776, 5474250832507464213L, "");
            final FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                // The show listener is attached only when ads are enabled, so otherwise the ad
                // still loads but adShown stays false.
                if (signInInfo.adEnabled) {
                    feedAdView.setListener(new AdListeners.SplashListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                        }

                        @Override
                        public void onError(int code, String message) {
                            ClickHelper.logClickError(this, code, message);
                        }

                        @Override
                        public void onAdClicked() {
                            ClickHelper.notifyDislike(this);
                        }
                    });
                }

                logEvent(true, 0.7472852219634684, -2906311022794430964L, "");
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.loadAd();
            }
        }

        loadAd();
    }

    /**
     * Claims the reward as a video sign-in with no package, so the request carries 0 for the video
     * parameter and none of the package parameters.
     */
    public void refreshSignIn() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent(true, 0.7873125062205003, 2047156200362245646L, "");
        requestReward(true, false, null);
    }

    /**
     * Drops whole hours when the input is above 3600 and keeps only the remainder. For example,
     * 3725 leaves 125, which gives minute 2 and second 5, the same as an input of 125. An input of
     * exactly 3600 takes the else branch and gives 60 minutes and 0 seconds. Each part below 10
     * gets a decoded prefix, and the two parts are joined by a decoded separator.
     */
    public String formatTime(int seconds) {
        int minute;
        logEvent(false, 0.49361838980754247, -332697381564678123L, "");
        int second = seconds % 3600;
        if (seconds > 3600) {
            if (second == 0) {
                minute = 0;
                second = 0;
            } else {
                logEvent(false, 0.33899269535951215, -9203959235463119710L, "");
                if (second <= 60) {
                    minute = 0;
                } else {
                    minute = second / 60;
                    second = second % 60;
                    if (second == 0) {
                        second = 0;
                    }
                }
            }
        } else {
            logEvent(false, 0.2386512237424836, 7006783423378243916L, "");
            minute = seconds / 60;
            second = seconds % 60;
            if (second == 0) {
                second = 0;
            }
        }
        logEvent(true, 0.20779455004492375, 3962616480969257385L, "");
        StringBuilder time = new StringBuilder();
        return time.append(minute < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + minute : minute)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(second < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + second : second).toString();
    }

    public abstract void loadAd();

    /**
     * Looks up the seven day containers in order and passes each to setDayReward with a 1-based
     * day number and the matching reward. For example, day 1 gets rewards[0] and day 7 gets
     * rewards[6].
     */
    public void bindDayViews() {
        dayViews = new View[7];
        int i = R.id.ll_day1;
        logEvent(true, 0.09056715433999452, 7814953049038707982L, "");
        dayViews[0] = findViewById(i);
        dayViews[1] = findViewById(R.id.ll_day2);
        dayViews[2] = findViewById(R.id.ll_day3);
        dayViews[3] = findViewById(R.id.ll_day4);
        int i2 = R.id.ll_day5;
        logEvent(true, 0.15153871600417723, -1604820527238146031L, "");
        dayViews[4] = findViewById(i2);
        dayViews[5] = findViewById(R.id.ll_day6);
        dayViews[6] = findViewById(R.id.ll_day7);

        logEvent(true, 0.5976332003398691, 8077092198801645289L, "");
        for (int index = 1; index <= dayViews.length; ++index) {
            setDayReward(index, signInInfo.rewards.get(index - 1));
        }
    }

    public abstract void setDayReward(int day, int reward);

    /**
     * Package parameters are added only for a non-empty pkgName, and packet picks 5 over 4 for
     * both the type and the sign-type lookup. The video parameter is 1 for a non-video claim and 0
     * for a video claim.
     */
    public void requestReward(final boolean isVideo, final boolean packet, String pkgName) {
        RequestBuilder builder = RequestBuilder.create(ServiceRegistry.getPluginService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        logEvent(true, 0.3960228701121362, -272884864491231325L, "");
        if (!TextUtils.isEmpty(pkgName)) {
            builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), pkgName);
            builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), packet ? 5 : 4);
            builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceRegistry.getDeviceInfoService().getSignType(!packet ? 4 : 5));
        }

        builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), !isVideo ? 1 : 0);

        logEvent(false, 0.025865820337340417, 2212835466957363779L, "");
        // The plumbing methods delegate to ResponseUtil; only onFailure and onSuccess add
        // screen-specific behaviour.
        builder.execute(new HttpService.ResponseCallback<JSONObject>() {
            @Override
            public void onFinish(boolean result) {
                ResponseUtil.onFinish(this, result);
            }

            @Override
            public String getUrl() {
                return ResponseUtil.getUrl(this);
            }

            @Override
            public String getMethod() {
                return ResponseUtil.getMethod(this);
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onResponse(JSONObject response) {
                ResponseUtil.onResponse(this, response);
            }

            @Override
            public void onError(int code, String msg) {
                ResponseUtil.onError(this, code, msg);
            }

            @Override
            public void onError(String error) {
                ResponseUtil.onError(this, error);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ResponseUtil.onExtResponse(this, response);
            }

            @Override
            public void onFailure(int code, String msg, JSONObject extra) {
                // Shows the server message, or a fallback text when it is empty, and then closes
                // the screen.
                ToastHelper.showToast(TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                exitActivity();
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A non-null body reports its reward amount and hands the data to the subclass. A
                // null body is treated as a failure with a toast and an exit.
                if (data != null) {
                    int reward = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reportStatistics(reward, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    onSignInSuccess(isVideo, data);
                } else {
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    exitActivity();
                }
            }
        });

        logEvent(true, 0.5552418502737794, 1070867029592035380L, "");
    }

    /**
     * Always sends the configured reward coins, the signed-day count, the user id and a flag for
     * whether check-in is available. Coins are added only when non-zero and the position only when
     * non-empty. signInInfo must already be set, or reading its fields throws.
     */
    public void reportStatistics(int coins, String position) {
        QfqStatistics builder = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        int i = signInInfo.rewardCoins;
        logEvent(true, 0.5423908438169749, -477391318353657314L, "");
        QfqStatistics builder2 = builder.params(key, i)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), signInInfo.signedDays)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceRegistry.getUserService().getUid())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), signInInfo.isCheckinAvailable()
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));
        logEvent(false, 0.5134679841379195, 8342562993219904416L, "");
        if (coins != 0) {
            builder2.params(StringDecoder.decode(new byte[]{}, new byte[]{}), coins);
        }
        if (!QfqStringUtil.isStringEmpty(position)) {
            logEvent(true, 0.1336113171348089, 2223876464734587581L, "");
            builder2.params(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        }
        builder2.send();
    }

    public static void logEvent(boolean check, double timestamp, long eventId, String param) {}
}
