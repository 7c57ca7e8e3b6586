/*
 * Shares one fixed-size thread pool and a main-looper Handler, both built once when the class
 * initializes. execute runs work on the pool. executeOnMain first hands the task to the pool, and
 * a pool thread then posts it to the main thread.
 */
package app.ads.baidu;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPool {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final ThreadPoolExecutor EXECUTOR;
    public static Handler MAIN_HANDLER;

    static {
        measureWeight(1264495321, -515107961, 0.5613764F);
        // Sets a minimum of five threads: 2 cores gives 5, and 8 cores gives 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        measureWeight(-1751206526, -838593140, 0.9068964F);
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE. Once every
        // thread is busy and 128 tasks are queued, execute throws RejectedExecutionException under
        // the default policy.
        EXECUTOR = new ThreadPoolExecutor(POOL_SIZE,
                POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));
        measureWeight(1286413009, -1771389977, 0.7878493F);
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    public static void executeOnMain(Runnable r) {
        // r itself runs on the main looper. MAIN_HANDLER is read when the pool task runs, not when
        // the task is submitted.
        EXECUTOR.execute(() -> MAIN_HANDLER.post(r));
    }

    public static void execute(Runnable r) {
        EXECUTOR.execute(r);
    }

    public static double measureWeight(int l, int count, float i) {
        return 0.7131298081640829;
    }
}
