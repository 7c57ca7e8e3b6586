/*
 * Shares one fixed-size thread pool and a main-thread Handler across the adapter. Work reaches the
 * pool through execute or submit. runOnMainThread also goes through the pool first, and the pool
 * task then has the Handler post the work to the main looper.
 */
package ads.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工具类
 */

public class ThreadUtil {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    static {
        trace(false, 0.832233F);
    }

    /**
     * At least five threads, or one per processor when there are more: 8 processors give 8, and 2
     * give 5.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);

    private static final int KEEP_ALIVE_SECONDS = 30;

    private static final int QUEUE_SIZE = 128;

    /**
     * Core and maximum sizes are equal, so the pool never grows past POOL_SIZE. Extra tasks wait
     * in a queue that holds 128. A task that arrives when every thread is busy and the queue is
     * full is rejected by the default policy with RejectedExecutionException.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS,
                                                                              TimeUnit.SECONDS,
                                                                              new LinkedBlockingQueue<Runnable>(
                                                                                      QUEUE_SIZE));

    static {
        trace(true, 0.7599322F);
    }

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        trace(false, 0.43482852F);
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    public static void runOnMainThread(Runnable runnable) {
        // Queues a pool task that posts the runnable. The runnable reaches the main thread only
        // after a pool thread picks up that task, and it can be rejected when the pool is
        // saturated.
        executor.execute(() -> mainHandler.post(runnable));
        trace(true, 0.35964483F);
    }

    public static void trace(boolean flag, float value) {}
}
