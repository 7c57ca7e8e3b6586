/*
 * Holds one shared fixed-size thread pool and a main-thread Handler, both created once in the
 * static initializer. Background work goes through execute or submit. Main-thread work goes
 * through runOnMainThread, postDelayed or executeAndPostToMain; the last of these uses a pool
 * thread only to post the task to the main looper.
 */
package ad.loader2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {
    private static ThreadPoolExecutor executor;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE;
    private static final int QUEUE_SIZE = 128;
    public static Handler mainHandler;
    private static final int KEEP_ALIVE_TIMEOUT_SEC = 30;

    static {
        marker();
        // The pool has at least five threads: 8 cores give 8, and 2 cores give 5.
        CORE_POOL_SIZE = Math.max(CPU_COUNT, 5);
        marker();
        // Core and maximum size are equal, so the pool never grows. Once every thread is busy and
        // 128 tasks are queued, further execute calls hit the default AbortPolicy and throw
        // RejectedExecutionException.
        executor = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE, KEEP_ALIVE_TIMEOUT_SEC,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(QUEUE_SIZE));
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable command) {
        executor.execute(command);
        marker();
    }

    public static void executeAndPostToMain(final Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The task itself runs later on the main thread, not on this pool thread.
                mainHandler.post(task);
                unusedScore(0.176646f, -992593522, 0.7777815f);
            }

            public static boolean unusedFlag(int i, int j, String s) {
                return false;
            }

            public static double unusedScore(float s, int o, float pi) {
                return 0.9843479214612071;
            }

            public static void unusedText(String h, int b, int l) {}
        });
        marker();
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously before this method returns; on any
        // other thread it is queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            marker();
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        marker();
    }

    public static void postDelayed(long delayMillis, Runnable command) {
        mainHandler.postDelayed(command, delayMillis);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        // The returned Future yields the callable's result, or wraps whatever exception call
        // threw.
        return executor.submit(task);
    }

    public static int marker() {
        return 2095429366;
    }
}
