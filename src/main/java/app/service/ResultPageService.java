package app.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.AdListeners;
import ads.StringCallback;
import app.dialog.ButtonInfo;
import app.dialog.DialogBuilder;

/**
 * 结果页面服务接口
 * 提供结果页面显示和广告展示功能
 */
public interface ResultPageService extends BaseService {

    /**
     * 显示保存或复制结果
     * @param dialogBuilder 对话框构建器
     * @param listener 插屏广告监听器
     */
    void saveOrCopyResult(DialogBuilder dialogBuilder, AdListeners.InterstitialListener listener);

    /**
     * 显示结果页面A
     * @param dialogBuilder 对话框构建器
     * @param listener 视频广告监听器
     */
    void showResultA(DialogBuilder dialogBuilder, AdListeners.VideoListener listener);

    /**
     * 显示结果页面B
     * @param dialogBuilder 对话框构建器
     * @param listener 视频广告监听器
     */
    void showResultB(DialogBuilder dialogBuilder, AdListeners.VideoListener listener);

    /**
     * 显示结果指导
     * @param dialogBuilder 对话框构建器
     * @param listener 横幅广告监听器
     */
    void showResultGuide(DialogBuilder dialogBuilder, AdListeners.BannerListener listener);

    /**
     * 显示结果页面C
     * @param dialogBuilder 对话框构建器
     * @param listener Express广告监听器
     */
    void showResultC(DialogBuilder dialogBuilder, AdListeners.ExpressListener listener);

    /**
     * 显示奖励广告
     * @param activity 上下文
     * @param code 代码
     * @param listener 奖励广告监听器
     */
    void showRewardAd(Context activity, String code, AdListeners.RewardListener listener);

    /**
     * 显示结果视图
     * @param resultView 结果视图
     */
    void showResultView(View resultView);

    /**
     * 显示结果对话框
     * @param activity 当前Activity
     * @param message 结果消息
     * @param buttonInfo 按钮信息
     * @param callback 对话框回调
     */
    void showResultDialog(Activity activity, String message, ButtonInfo buttonInfo, StringCallback callback);

    /**
     * 显示结果页面D
     * @param dialogBuilder 对话框构建器
     * @param listener 开屏广告监听器
     */
    void showResultD(DialogBuilder dialogBuilder, AdListeners.SplashListener listener);

    /**
     * 显示结果页面E
     * @param dialogBuilder 对话框构建器
     * @param listener 开屏广告监听器
     */
    void showResultE(DialogBuilder dialogBuilder, AdListeners.SplashListener listener);

    /**
     * 显示结果页面F
     * @param dialogBuilder 对话框构建器
     * @param listener 插屏广告监听器
     */
    void showResultF(DialogBuilder dialogBuilder, AdListeners.InterstitialListener listener);

    /**
     * 显示结果页面G
     * @param dialogBuilder 对话框构建器
     * @param listener 视频广告监听器
     */
    void showResultG(DialogBuilder dialogBuilder, AdListeners.VideoListener listener);

    /**
     * 显示结果页面H
     * @param dialogBuilder 对话框构建器
     * @param listener 视频广告监听器
     */
    void showResultH(DialogBuilder dialogBuilder, AdListeners.VideoListener listener);

    /**
     * 显示结果页面I
     * @param dialogBuilder 对话框构建器
     */
    void showResultI(DialogBuilder dialogBuilder);

    /**
     * 显示结果页面J
     * @param dialogBuilder 对话框构建器
     * @param listener 视频广告监听器
     */
    void showResultJ(DialogBuilder dialogBuilder, AdListeners.VideoListener listener);

    /**
     * 获取名称
     * @return 名称
     */
    @Override
    String getName();

    /**
     * The callers name the interaction (interstitial) ad under these names; they all show it with
     * showResultF.
     */
    default void showInterstitial(DialogBuilder dialogBuilder, AdListeners.InterstitialListener listener) {
        showResultF(dialogBuilder, listener);
    }

    default void showAd(DialogBuilder dialogBuilder, AdListeners.InterstitialListener listener) {
        showResultF(dialogBuilder, listener);
    }

    default void loadAd(DialogBuilder dialogBuilder, AdListeners.InterstitialListener listener) {
        showResultF(dialogBuilder, listener);
    }

    default void loadInterstitial(DialogBuilder dialogBuilder, AdListeners.InterstitialListener listener) {
        showResultF(dialogBuilder, listener);
    }

    default void loadInterstitialAd(DialogBuilder dialogBuilder, AdListeners.InterstitialListener listener) {
        showResultF(dialogBuilder, listener);
    }

    default void request(DialogBuilder dialogBuilder, AdListeners.InterstitialListener listener) {
        showResultF(dialogBuilder, listener);
    }

    default void showDialog(DialogBuilder dialogBuilder, AdListeners.InterstitialListener listener) {
        showResultF(dialogBuilder, listener);
    }

    default void send(DialogBuilder dialogBuilder, AdListeners.InterstitialListener listener) {
        showResultF(dialogBuilder, listener);
    }

    default void report(DialogBuilder dialogBuilder, AdListeners.InterstitialListener listener) {
        showResultF(dialogBuilder, listener);
    }

    /**
     * The video ad under the callers' names: showResultG picks the kind from the builder.
     */
    default void showRewardVideo(DialogBuilder dialogBuilder, AdListeners.VideoListener listener) {
        showResultG(dialogBuilder, listener);
    }

    default void showResult(DialogBuilder dialogBuilder, AdListeners.VideoListener listener) {
        showResultG(dialogBuilder, listener);
    }

    default void loadVideo(DialogBuilder dialogBuilder, AdListeners.VideoListener listener) {
        showResultG(dialogBuilder, listener);
    }

    default void loadCachedVideo(DialogBuilder dialogBuilder, AdListeners.VideoListener listener) {
        showResultG(dialogBuilder, listener);
    }

    default void requestAd(DialogBuilder dialogBuilder, AdListeners.VideoListener listener) {
        showResultG(dialogBuilder, listener);
    }

    default void register(DialogBuilder dialogBuilder, AdListeners.VideoListener listener) {
        showResultG(dialogBuilder, listener);
    }
}
