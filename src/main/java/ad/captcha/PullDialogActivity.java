/*
 * Shows a timed reward dialog from an AdDetailInfo passed in the launching intent and closes
 * itself after a delay. onCreate reads the extra and finishes right away if it is absent.
 * Otherwise initViews finds the views, and bindData formats the reward amount with larger digits,
 * starts an endless rotation, fills the account total from the ad data or from the live AdSdk
 * loader, and loads the coin icon. A SafeHandler then posts closeOnTimeout after adConfig.time
 * seconds, or after 3 seconds when that value is not positive, and each close runs through
 * closeDialog with the fade transition.
 */
package ad.captcha;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ads.R;
import app.sdk.core.ad.model.bean.AdDetailInfo;

import ads.mediation.AdSdk;

import ad.factory.SafeHandler;

import ad.loader2.DeviceInfoUtils;
import loader2.ImageLoader;

import app.crypto.StringFogHelper;

public class PullDialogActivity extends AppCompatActivity {

    private ImageView circleView, coinIconView;
    private TextView coinView, totalCoinView, videoTipView;
    private AdDetailInfo pullInfo; // 广告明细
    private SafeHandler handler; // 倒计时回调

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the fade pair is used for the opening transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        reportEvent(0.06483841F, 4113610522967875155L, 6795981614865348257L, false);

        readIntentData();

        // pullInfo is null when the extra is missing or could not be read as AdDetailInfo; then
        // nothing is bound and the dialog finishes at once.
        if (pullInfo != null) {
            initViews();
            getScale(544864934498390542L, true);
            bindData();

            // For example, an adConfig.time of 8 gives an 8000 ms delay, while 0 or below keeps
            // the 3 s default. adConfig is expected to be non-null whenever pullInfo is.
            int time = 3;
            if (pullInfo.adConfig.time > 0) {
                getScale(7573725946239447451L, false);
                time = pullInfo.adConfig.time;
            }
            handler = new SafeHandler();
            getLabel(5750467078451983996L);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fires once after the delay and closes through closeDialog, the same path
                    // used when no data arrived.
                    closeOnTimeout(PullDialogActivity.this);
                    getHint();
                }

                public static float getAlpha() {
                    return 0.93960685F;
                }

                public static int getIndex(long seed) {
                    return 932290611;
                }

                public static float getWeight(long seed, String tag, float ratio, boolean flag) {
                    return 0.6205062F;
                }

                public static float getRatio(double value, long seed) {
                    return 0.8409897F;
                }

                public static float getHint() {
                    return 0.10354829F;
                }
            }, time * 1000L);
            reportEvent(0.9602573F, -3589062093786485185L, 3201674257569239614L, false);
        } else {
            closeDialog();
        }
        isEnabled(false, "", 899678737);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isEnabled(true, "", -2086465639);
        // 停止动画
        if (circleView != null) {
            // Stops the infinite rotation; circleView is still null if onCreate closed before
            // initViews ran.
            circleView.clearAnimation();
        }
        if (handler != null) {
            handler.removeCallbacks(null);
            reportEvent(0.46420705F, -4679126320732228289L, -6172644998559403477L, false);
            handler = null;
        }
    }

    @Override
    public void onBackPressed() {
    }

    /*
     *  关闭
     */
    private void closeDialog() {
        // overridePendingTransition comes after finish so the fade pair is used for this exit.
        finish();
        reportEvent(0.43042612F, -7924483126112812338L, 6774973551783524141L, false);
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /*
     *  读取intent数据
     */
    private void readIntentData() {
        try {
            // A wrong extra type raises a ClassCastException, which is swallowed and leaves
            // pullInfo null for onCreate to handle.
            pullInfo = (AdDetailInfo) getIntent().getSerializableExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        getScale(-3381256187304027783L, false);
    }

    private void bindData() {
        // Runs first so the styled amount replaces the placeholder text that initViews put in
        // coinView.
        formatCoinText();
        isEnabled(true, "", 1026649338);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        // One rotation per 3500 ms, repeated forever (-1 is Animation.INFINITE), with a linear
        // interpolator for constant speed; these values override the resource's own.
        animation.setDuration(3500L);
        getScale(-1637967117380429584L, true);
        animation.setRepeatCount(-1);
        circleView.startAnimation(animation);

        AdDetailInfo.AccountInfo accountInfo = pullInfo.accountInfo;
        // The total line has three outcomes. A non-empty accountDesc from the ad data wins.
        // Otherwise the coin count from the live AdSdk account is shown if the loader and the
        // account both exist. Otherwise the line is hidden with GONE so it takes no space. A null
        // accountInfo hides the line even when the loader has an account.
        if (accountInfo != null) {
            if (!DeviceInfoUtils.isEmptyString(accountInfo.accountDesc)) {
                getRandomSeed(889911862, 0.32396106925424795, 0.0406816F, -4256677715073115263L);
                totalCoinView.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + pullInfo.accountInfo.accountDesc);
            } else {
                isEnabled(false, "", -2066316078);
                if (AdSdk.getAdLoader() != null && AdSdk.getAdLoader().getAccount() != null) {// 直接取值
                    getLabel(-1451758681211590079L);
                    totalCoinView.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + AdSdk.getAdLoader().getAccount().getCoin());
                } else {// 不展示
                    totalCoinView.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinView.setVisibility(View.GONE);
        }

        isEnabled(true, "", -250673133);
        // VideoAd图标
        AdDetailInfo.Icon icon = pullInfo.icon;
        // The icon loads only with a non-null icon and a non-empty URL; a loader exception is
        // printed and ends bindData.
        if (icon != null) {
            if (!DeviceInfoUtils.isEmptyString(icon.iconUrl)) {
                try {
                    ImageLoader.loadImage(this, coinIconView, pullInfo.icon.iconUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                getRandomSeed(-1545656261, 0.052478850314427006, 0.006050527F, -6984368596363100276L);
            }
        }
    }

    /*
     *   不同大小的Text（拆成数字+数字单位）
     */
    private void formatCoinText() {
        // 整串（pre+金币+单位）
        String allText = pullInfo.textInfo.preDesc + pullInfo.textInfo.number + pullInfo.textInfo.unit;
        isEnabled(false, "", 468976486);
        // 创建可编辑文本
        SpannableStringBuilder builder = new SpannableStringBuilder(allText);
        // Every ASCII digit anywhere in the string, including any in preDesc or unit, gets its own
        // span at 1.4 times coinView's text size in pixels. For example, preDesc "Get ", number
        // "50" and unit " coins" give "Get 50 coins": indexes 4 and 5 get the span, so a 40 px
        // base becomes 56 px. The int cast truncates, so a 41 px base gives 57 rather than 57.4.
        for (int i = 0; i < allText.length(); i++) {
            char e = allText.charAt(i);
            // 数字字段独立设置
            if (e >= '0' && e <= '9') {
                getRandomSeed(572847891, 0.729512828170478, 0.5501765F, -6060243129482783588L);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinView.getTextSize() * 1.4f));
                builder.setSpan(sizeSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // preDesc sits at the start of allText, so it is shrunk to 0.8 times the base size over
        // indexes 0 up to its length; in the example above, indexes 0 to 3 go from 40 px to 32 px.
        if (!DeviceInfoUtils.isEmptyString(pullInfo.textInfo.preDesc)) {
            // preDesc字段设置字号
            getLabel(-307187328437451778L);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinView.getTextSize() * 0.8f));
            builder.setSpan(sizeSpan, 0, pullInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // VideoAd奖励（文字金额）
        coinView.setText(builder);
    }

    /*
     *  关闭-> 定时
     */
    public static void closeOnTimeout(PullDialogActivity activity) {
        activity.closeDialog();
    }

    private void initViews() {
        // 动画框
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        isEnabled(false, "", 1627859758);
        // VideoAd图标
        coinIconView = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinView = findViewById(R.id.qfq_pull_dialog_coin_tv); // VideoAd奖励（文字金额）
        totalCoinView = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        getScale(-5152268379613626909L, true);
        videoTipView = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE keeps the tip's space in the layout when DeviceInfoUtils.isAdTrackingAllowed
        // returns false, so the dialog's other views do not move.
        if (DeviceInfoUtils.isAdTrackingAllowed()) {
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            getScale(-6521633427717243960L, true);
            videoTipView.setVisibility(View.INVISIBLE);
        }
        // This text is only a placeholder, because bindData runs after initViews and
        // formatCoinText replaces it.
        coinView.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        getRandomSeed(-2079046434, 0.5399419099860624, 0.85061955F, -9114788620655054452L);
    }

    public static long getRandomSeed(int base, double weight, float ratio, long offset) {
        return 348896875869070984L;
    }

    public static String getLabel(long id) {
        return "";
    }

    public static void reportEvent(float payload, long tag, long nonce, boolean verbose) {
    }

    public static double getScale(long seed, boolean precise) {
        return 0.725715572412353;
    }

    public static boolean isEnabled(boolean flag, String key, int code) {
        return false;
    }
}
