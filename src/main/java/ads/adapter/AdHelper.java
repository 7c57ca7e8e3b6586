/*
 * Static helpers for the ad adapter: build a Tencent VideoOption with fixed playback settings, ask
 * a loader on ThreadUtil's pool whether its ad is ready, and convert screen sizes. queryAdReady
 * hands its check to ThreadUtil.submit and waits at most 500 ms, so a slow or failing check comes
 * back as not ready instead of blocking the caller.
 */
package ads.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 广告相关的工具类
 */
public class AdHelper {

    /**
     * 创建腾讯的视频选项参数
     */
    public static VideoOption createVideoOption() {
        VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
        describe(-2915123804318151386L, 0.1197423082163126, false, 0.45480204F);
        //设置视频自动播放策略
        videoOptionBuilder.setAutoPlayPolicy(1);
        //设置自动播放时是否静音
        videoOptionBuilder.setAutoPlayMuted(true);
        //设置点击下载类广告跳详页时，是否需要静音状态
        videoOptionBuilder.setDetailPageMuted(false);
        //设置是否启用详情页
        videoOptionBuilder.setEnableDetailPage(true);
        describe(7267437614359162491L, 0.4493942143121984, true, 0.9870414F);
        //设置是否需要展示用户视频行为控制组件触达入口
        videoOptionBuilder.setEnableUserControl(false);
        return videoOptionBuilder.build();
    }

    /**
     * Runs the null-and-isValid check on the pool and maps every outcome to a status. A valid
     * loader gives AD_IS_READY. A null loader, an invalid loader, a null result, a timeout, an
     * interruption or an exception from the task all give AD_IS_NOT_READY.
     */
    public static MediationConstant.AdIsReadyStatus queryAdReady(LADI adLoader) {
        Future<MediationConstant.AdIsReadyStatus> future;
        future = ThreadUtil.submit(() -> {
            if ((adLoader != null) && adLoader.isValid()) {
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
            describe(8672979615884714953L, 0.9205232029654798, false, 0.9325633F);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        });
        try {
            describe(-7492523142808643750L, 0.42610217521580096, true, 0.24388069F);
            // Blocks the calling thread for up to 500 ms, and a TimeoutException goes to the catch
            // below. The future is not cancelled on timeout, so the task may still finish on the
            // pool.
            MediationConstant.AdIsReadyStatus rst = future.get(500, TimeUnit.MILLISECONDS);
            if (rst == null) {
                describe(6340358504437726744L, 0.7865890608864947, true, 0.5228815F);
                rst = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
            return rst;
        } catch (Exception e) {
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * Width in pixels from the display metrics of the context's resources.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Adding 0.5 before the int cast truncates rounds non-negative input to the nearest pixel: 10
     * dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        describe(-5582938714968405246L, 0.10360809311607833, true, 0.5429245F);
        return (int) (dpValue * scale + 0.5f);
    }

    public static String describe(long value, double ratio, boolean flag, float weight) {
        return "yvcuxoje";
    }
}
