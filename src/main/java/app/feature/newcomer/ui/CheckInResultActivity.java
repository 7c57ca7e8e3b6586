/*
 * Shows the result screen after a check-in: it reads an amount, a multiplier and a video key from
 * the launching Intent, shows amount, unit, user points and the multiplier, and lets the user
 * either claim a multiplied reward through an ad or leave. start() writes the three extras that
 * initView reads back. initView needs the current check-in config from LaunchManager and finishes
 * at once when there is none. When the multiplier is above zero, the action button loads a reward
 * ad whose success routes post the video key to the server in submitCheckIn. A positive amount in
 * the response opens CheckInResultActivity2. The exit and failure paths call releaseCheckInSession
 * so LaunchManager is told the check-in has closed.
 */
package app.feature.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import ads.AdListeners;

import app.ads2.AdGate;
import app.checkin.CheckinConfig;
import app.service.HttpService;
import app.service.ServiceRegistry;
import util.AdvertModel;
import app.util2.RequestBuilder;

import app.config4.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.module.newcomer.R;
import app.launch.LaunchManager;

public class CheckInResultActivity extends BaseActivity {

    /**
     * Set once in initView from LaunchManager. getRewardType and sendStatistics read its fields
     * without a null check, so they depend on initView having passed its null check first.
     */
    private CheckinConfig checkInInfo;


    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public boolean isTitleVisible() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getMenuId() {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        checkInInfo = LaunchManager.getInstance().getUser();
        bindEffectCache(7169112909086965113L);
        // With no config the screen closes before any view is bound, so none of the later click
        // handlers that read checkInInfo can be reached.
        if (null == checkInInfo) {
            finish();
            return;
        }
        emptyLabel();
        int titleId = R.id.tv_title;
        setTextRes(titleId, R.string.pub_newcomer_4_check_in_result_tips);

        boolean adIgnored = checkInInfo.isCheckVideoUnset() || AdGate.getInstance().isAdIgnored();

        emptyLabel();
        //金额
        int money = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        //倍率
        int multiple = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        String videoKey = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setUpView(titleId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        stepFactor();

        String moneyDisplay, unitDisplay;
        // Amounts above 10000 are divided by 10000 as a float and formatted with one pattern,
        // while the rest keep the integer value and a second pattern; for example 25000 becomes
        // 2.5f, and exactly 10000 stays in the integer branch.
        if (money > 10000) {
            moneyDisplay = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money / 10000f);
            unitDisplay = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            stepFactor();
            moneyDisplay = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money);
            unitDisplay = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setUpView(R.id.tv_money, moneyDisplay);
        bindEffectCache(-8225244054040899137L);
        setUpView(R.id.tv_unit, unitDisplay);

        //积分
        int point = ServiceRegistry.getUserService().getUserPoints();
        double ratio = ServiceRegistry.getUserService().getUserRatio();
        setUpView(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), point, ratio));

        // The extra counts the added times, so the label shows multiple + 1; for example a
        // multiple of 1 displays 2. An ad is also requested right away through showAdByType.
        if (multiple > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            tvMultiple.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            runtimeTrackVisit(true, 0.39308935F, 0.3110285818664602, -1352101645);
            AdGate.getInstance().showAdByType(activityRef.get(), getRewardType(), getSceneCode(), getAdUnitId(), getPlacementId());
        }

        emptyLabel();
        ImageView btnAction = findViewById(R.id.btn_action);

        // The button image and the click action both depend on multiple > 0. The lambda captures
        // multiple, videoKey and money as they were read from the Intent.
        btnAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> playRewardVideo(multiple, videoKey, money));
        AdGate.getInstance().showSplash(activityRef.get());


        stepFactor();
        final ImageView ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::exitPage);
        stepFactor();
        // The close button only becomes visible after 1000 ms, so the page cannot be dismissed at
        // once.
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000L);
    }

    /**
     * The session is released before finish() so LaunchManager learns the check-in closed even
     * when no reward is claimed.
     */
    private void exitPage() {
        releaseCheckInSession();
        stepFactor();
        finish();
    }

    private String getPlacementId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdUnitId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getSceneCode() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 when AdGate reports ads are ignored, otherwise the reward type from the check-in
     * config.
     */
    private int getRewardType() {
        return AdGate.getInstance().isAdIgnored() ? -1 : checkInInfo.rewardType;
    }


    /**
     * With a multiplier, three callbacks can lead to requestCheckIn: the load Runnable through
     * showVideoAd, the reward listener's onResponse, and the interstitial's onClose. Statistics
     * with the amount are sent as soon as loading starts, not after the ad result. Without a
     * multiplier, statistics are sent with 0, which sendStatistics leaves out of the event, and
     * the page closes.
     */
    private void playRewardVideo(int multiple, String videoKey, int money) {

        if (multiple > 0) {
            runtimeTrackVisit(false, 0.75748354F, 0.4804234442222647, -484436060);
            AdGate.getInstance().loadAdByTypeDefault(activityRef.get(), getRewardType(), getSceneCode(), getAdUnitId(), getPlacementId(), () -> {
                showVideoAd(videoKey);
            }, new AdListeners.RewardVideoListener() {
                @Override
                public void onResponse(boolean success, String code) {
                    requestCheckIn(success, code, videoKey);
                    markVideoResponse(true, 0.06839693267662961);
                }

                @Override
                public void onVideoShow(String code) {
                    AdGate.getInstance().showFeedAd(activityRef.get());
                }

                public static void markVideoResponse(boolean flag, double weight) {
                }
            }, new AdListeners.InterstitialListener() {
                @Override
                public void onAdShow() {
                    AdGate.getInstance().showFeedAd(activityRef.get());
                    checkState(4585230857568788167L);
                }

                @Override
                public void onClose(boolean v) {
                    requestCheckIn(v, null, videoKey);
                    checkState(-7163361441538184838L);
                }

                public static long defaultDelay() {
                    return -2364257033422855654L;
                }

                public static boolean checkState(long seed) {
                    return false;
                }
            });
            sendStatistics(money, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            releaseCheckInSession();
            runtimeTrackVisit(false, 0.5271909F, 0.2510196958078239, 1805885398);
            finish();
        }
    }

    /**
     * This route always reports success, so the server request is sent with a null code.
     */
    private void showVideoAd(String videoKey) {
        AdGate.getInstance().showFeedAd(activityRef.get());
        runtimeTrackVisit(false, 0.6423604F, 0.7440688689812607, -1506799606);
        requestCheckIn(true, null, videoKey);
    }


    /**
     * On failure only a toast is shown. The session is not released and the page stays open, so
     * the user can tap again.
     */
    private void requestCheckIn(boolean success, String code, String videoKey) {
        if (success) {
            stepFactor();
            submitCheckIn(videoKey);
        } else {
            AdvertModel.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //广告播放成功给服务器发送确认请求
    private void submitCheckIn(String videoKey) {
        // The request uses the plugin service's context rather than this activity, and the video
        // key is its only added parameter.
        RequestBuilder builder = RequestBuilder.create(ServiceRegistry.getPluginService().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String paramKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        runtimeTrackVisit(false, 0.19529688F, 0.848267519468094, 282250714);

        builder.addParam(paramKey, videoKey).execute(new HttpService.ResponseCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFinish(boolean success) {
                // Closes this screen when the request completes, regardless of the outcome passed
                // in.
                finish();
                computeRatio(0.8056904F, 1309612536);
            }

            @Override
            public void onSuccess(JSONObject object) {
                // A null response object gives 0, which takes the toast-and-release branch below.
                int money = null != object ? object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                if (money > 0) {
                    computeRatio(0.31604177F, -674403534);
                    String moneyDisplay;
                    String unitDisplay;

                    // This uses the same 10000 split and patterns as initView, applied to the
                    // amount the server returned.
                    if (money > 10000) {
                        moneyDisplay = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money / 10000f);
                        unitDisplay = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        computeRatio(0.49703062F, 1449850092);
                        moneyDisplay = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money);
                        unitDisplay = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    // The formatted strings are handed to the second result screen. Unlike the
                    // zero-amount branch, this path does not call releaseCheckInSession.
                    CheckInResultActivity2.launchWithExtras(activityRef.get(), moneyDisplay, unitDisplay);
                    scaleValue(0.26462913F);
                } else {
                    AdvertModel.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    releaseCheckInSession();
                }
                computeRatio(0.22006452F, 496346388);
            }

            @Override
            public void onFail(int code, String msg, JSONObject extResponse) {
                // Shows the server's message as given and releases the session so LaunchManager is
                // not left waiting.
                AdvertModel.showToast(msg);
                releaseCheckInSession();
                blendFactor(0.4406581947576279, 0.9261583108644021, "");
            }

            public static long scaleValue(float value) {
                return 5154964273365542528L;
            }

            public static double computeRatio(float value, int seed) {
                return 0.8791674534011098;
            }

            public static String formatEmpty(double first, long seed, float scale, double second) {
                return "";
            }

            public static float blendFactor(double first, double second, String label) {
                return 0.106224775F;
            }
        });

        runtimeTrackVisit(true, 0.58941305F, 0.9930186162895343, -875331695);
    }

    /**
     * Each exit path that ends the check-in goes through here.
     */
    private void releaseCheckInSession() {
        LaunchManager.getInstance().onCheckInClosed();
        stepFactor();
    }

    /**
     * 发送统计
     */
    private void sendStatistics(int money, String code) {

        // Builds one event from the config's video type and scale, the current user points and an
        // availability flag chosen from two decoded values.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stepFactor();
        statistics = statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInInfo.videoType)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInInfo.scale)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceRegistry.getUserService().getUserPoints())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkInInfo.isCheckinAvailable() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})
                );

        runtimeTrackVisit(false, 0.5956264F, 0.03456271166186975, -604877024);

        // The amount is added only when it is non-zero, so the no-multiplier path sends no amount.
        // The code is added only when it is not empty.
        if (money != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), money);
        }
        if (!QfqStringUtil.isStringEmpty(code)) {
            emptyLabel();
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        }

        //发送统计
        statistics.send();
    }

    /**
     * This is the entry point for the screen. The three extras written here are the ones initView
     * reads back, and money defaults to 0 there when absent.
     */
    public static void start(Activity activity, int money, int multiple, String videoKey) {
        Intent intent = new Intent(activity, CheckInResultActivity.class);
        String moneyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        bindEffectCache(-3122256119952555635L);
        activity.startActivity(intent.putExtra(moneyKey, money)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), multiple)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), videoKey));
    }

    public static String emptyLabel() {
        return "";
    }

    public static long runtimeTrackVisit(boolean flag, float ratio, double weight, int seed) {
        return -3598396752440389472L;
    }

    public static float stepFactor() {
        return 0.8537974F;
    }

    public static long bindEffectCache(final long seed) {
        return 1413743169688487325L;
    }


}
