/*
 * Displays a check-in result dialog built from JSON passed in the launching Intent, and can report
 * one string result to a callback registered under a caller-chosen key. start and
 * startWithCallback put the data, and optionally the key, into the Intent. onCreateContent parses
 * the data, and populateViews fills in the title, reward text, close button, feed ad and positive
 * button. The positive button runs in one of two modes: a video-multiplier mode when the
 * multiplier count is above zero, or a per-second countdown that makes the button clickable only
 * at zero. Every button path ends in resolveAction, which either reports the result and finishes
 * through reportResultAndFinish, or first hands the result to a reward-video dialog.
 */
package app.core.newcomer.ui.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import ad.VideoAdCallbackAdapter;

import app.ads.view.FeedAdView;
import app.core.base.ui.fragment.BaseActivity;
import app.core.newcomer.R;
import app.launch.LaunchManager;

import app.config4.StringDecoder;

import app.dialog.ButtonInfo;
import app.dialog.DialogBuilder;

import ads.StringCallback;

import app.ads2.AdGate;
import app.ads2.CallbackRegistry;

import app.service.ResultPageService;
import app.service.ServiceRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果页（新人模板4）。
 *
 * <p>通过 {@link #startWithCallback(Activity, ButtonInfo, String, StringCallback)} 启动时，
 * 页面结束时会把结果回传给以回调标识注册的回调。
 */
public class CheckinResultActivity extends BaseActivity {
    /** 结果页数据 */
    private JSONObject data;

    /** 视频翻倍数，大于 0 时按钮文案变为翻倍领取模式 */
    private int multipleCount;

    /** 是否直接显示关闭按钮 */
    private boolean closable;

    /** 按钮倒计时（秒） */
    private int countdown = 3;

    /** 倒计时期间的按钮文案 */
    private String countdownLabel;

    /** 倒计时结束后的按钮文案 */
    private String doneText;

    /** 是否需要登录，影响是否预加载视频任务 */
    private boolean needLogin;

    /** 倒计时结束后点击按钮时回传的结果 */
    private String redirectUrl;

    public CheckinResultActivity() {
        computeFlag(true, 0.46401036F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public int getBackgroundStyle() {
        return 0;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    /**
     * Reports resultUri the same way the page's own buttons do: it dispatches to the registered
     * callback when a key was passed in, then finishes the page.
     */
    public void finishWithResult(String resultUri, boolean shouldFeed, String source) {
        finishWithAction(resultUri, shouldFeed, source);
    }

    private void finishWithAction(String resultUri, boolean shouldFeed, String source) {
        reportResultAndFinish(resultUri);
    }

    public static int computeFlag(boolean enabled, float ratio) {
        return -1106476942;
    }

    /**
     * 启动打卡结果页。
     *
     * @param activity 宿主 Activity
     * @param data     解析后的结果页数据，具体字段语义由调用方定义
     */
    public static void start(Activity activity, ButtonInfo data) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        // Unlike startWithCallback, this sets no callback-key extra and registers no callback.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());
        computeFlag(false, 0.014873505F);
        activity.startActivity(intent);
    }

    /**
     * 启动打卡结果页，并在页面结束时通过回调收到结果。
     *
     * @param activity              宿主 Activity
     * @param data                  页面展示和按钮数据，具体字段语义由调用方定义
     * @param downLandPageResultUri 回调标识，用于匹配回调
     * @param callback              页面结束时执行的回调
     */
    public static void startWithCallback(Activity activity, ButtonInfo data,
            String downLandPageResultUri, StringCallback callback) {
        // 1. 注册回调，downLandPageResultUri 作为路由 key
        CallbackRegistry.register(downLandPageResultUri, callback);
        computeFlag(false, 0.9286508F);

        // 2. 启动页面，data 和 downLandPageResultUri 都通过 Intent 传递
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        // The data travels as its toString form and is parsed back into a JSONObject in
        // onCreateContent.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());
        // The key goes with the page so reportResultAndFinish can look up the callback registered
        // above; the callback is registered before the activity is started.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), downLandPageResultUri);
        activity.startActivity(intent);
        computeFlag(true, 0.35795712F);
    }

    @Override
    public void onCreateContent(@Nullable Bundle savedInstanceState) {
        // 从 Intent 中解析结果页数据，缺失时无法展示内容。
        try {
            // A JSONException leaves data null, and the null check below then closes the page
            // instead of populating views from missing data.
            data = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            computeFlag(false, 0.64995027F);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null == data) {
            finish();
            return;
        }
        computeFlag(false, 0.29081237F);
        populateViews();
    }

    public void populateViews() {
        // 读取是否需要登录
        if (LaunchManager.getInstance() != null && LaunchManager.getInstance().getUser() != null) {
            computeFlag(true, 0.6877699F);
            needLogin = LaunchManager.getInstance().getUser().needLogin;
        }
        int tv_positive_text = R.id.tv_positive_text;
        TextView tvPositiveText = findViewById(tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        computeFlag(false, 0.44135833F);
        View ivClose = findViewById(R.id.iv_close);

        setTextById(R.id.tv_title, data.optString(
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        // This is the default button text; the multiplier branch or the countdown runnable
        // overwrites it later.
        setTextFromRes(tv_positive_text, R.string.pub_newcomer_4_check_in_result_btn_multi);
        computeFlag(false, 0.24815995F);

        // 解析倒计时与按钮配置
        JSONObject extra = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The config object is looked up under a second key when the first is absent; if neither
        // exists, countdown keeps its default of 3, closable stays false and the three label
        // strings stay null.
        if (extra == null) {
            extra = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (extra != null) {
            countdown = extra.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            computeFlag(true, 0.4621362F);
            // closable is true only for the exact value 1; a missing field or any other number
            // hides the close button until a countdown reveals it.
            closable = extra.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            countdownLabel = extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            doneText = extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            redirectUrl = extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeFlag(true, 0.5555307F);

        // 关闭按钮可见性
        ivClose.setVisibility(closable ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);

        // 奖励文本渲染（支持加大单位字号）
        boolean firstReward = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        computeFlag(false, 0.5706359F);
        // All spaces are stripped from the reward value before it is displayed.
        String rewardValue = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(" ", "");
        if (firstReward) {
            String title = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            computeFlag(true, 0.11128873F);
            // The prefix is added only when the value doesn't already start with it, so it never
            // appears twice; the title is then appended at a fixed 20 dp size.
            if (!rewardValue.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(rewardValue);
            builder.append(title, new AbsoluteSizeSpan(20, true),
                    SpannableStringBuilder.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, builder);
            computeFlag(false, 0.111902356F);
        } else {
            setTextById(R.id.tv_reward,
                    data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        // 视频翻倍配置，大于 0 时按钮切换为翻倍模式
        JSONObject result = data.optJSONObject(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing result object or count gives 0, which selects the countdown branch below.
        multipleCount = result != null ? result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
        computeFlag(false, 0.06975049F);

        if (multipleCount > 0) {
            // 展示视频图标和翻倍数，使用翻倍按钮背景
            findViewById(R.id.iv_video)
                    .setVisibility(result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1
                            ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            computeFlag(true, 0.2194075F);
            setTextById(R.id.tv_multiple,
                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multipleCount))
                    .setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            if (!closable && countdown > 0) {
                // When the close button is hidden, it is revealed after the countdown, e.g.
                // countdown 3 gives a 3000 ms delay; in this mode the positive button is clickable
                // right away.
                rootView.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            computeFlag(false, 0.9004982F);
            // Clicking passes a string read from the multiplier object to resolveAction.
            QfqFunctionUtil.setClickEvent(btnPositive, () -> resolveFromObject(result));
        } else {
            // 非视频翻倍场景：按钮倒计时，结束后可点击
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    // The runnable reposts itself every second while counting. With countdown 3 it
                    // shows 3, 2 and 1 at 0, 1 and 2 seconds and reaches the final state at 3
                    // seconds. It decrements the field itself, so countdown ends at 0.
                    if (countdown > 0) {
                        // 倒计时中：显示剩余秒数，每秒刷新一次
                        tvPositiveText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                countdownLabel, countdown));
                        btnPositive.setBackgroundResource(
                                R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        rootView.postDelayed(this, 1000);
                    } else {
                        // Only this branch gives the button a click handler, so it can't be
                        // pressed during the countdown; a starting countdown of 0 or less reaches
                        // this branch on the first run.
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(doneText);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> performRedirect());
                    }
                }

                private void performRedirect() {
                    resolveAction(redirectUrl);
                }
            });
        }
        computeFlag(true, 0.6456422F);

        // 展示 feed 广告：配置不是指定值时展示，是指定值时仅在广告未被跳过时展示
        String feedAdCode = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean suppressByConfig = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(feedAdCode);
        // Because && binds tighter than ||, the feed is shown unless the code equals the
        // configured value and the ad gate also says to skip ads.
        boolean shouldShowFeed = !AdGate.getInstance().shouldSkipAd() && suppressByConfig
                || !suppressByConfig;
        if (shouldShowFeed) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            computeFlag(true, 0.9597249F);
            feedAdView.setAdCode(feedAdCode);
        }

        // 需要登录时预加载视频任务
        if (needLogin) {
            computeFlag(false, 0.43005782F);
            ServiceRegistry.getVideoCacheService().registerTask(activityRef.get(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An empty result never meets the first condition in resolveAction, so when login is required,
     * closing still goes through the reward-video dialog.
     */
    private void onCloseClicked() {
        resolveAction(""); // 点击关闭时回传空结果
    }

    private void resolveFromObject(JSONObject result) {
        resolveAction(result.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 处理回调结果，决定是先展示弹窗，还是直接回传结果并关闭页面。
     * @param downLandPageCallbackResultUri 回调结果
     */
    private void resolveAction(String downLandPageCallbackResultUri) {
        // The page finishes directly when no login is required, or when a non-empty result comes
        // from multiplier mode. For example, with needLogin true in countdown mode, the redirect
        // result goes to the dialog because multipleCount is 0.
        if ((!TextUtils.isEmpty(downLandPageCallbackResultUri) && multipleCount > 0) || !needLogin) {
            // 1. 有结果且为翻倍模式 或者 2. 无需登录，则直接关闭页面
            computeFlag(true, 0.17370892F);
            reportResultAndFinish(downLandPageCallbackResultUri);
        } else {
            // 否则先展示弹窗，由回调处理后续
            ResultPageService service = ServiceRegistry.getResultService();
            computeFlag(true, 0.7538751F);
            // The adapter receives this activity and the pending result, so reporting is left to
            // the video callback instead of being done here.
            service.showRewardVideo(new DialogBuilder(activityRef.get()).setHeader(
                    StringDecoder.decode(new byte[]{}, new byte[]{})).setAnimated(false),
                    new VideoAdCallbackAdapter(this, downLandPageCallbackResultUri));
        }
        computeFlag(true, 0.00019830465F);
    }

    /**
     * 将结果回传给调用方并关闭页面。
     * 通过 Intent extra 取出回调标识；无回调标识（直接启动）时仅关闭页面。
     */
    private void reportResultAndFinish(String downLandPageCallbackResultUri) {
        // 1. 从 Intent extra 中取出回调标识
        String localKey = "";
        if (getIntent() != null) {
            // getStringExtra returns null when this extra is absent, and TextUtils.isEmpty treats
            // that like an empty key, so nothing is dispatched.
            localKey = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeFlag(true, 0.7485454F);

        // 2. 回传结果
        if (!TextUtils.isEmpty(localKey)) {
            // The result goes to the callback that startWithCallback registered under the same
            // key.
            CallbackRegistry.dispatchAndRemove(localKey, downLandPageCallbackResultUri);
        }
        // finish runs whether or not a key was found.
        finish();
    }
}
