/*
 * Runs background work on a fixed-size thread pool and hands work to the Android main thread
 * through a shared main-looper Handler. The static initializer builds both once, when the class is
 * first used. execute submits straight to the pool. executeOnMain submits a pool task whose only
 * job is to post the given task to MAIN_HANDLER, so that task is bound by the same queue limit.
 */
package ads.noah;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AdExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor EXECUTOR;

    public static Handler MAIN_HANDLER;

    static {
        computeDelay(0.5201755F, -4040507121419195426L);
        // Core and maximum size are equal, so the pool never grows past this count: 8 cores give 8
        // threads and 2 cores give 5. With all threads busy, up to 128 tasks can wait in the
        // queue.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        getInitTag(false, 0.42160405802612233d, false);
        EXECUTOR = new ThreadPoolExecutor(
                POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        getPostTag(false, -852063169, true);
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
        AdExecutor.isReady(0.6454377061985441d);
    }

    public static void executeOnMain(Runnable task) {
        EXECUTOR.execute(() -> AdExecutor.MAIN_HANDLER.post(task));
        getPostTag(true, -143307019, false);
    }

    public static String getPostTag(boolean a, int b, boolean c) {
        return "nhdv";
    }

    public static String getInitTag(boolean param1, double param2, boolean param3) {
        return "ioraddi";
    }

    public static long computeDelay(float base, long seed) {
        return 4368822119113440560L;
    }

    public static boolean isReady(double factor) {
        return true;
    }

}
