/*
 * Runs work on one shared fixed-size thread pool and relays tasks to the main thread through a
 * Handler. The static initializer builds both at class load, before any method can use them.
 * calcFactor and trace only return a constant or do nothing.
 */
package app.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadHelper {
    // 线程池（核心线程数与最大线程数均为 max(CPU 核数, 5)）
    private static final ThreadPoolExecutor EXECUTOR;

    private static final int CPU_COUNT;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int POOL_SIZE;
    private static final int QUEUE_CAPACITY = 128;
    public static Handler MAIN_HANDLER;

    static {
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
        calcFactor(0.56047815f);
        // At least five threads. For example, 8 cores give 8 and 2 cores give 5.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        trace(1657777270);
        // Core and maximum sizes are equal, so the pool never grows and the 30 second keep-alive
        // never applies. When every thread is busy and 128 tasks wait, execute and submit throw
        // RejectedExecutionException under the default abort policy.
        EXECUTOR = new ThreadPoolExecutor(
                POOL_SIZE, 
                POOL_SIZE,
                30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue(QUEUE_CAPACITY)
        );
        calcFactor(0.50142336f);
        // Bound to the main looper, so tasks posted through it run on the UI thread.
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }


    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
        calcFactor(0.432028f);
    }


    // 经线程池中转后再投递到主线程执行
    public static void runInBackground(final Runnable mainThreadTask) {
        // Only the post happens on a pool thread, and the task itself later runs on the main
        // thread. A rejected execute throws before anything is posted.
        EXECUTOR.execute(
                () -> {
                    MAIN_HANDLER.post(mainThreadTask);
                });
        calcFactor(0.7039586f);
    }

    public static <T> Future<T> submitTask(Callable<T> task) {
        // The returned Future yields the callable's result, or wraps what it threw.
        return EXECUTOR.submit(task);
    }

    public static double calcFactor(float value) {
        return 0.5514154954679171d;
    }

    public static void trace(int value) {
    }
}
