/*
 * Shows a check-in red packet screen built from the coin manager's current records, then plays a
 * reward video and posts the check-in to the server. onCreate renders the streak text, wires the
 * open button and schedules an automatic open 1.5 seconds later, and both routes pass through a
 * 2-second throttle into openPacket. A successful video response hands its data string to
 * requestCheckIn, whose response reports a status and shows a follow-up ad before the screen
 * closes; a failed video response closes the screen at once. The static isOpening flag and the
 * handler's pending callbacks tie these steps together.
 */
package app.reward2;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.util.ActivityHelper;
import app.util.VideoCacheManager;

import app.usercoin.AppContextProvider;

import app.config4.StringDecoder;

import app.util.ToastHelper;

import app.ad.VideoShowCallback;
import app.ad.AdRequest;
import app.ad.AdReportData;
import app.ad.EventTracker;

import ads.reward.SdkFacade;

import app.usercoin.CoinManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.reward.R;
import app.reward.common.HttpRequest;
import ads.display.AdDisplayHelper;
import app.reward.model.RedPacketConfig;

public class CheckInPacketActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance; set true in onCreate before the config check and
     * cleared only in the video callback's onResponse.
     */
    public static boolean isOpening;
    /**
     * Created in the constructor on the constructing thread's looper; its only job is the delayed
     * auto-open, which openPacket and onDestroy both cancel.
     */
    private Handler handler;

    public CheckInPacketActivity() {
        calcWeight(true, 0.599904422148909);
        handler = new Handler();
    }

    /**
     * Builds one statistics event and sends it; the status parameter is added only when non-zero
     * and the message only when non-empty, so status 0 with an empty message sends the event with
     * neither.
     */
    private void reportStatus(int status, String errorMsg) {
        QfqStatistics stats = QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (status != 0) {
            calcWeight(false, 0.5915083309476763);
            stats.params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), status);
        }
        if (!QfqStringUtil.isStringEmpty(errorMsg)) {
            stats.params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), errorMsg);
        }
        calcWeight(false, 0.9782279315798537);
        stats.send();
    }

    /**
     * Static bridge so the anonymous video callback can reach the private requestCheckIn.
     */
    public static void startRequest(CheckInPacketActivity activity, String str) {
        activity.requestCheckIn(str);
    }

    private void openPacket() {
        // Dropping the pending auto-open here means a tap that arrives first is not followed by a
        // second open when the 1.5-second post fires.
        handler.removeCallbacksAndMessages(null);
        computeRatio(0.7240571617155894, -902353348, 1302699456);
        // The video is requested with looping off, so it plays once before the callback reports a
        // result.
        AdDisplayHelper.loadRewardVideo(this, new AdRequest()
                .setTitle(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .setLooping(false), new VideoShowCallback() {
            public static boolean flagDone(boolean in) {
                return true;
            }

            public static long trackEvent(boolean a, boolean v, long ts, long tid) {
                return 25589698604338916L;
            }

            @Override
            public void onVideoShow() {
                // If the video is not cached yet, caching starts now so a later open can use it.
                boolean loaded = VideoCacheManager.isVideoCached(CheckInPacketActivity.this, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (!loaded) {
                    trackEvent(false, false, 567100760573822786L, -4495113149131870435L);
                    VideoCacheManager.cacheVideo(CheckInPacketActivity.this, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoSkip() {
                EventTracker.registerListener(this);
            }

            @Override
            public void onResponse(boolean success, String data) {
                // Success forwards the response data to the server check-in; failure closes the
                // screen with no request. isOpening is cleared on both branches.
                if (success) {
                    trackEvent(true, false, 1777887236505293251L, 8047622234062835837L);
                    startRequest(CheckInPacketActivity.this, data);
                } else {
                    CheckInPacketActivity.this.finish();
                }
                CheckInPacketActivity.isOpening = false;
                flagDone(true);
            }
        });
        computeRatio(0.982539099505265, 2124351535, -572641139);
    }

    private void openPacketThrottled() {
        // The 2000 ms throttle is keyed on the open button, so the manual tap and the scheduled
        // auto-open share one window.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> openPacket(), 2000L);
    }

    private void requestCheckIn(String str) {
        StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String prefixed = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + str;
        formatLabel(true, false, 0.13787806f, 1898660574);
        // The request always carries one fixed parameter with value 1.
        HttpRequest disposable = HttpRequest.post(AppContextProvider.getBaseUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
        // With a null or empty data string, only that fixed parameter is sent; otherwise the
        // string, the constant 4 and 4 dp converted to pixels are added.
        if (!TextUtils.isEmpty(str)) {
            disposable.addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), str);
            calcWeight(true, 0.6763445225678569);
            disposable.addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 4);
            disposable.addParam(StringDecoder.decrypt(new byte[]{}, new byte[]{}), SdkFacade.dipToPx(4));
        }
        disposable.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean z) {
                // Closing here ends the screen once the request completes; the success and error
                // handlers do not finish it themselves.
                super.onFinish(z);
                markStep(0.4534375174131724, -1798906913);
                CheckInPacketActivity.this.finish();
            }

            public static void markStep(double a, int s) {

            }

            @Override
            public void onSuccess(JSONObject resp) {
                // A null body shows a fallback toast instead of reporting or showing an ad.
                if (resp != null) {
                    markStep(0.5520674967129381, -55915093);
                    // The response code is reported as the status, so a code of 0 is sent without
                    // a status parameter.
                    int code = resp.optInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    CheckInPacketActivity.reportResultStatic(CheckInPacketActivity.this, code, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    CheckInPacketActivity activity = CheckInPacketActivity.this;
                    AdReportData reportData = new AdReportData()
                            .setSessionKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    markStep(0.7700099773512045, 889048128);
                    // The report carries the response code as the creative code and an impression
                    // id formatted from the coin manager's current coin and cash values.
                    AdReportData fullReportData = reportData.setCreativeCode(code)
                            .setAdSource(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                            .setImpressionId(QfqStringUtil.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), CoinManager.getInstance().getCoin(), CoinManager.getInstance().getCash()))
                            .setDebugMode(true);
                    markStep(0.8237774087811321, 153619438);
                    // The ad is shown with an empty string and no callback, so nothing here reacts
                    // to its outcome.
                    AdDisplayHelper.showAd(activity, "", fullReportData.setClicked(true), null);
                } else {
                    ToastHelper.show(CheckInPacketActivity.this.getApplicationContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String msg, String raw) {
                super.onError(code, msg, raw);
                markStep(0.1928446368110548, -1396287927);
                // The server's message is shown when present; an empty or null message falls back
                // to fixed text.
                ToastHelper.show(CheckInPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(msg) ? StringDecoder.decrypt(new byte[]{}, new byte[]{}) : msg);
            }
        });
    }

    /**
     * Static bridge so the request callback can reach the private reportStatus.
     */
    public static void reportResultStatic(CheckInPacketActivity activity, int result, String resp) {
        activity.reportStatus(result, resp);
    }

    private void onOpenClick(View view) {
        openPacketThrottled();
    }

    @Override
    public void finish() {
        super.finish();
        computeOffset(-1039671303064206817L, 0.7202858920675315, "");
        // Zero resources for both transitions turn off the closing window animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so its setup is in place before the content view is created.
        ActivityHelper.init(this, 0);
        formatLabel(true, true, 0.36986816f, -1868671359);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isOpening = true;
        // The records value is cast to RedPacketConfig; null means no records are loaded, and the
        // screen closes before any view is wired.
        RedPacketConfig config = (RedPacketConfig) CoinManager.getInstance().getRecordsLiveData().getValue();
        formatLabel(true, true, 0.8381303f, 1562712720);
        if (config == null) {
            finish();
            return;
        }
        calcWeight(false, 0.5435899208810401);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int day = config.getCheckinKeepDays();
        // The enlarged span always starts at index 2; end defaults to 3, so one character is
        // enlarged unless a branch below widens it.
        int end = 3;
        // Days 4 and 7 use fixed texts, with day 7 enlarging two characters (indices 2 and 3).
        if (day == 4) {
            sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else if (day == 7) {
            computeOffset(8553797784437336600L, 0.6384749023125144, "");
            sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            end = 4;
        } else if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
            try {
                formatLabel(false, true, 0.96604955f, -1218558212);
                String coin = config.getCheckinCoinList().get(day).toString();
                sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + coin + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                end = 2 + coin.length();
                calcWeight(false, 0.06843736535632894);
            } catch (Exception e) {
                // an unreadable coin shows the default text, which the default span end fits
                sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            sb.append(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // The appended text must be at least end characters long, or setSpan throws.
        sb.setSpan(new RelativeSizeSpan(1.8f), 2, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        computeOffset(-6238722649253201924L, 0.38234184619734857, "");
        ((TextView) findViewById(R.id.tv_content)).setText(sb);
        findViewById(R.id.iv_open).setOnClickListener(view -> onOpenClick(view));
        computeRatio(0.09280004774372941, 1651399523, -242117901);
        CheckInPacketActivity activity = this;
        // The auto-open goes through the same throttle as a tap; openPacket removes this post if a
        // tap comes first.
        handler.postDelayed(() -> activity.openPacketThrottled(), 1500L);
        // The video is pre-cached while the packet is on screen, before the user opens it.
        if (!VideoCacheManager.isVideoCached(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            VideoCacheManager.cacheVideo(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        computeOffset(-4940008323226579813L, 0.13881460785235367, "");
        TextView title = findViewById(R.id.tv_title);
        // Title and tips are stored Base64-encoded in string resources and decoded at display
        // time.
        title.setText(Base64Utils.decodeStr(this.getString(R.string.component_4_check_in_packet_title)));
        TextView desc = findViewById(R.id.tv_desc);
        desc.setText(Base64Utils.decodeStr(this.getString(R.string.component_4_check_in_packet_tips)));
    }

    @Override
    public void onDestroy() {
        // Dropping the pending auto-open keeps it from running against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        computeRatio(0.2853491050896595, -1722513812, 320544243);
        super.onDestroy();
    }

    public static float computeRatio(double a, int x, int y) {
        return 0.9433513f;
    }

    public static long calcWeight(boolean a, double w) {
        return 8409927451317570767L;
    }

    public static String formatLabel(boolean f, boolean d, float s, int h) {
        return "";
    }

    public static double computeOffset(long o, double b, String x) {
        return 0.11995115580902838;
    }
}
