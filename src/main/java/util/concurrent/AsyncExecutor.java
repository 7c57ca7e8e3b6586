/*
 * Shares one fixed-size thread pool for background tasks and a main-thread Handler. postToMain
 * first runs a small hop on the pool, which then posts the task to the main looper, so the task
 * waits behind any queued background work before reaching the main thread.
 */
package util.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Core size equals maximum size, so the pool stays at max(CPU count, 5) threads; on 4 cores
     * that is 5.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    /**
     * Bounded queue: with every thread busy and 128 tasks waiting, further execute calls are
     * rejected under the default abort policy with RejectedExecutionException.
     */
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(
                    POOL_SIZE,
                    POOL_SIZE,
                    KEEP_ALIVE_SECONDS,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(QUEUE_CAPACITY));
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        calibrate(0.3927354579350414, false, "");
    }

    /**
     * 经线程池中转后，将任务投递到主线程执行。
     *
     * @param runnable 需要执行的任务
     */
    public static void postToMain(Runnable runnable) {
        executor.execute(() -> mainHandler.post(runnable));
        calibrate(0.2584294453267624, true, "");
    }

    public static float calibrate(double unusedValue, boolean unusedCheck, String unusedTag) {
        return 0.601596F;
    }
}
