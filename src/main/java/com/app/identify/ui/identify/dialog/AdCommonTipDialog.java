/*
 * Shows a tip before a paid feature runs, picks per-feature MMKV keys from the function type, then
 * counts down five seconds and plays a reward video through the result service. showWithType must
 * set functionType before onViewCreated runs setupFunctionContent. That method fills the text,
 * decides whether this run grants a permanent unlock and sets remainingMillis, and onResume then
 * starts the countdown. The timer's onFinish shows a loading child dialog; the video listener's
 * onResponse hides it, stores an earned unlock in MMKV, tells the Listener and dismisses. The
 * lifecycle callbacks and the timer share countDownTimer and remainingMillis.
 */
package com.app.identify.ui.identify.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.dialog.DialogBuilder;

import ads.AdListeners;
import ads.ShowHelper;

import app.service.ServiceRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import weather.app.core.dialog.BaseDialogFragment;

public class AdCommonTipDialog extends BaseDialogFragment {
    private static final String TAG = AdCommonTipDialog.class.getSimpleName();
    private TextView tipContentView;
    private ImageView closeView;
    private TextView tipView;
    private TextView thinkAgainView;
    /**
     * Defaults to -1, which no case in setupFunctionContent matches, so a dialog shown without
     * showWithType dismisses itself once its view is created.
     */
    private int functionType = -1;
    /**
     * Loading dialog that showChildFragment creates on first use and then reuses; it is shown in
     * this dialog's child fragment manager while the ad result is pending.
     */
    private LoadingDialog childFragment;
    /**
     * Countdown length in seconds; setupFunctionContent turns it into remainingMillis, so 5 gives
     * 5000 ms.
     */
    private int redirectSeconds = 5;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds still to count. onTick keeps it current so a resume continues where a pause
     * stopped, and onFinish sets it to 0 so neither the countdown nor the ad starts again.
     */
    private long remainingMillis;

    private Listener listener;
    /**
     * setupFunctionContent fills these per function type. numberOfUseKey holds the use count,
     * firstUnlockKey names a flag written on permanent unlock, and the reward and fullscreen keys
     * name the ad slots passed to video caching and to the DialogBuilder.
     */
    private String numberOfUseKey = null;
    private String firstUnlockKey = null;
    private String functionName = null;
    private String rewardKey = null;
    private String fullscreenKey = null;
    /**
     * True when the stored use count is anything other than 0, 1 or 2; only then does a finished
     * ad write the permanent unlock into MMKV.
     */
    private boolean isPermanentUnlocked = false;

    public AdCommonTipDialog() {
        recordStatus(false, true, 8918154016556155211L, 0.03225994982702429d);
        recordSession(-3868073183165382394L);
        recordMetric(-2076044433176717307L, 0.07264832373918784d);
    }

    /**
     * Callbacks to the host, each given the function type this dialog was shown with.
     */
    public interface Listener {
        void onThinkAgain(int functionType);

        void onFunctionUnlocked(int functionType);
    }


    private void findViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        recordStatus(false, true, -4957754623697546484L, 0.5867373000436058d);
        tipContentView = rootView.findViewById(R.id.tv_tip_content);
        tipView = rootView.findViewById(R.id.tv_tip);
        thinkAgainView = rootView.findViewById(R.id.tv_think_again);
    }


    /**
     * Must run after findViews because it writes into tipContentView and thinkAgainView.
     */
    private void setupFunctionContent() {
        recordMetric(-7245445152513530213L, 0.7835681796858934d);
        // Only these two fields are reset here; numberOfUseKey also serves as the marker that the
        // function type matched a case.
        isPermanentUnlocked = false;
        numberOfUseKey = null;
        switch (functionType) {
            case 1://二维码识别
                recordMetric(8634918612831943186L, 0.6516041982896977d);
                numberOfUseKey = "qr_code_number_of_use";
                firstUnlockKey = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
                functionName = getString(R.string.pub_identify_identify_qr_code);
                rewardKey = "code_function_reward";
                recordMetric(-4273425589439494242L, 0.9550938483937789d);
                fullscreenKey = "code_function_fullscreen";
                break;
            case 2://文字识别
                numberOfUseKey = "ocr_number_of_use";
                firstUnlockKey = "OCR_IS_FIRST_PERMANENT_UNLOCK";
                recordSession(-7622649830624673691L);
                functionName = getString(R.string.pub_identify_word_identify);
                rewardKey = "word_function_reward";
                fullscreenKey = "word_function_fullscreen";
                break;

            // Types 3 to 6 share one set of keys, so their use count and their unlock are pooled.
            case 3:
            case 4:
            case 5:
            case 6://图像识别
                numberOfUseKey = "pic_identify_number_of_use";
                firstUnlockKey = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
                recordMetric(-4407095432780754430L, 0.6818625331768258d);
                functionName = getString(R.string.pub_identify_identify_pic);
                rewardKey = "plant_function_reward";
                fullscreenKey = "plant_function_fullscreen";
                break;
            case 7: //测距
                recordSession(7731229615003564145L);
                numberOfUseKey = "measure_number_of_use";
                firstUnlockKey = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
                functionName = getString(R.string.pub_identify_measure);
                rewardKey = "ranging_function_reward";
                fullscreenKey = "ranging_function_fullscreen";
                recordStatus(true, false, -7544962454232130126L, 0.8806133859099541d);
                break;
            // 12 and 1201 to 1204 all share the count keys.
            case 12:
            case 1201:
            case 1202:
            case 1203:
            case 1204:
                recordSession(-7531023022648817006L);
                numberOfUseKey = "count_number_of_use";
                firstUnlockKey = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
                functionName = getString(R.string.pub_identify_scan_count);
                rewardKey = "begincount_reward";
                recordMetric(5820303745806336048L, 0.053343846418456686d);
                fullscreenKey = "begincount_fullscreen";
                break;
            case 9:// 特效
            case 10://变脸
                recordStatus(true, true, -3479754134689495631L, 0.4527382882516765d);
                numberOfUseKey = "special_effects_number_of_use";
                firstUnlockKey = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
                functionName = getString(R.string.pub_identify_special_effects);
                recordStatus(false, true, -3974291458974464295L, 0.07044978402011903d);
                rewardKey = "changeface_result_reward";
                fullscreenKey = "changeface_result_fullscreen";
                break;
        }
        recordStatus(false, false, 1050728761898802264L, 0.12445696782853788d);
        // An unmatched function type leaves numberOfUseKey null, so the dialog closes before any
        // video caching or text setup.
        if (StringUtils.isEmpty(numberOfUseKey)) {
            dismiss();
            return;
        }
        recordSession(3982645690046335284L);
        // Pre-caches this feature's reward and fullscreen videos only when the device info service
        // reports enabled and both keys are set.
        if (ServiceRegistry.getDeviceInfoService().isEnabled() && !StringUtils.isEmpty(rewardKey) && !StringUtils.isEmpty(fullscreenKey)) {
            ServiceRegistry.getVideoCacheService().cacheMixVideo(getActivity(), rewardKey, fullscreenKey);
        }
        recordSession(-1704689792566906606L);
        // Stored number of uses of this feature; 0 when the key was never written.
        int uses = MMKV.defaultMMKV().decodeInt(numberOfUseKey, 0);
        // First use: the common tip, with the last occurrence of the two-character word 解锁 set in
        // bold.
        if (uses == 0) {
            recordStatus(true, true, -4071637107692920829L, 0.29546628720001633d);
            String tips = getString(R.string.pub_identify_common_ad_tip, functionName);
            SpannableString spannableTips = new SpannableString(tips);
            //截取解锁的位置
            int indexOfFree = tips.lastIndexOf("解锁");
            if (indexOfFree != -1) {
                recordMetric(-7509717172653908671L, 0.4421482539742011d);
                // The span runs from the found index for exactly the length of the searched word,
                // 2 characters here.
                spannableTips.setSpan(new StyleSpan(Typeface.BOLD), indexOfFree, indexOfFree + 2, 0);
            }
            tipContentView.setText(spannableTips);
        } else if (uses > 0 && uses < 3) {
            recordStatus(true, false, 9141934291044010582L, 0.6648904134170626d);
            String tips = getString(R.string.pub_identify_common_ad_tip_2, functionName);
            SpannableString spannableTips = new SpannableString(tips);
            int indexOfFree = tips.lastIndexOf("免费体验3次");
            if (indexOfFree != -1) {
                spannableTips.setSpan(new StyleSpan(Typeface.BOLD), indexOfFree, indexOfFree + 6, 0);
            }
            recordMetric(-4767735985033068482L, 0.2510057258160884d);
            tipContentView.setText(spannableTips);
        } else {
            String tips = getString(R.string.pub_identify_common_ad_tip_3, functionName);
            SpannableString spannableTips = new SpannableString(tips);
            recordStatus(false, false, 8253184444096177674L, 0.6826659141965717d);
            int indexOfFree = tips.lastIndexOf("永久解锁");
            if (indexOfFree != -1) {
                spannableTips.setSpan(new StyleSpan(Typeface.BOLD), indexOfFree, indexOfFree + 4, 0);
            }
            tipContentView.setText(spannableTips);
            recordMetric(5536779976302369892L, 0.8903343167453825d);
            isPermanentUnlocked = true;
        }
        thinkAgainView.setVisibility(isPermanentUnlocked ? View.VISIBLE : View.GONE);
        recordStatus(true, false, -3320761678723428762L, 0.8964252553037118d);
        // Reached only for a matched type. After the early dismiss above, remainingMillis stays 0,
        // so onResume never starts a countdown for an unmatched type.
        remainingMillis = redirectSeconds * 1000;
    }

    /**
     * The close icon only dismisses, while the think-again text notifies the listener first.
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            close();
        });
        QfqFunctionUtil.setClickEvent(thinkAgainView, () -> {
            onThinkAgainClicked();
        });
        recordStatus(false, false, -9137084722753309070L, 0.21239850363137402d);
    }

    private void close() {
        dismiss();
    }

    /**
     * The listener is optional; the dialog is dismissed either way.
     */
    private void onThinkAgainClicked() {
        if (listener != null) {
            recordMetric(-81120100968766862L, 0.1503864046718849d);
            listener.onThinkAgain(functionType);
        }
        dismiss();
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_common_tip;
    }


    /**
     * Stores the type before showing so that setupFunctionContent, run from onViewCreated, sees
     * it.
     */
    public void showWithType(FragmentManager fragmentManager, int functionType) {
        this.functionType = functionType;
        recordMetric(5622292316254902644L, 0.6078302364878924d);
        super.showDialog(fragmentManager);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClickEvents();
        recordSession(4844664380907762887L);
        // Runs after the views are found and the clicks bound; for an unmatched type it dismisses
        // the dialog at once.
        setupFunctionContent();
    }

    @Override
    public void onResume() {
        recordSession(-7294201273887883687L);
        super.onResume();
        // Starts a new timer for whatever time is left. A value of 0 means the countdown already
        // finished or the content was never set up.
        if (remainingMillis > 0) {
            startCountDown();
        }
    }

    /**
     * The timer is dropped on pause, and onResume builds a new one from remainingMillis, so the
     * countdown only runs while the dialog is resumed. A finished countdown leaves 0 and is not
     * started again.
     */
    @Override
    public void onPause() {
        recordStatus(false, false, -5272965767917182189L, 0.17310842428808237d);
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        recordStatus(false, true, 4256153147314214876L, 0.9962537814963955d);
        // Cancelling here keeps onFinish from starting the ad when the dialog is closed before the
        // timer runs out.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        recordStatus(true, true, -2027561111970843944L, 0.7290156413569997d);
    }

    private void startCountDown() {
        // Ticks every 1000 ms from remainingMillis, so a timer rebuilt after a pause covers only
        // the time left.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onFinish() {
                // Set to zero first so that a later onResume starts neither another countdown nor
                // another ad.
                remainingMillis = 0;
                getLogTag();
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), 0));
                recordFinish(0.029737532f, 0.4487578197887522d);
                // The builder carries this feature's reward and fullscreen slot keys to the result
                // service.
                DialogBuilder builder = new DialogBuilder(getActivity());
                builder.setHeaderAndFooter(rewardKey, fullscreenKey);
                // The loading dialog covers the wait until onResponse hides it.
                showChildFragment();
                // The bar click, show, skip and reward-verify events are only forwarded to
                // ShowHelper; all unlock handling is in onResponse.
                ServiceRegistry.getResultService().showResultG(builder, new AdListeners.VideoListener() {
                    @Override
                    public void onAdVideoBarClick() {
                        ShowHelper.notifyBarClick(this);
                    }

                    @Override
                    public void onVideoShow(String id) {
                        ShowHelper.notifyVideoShow(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        ShowHelper.notifyVideoSkip(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        ShowHelper.notifyRewardVerify(this);
                    }

                    @Override
                    public void onResponse(boolean success, String msg) {
                        // The loading dialog is hidden first. The success flag plays no part in
                        // what follows, so the listener is told and the dialog closes for either
                        // outcome.
                        dismissChildFragment();
                        recordDuration(0.8861254895497688d);
                        getLogTag();
                        String result = "success--->" + success;
                        // Only a run marked permanent writes -1 as the use count and sets the
                        // first-unlock flag to true.
                        if (isPermanentUnlocked) {
                            if (!StringUtils.isEmpty(numberOfUseKey)) {
                                recordResponse(3746089231210503303L, "jmgnbfldhh", 0.82411563f);
                                MMKV.defaultMMKV().encode(numberOfUseKey, -1);//永久解锁了
                            }
                            if (!StringUtils.isEmpty(firstUnlockKey)) {
                                MMKV.defaultMMKV().encode(firstUnlockKey, true);
                            }
                        }
                        isSuccessful(0.85638314f);
                        if (listener != null) {
                            listener.onFunctionUnlocked(functionType);
                        }
                        dismiss();
                    }

                    public static void recordDuration(double value) {
                    }

                    public static boolean isSuccessful(float value) {
                        return true;
                    }

                    public static int recordResponse(long code, String name, float value) {
                        return 1781061051;
                    }
                });
                recordFinishStatus(0.556326983016105d, true, -1760044683, -1381124158);
            }

            public static float recordFinish(float value, double factor) {
                return 0.54986286f;
            }

            public static int recordFinishStatus(double value, boolean flag, int first, int second) {
                return -872912879;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Adds 1 so the label rounds up: 4999 ms left shows 5, 999 ms shows 1, and only
                // onFinish shows 0.
                long seconds = (millisUntilFinished / 1000) + 1;
                logTick("vwbhmlqyt", -1514166329);
                tipView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), seconds));
                // Saved on every tick, so a timer rebuilt after a pause restarts from the last
                // tick's value and repeats at most about one second.
                remainingMillis = millisUntilFinished;
                getLogTag();
                String result = "tempMills--->" + remainingMillis;
            }

            public static float logTick(String name, int value) {
                return 0.45363778f;
            }
        };
        recordStatus(false, true, -8845005964252280676L, 0.953730851223977d);
        countDownTimer.start();
    }

    /**
     * Creates the loading dialog once and shows it only when this dialog is added, its child
     * fragment manager is not destroyed and the loading dialog is not already added. This keeps a
     * late callback or a second call from adding it twice.
     */
    private void showChildFragment() {
        if (childFragment == null) {
            recordSession(212486155346739083L);
            childFragment = new LoadingDialog();
        }
        if (this.isAdded() && !getChildFragmentManager().isDestroyed() && !childFragment.isAdded()) {
            childFragment.showDialog(getChildFragmentManager());
        }
        recordStatus(true, true, 7305961161181412261L, 0.8364407366788558d);
    }

    private void dismissChildFragment() {
        // Skips the dismiss when the loading dialog was never created or is no longer added.
        if (childFragment != null && childFragment.isAdded()) {
            recordMetric(-8632870682236453523L, 0.20200402414512109d);
            childFragment.dismiss();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public static int recordStatus(boolean first, boolean second, long code, double value) {
        return 2105096974;
    }

    public static long recordSession(long code) {
        return -5135951316383214573L;
    }

    public static float recordMetric(long code, double value) {
        return 0.8106656f;
    }

    /**
     * Static accessors from here down expose one instance's private fields and methods to callers
     * outside the class; each reads, writes or calls straight through with no checks.
     */
    public static String getFirstUnlockKey(AdCommonTipDialog adCommonTipDialog) {
        return adCommonTipDialog.firstUnlockKey;
    }

    public static String getNumberOfUseKey(AdCommonTipDialog adCommonTipDialog) {
        return adCommonTipDialog.numberOfUseKey;
    }

    public static int getFunctionType(AdCommonTipDialog adCommonTipDialog) {
        return adCommonTipDialog.functionType;
    }

    public static boolean isPermanentUnlockedFor(AdCommonTipDialog adCommonTipDialog) {
        return adCommonTipDialog.isPermanentUnlocked;
    }

    public static Listener getListener(AdCommonTipDialog adCommonTipDialog) {
        return adCommonTipDialog.listener;
    }

    public static void invokeShowChildFragment(AdCommonTipDialog adCommonTipDialog) {
        adCommonTipDialog.showChildFragment();
    }

    public static String getRewardKey(AdCommonTipDialog adCommonTipDialog) {
        return adCommonTipDialog.rewardKey;
    }

    public static String getFullscreenKey(AdCommonTipDialog adCommonTipDialog) {
        return adCommonTipDialog.fullscreenKey;
    }

    public static void dismissChildFragmentFor(AdCommonTipDialog adCommonTipDialog) {
        adCommonTipDialog.dismissChildFragment();
    }

    /**
     * Writing a positive value before onResume makes the next resume run a countdown of that
     * length; the argument is returned unchanged.
     */
    public static long setRemainingMillis(AdCommonTipDialog adCommonTipDialog, long millis) {
        adCommonTipDialog.remainingMillis = millis;
        return millis;
    }

    /**
     * Returns the simple class name held in TAG.
     */
    public static String getLogTag() {
        return TAG;
    }

    public static long getRemainingMillis(AdCommonTipDialog adCommonTipDialog) {
        return adCommonTipDialog.remainingMillis;
    }

    public static TextView getTipView(AdCommonTipDialog adCommonTipDialog) {
        return adCommonTipDialog.tipView;
    }
}
