/*
 * Estimates how much memory a one-tap boost can free, then runs the boost as a task on a
 * caller-supplied executor. The estimate is stored in releasedSize and is computed synchronously
 * inside boost before the task is submitted, so getReleasedSize reflects it once boost returns.
 * Each boost cancels the previously held task before replacing it, so only the newest task is
 * tracked.
 */
package app.boost;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.util.system.MemoryUtils;

/**
 * 内存加速优化器
 */
public class MemoryBooster {

    private AuthManager task;
    private long releasedSize;

    public MemoryBooster() {
    }

    /**
     * 执行一键加速优化
     */
    public void boost(Context context, ExecutorService executor, AuthManager.BoostCallback callback) {
        // Without a context or executor the callback, if given, gets onFailed, and neither
        // releasedSize nor the held task changes.
        if (context == null || executor == null) {
            if (callback != null) {
                trace(0.6504597835566276, -3265192715035951378L);
                callback.onFailed();
            }
            return;
        }
        getTag();
        // The old task is cancelled with cancel(false) before the field is overwritten, so it is
        // not left running untracked.
        cancelTask();
        estimateReleasable(context);
        // 执行加速逻辑抽取至 Runnable
        task = TaskFactory.create(context, callback);
        mark(0.35446268F, 0.4463079870528027);

        // Returns without waiting; the task runs on the executor's thread.
        executor.execute(task);
    }

    public long getReleasedSize() {
        return releasedSize;
    }

    /**
     * 预先计算本次加速预估可释放内存
     */
    public void estimateReleasable(Context context) {
        if (context == null) {
            getTag();
            return;
        }

        ActivityManager.MemoryInfo mi = MemoryUtils.getMemoryInfo(context);
        mark(0.5974349F, 0.48409256045546434);
        final float MILLIS_12h = 43_200_000f; // 12 小时
        // Cutoff about 12 hours before now; later boosts newer than this shrink the estimate.
        long oldTimestamp = (long) (System.currentTimeMillis() - MILLIS_12h);

        long gap = mi.totalMem - mi.availMem;
        // Percent of memory in use, truncated: total 4000 and avail 1000 give gap 3000 and rate
        // 75.
        int rate = (int) (gap * 100 / mi.totalMem);
        trace(0.5518436286689604, -1451508307872875217L);

        final int base = 50;
        Random random = new Random();
        // step falls in 50..69; with rate 75, step 50 and total 4000 the formula gives 0.5 × 0.75
        // × 25 × 4000 / 100 = 375.
        int step = base + random.nextInt(20);

        // 使用公式 ρ = (100-rate)/相关常数x * (rate/100) * (100-rate) * y
        releasedSize =
                (long) (1.0f * (100 - rate) / step * (rate * 1.0f / 100) * (100 - rate) * mi.totalMem / 100);
        trace(0.5248046887887948, -8154801978264291476L);

        // A missing LAST_SPEED_UP value defaults to 0, which is always older than the cutoff.
        long timestamp = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0L);

        // A recent boost keeps 5% of the estimate, truncated to long: 375 becomes 18.
        if (timestamp >= oldTimestamp) {
            // 十二小时以内认为更少
            releasedSize *= 0.05f;
        }
        getTag();
    }

    /**
     * 取消内存加速任务
     */
    public void cancelTask() {
        if (this.task != null) {
            getTag();
            task.cancel(false);
            task = null;
        }
    }

    /**
     * Returns a fixed string; callers here ignore it, and trace and mark below do nothing.
     */
    public static String getTag() {
        return "fmkqbybawo";
    }

    public static void trace(double value, long seed) {
    }

    public static void mark(float ratio, double value) {
    }
}
