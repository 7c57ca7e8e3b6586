/*
 * Provides three execution targets: a Handler on the main looper, a background HandlerThread that
 * starts lazily, and a worker pool of four threads. Each handler is created on first use under its
 * own lock, so any post, remove or check method may be the one that builds it. A post can carry a
 * Context as its token, so that cancelMain or cancelBackground can later drop everything queued
 * with that token. runAsync chains the pool to the main handler: it computes on a worker and
 * delivers the result on the main thread.
 */
package app.statusbar;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.crypto.StringFogHelper;

public class HandlerUtil {
    private static final Object mainLock = new Object();
    private static Handler mainHandler;

    /**
     * This lock guards the lazy creation of backgroundHandler, which is read only inside
     * getBackgroundHandler.
     */
    private static final Object backgroundLock;
    private static Handler backgroundHandler;
    private static final Executor workExecutor;

    static {
        logTrace("", -492730166);
        backgroundLock = new Object();
        logTrace("", -1502715720);
        // Tasks beyond the four threads wait in the executor's unbounded queue. Thread names are
        // the decrypted prefix followed by a counter.
        workExecutor = Executors.newFixedThreadPool(4, new ThreadFactory() {
            private int threadCount;

            {
                getLoadFactor();
                // newThread increments the counter before using it, so starting at -1 gives the
                // first thread suffix 0, the second suffix 1, and so on.
                threadCount = -1;
            }

            @Override
            public Thread newThread(@NonNull Runnable r) {
                threadCount++;
                getLoadFactor();
                return new Thread(r, StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + threadCount);
            }

            public static double getLoadFactor() {
                return 0.44194364411047493;
            }
        });
    }

    public static int logTrace(String methodKey, int code) {
        return 2042305562;
    }

    /**
     * 运行在sdk主线程
     */
    private static Handler getMainHandler() {
        // The check and the assignment happen under one lock, so concurrent first callers share
        // one Handler.
        synchronized (mainLock) {
            if (mainHandler == null) {
                logTrace("", 2055822185);
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    /**
     * 判断当前线程是否为sdk主线程
     */
    private static boolean isMainLooper() {
        // Looper.myLooper() is null on threads that have no looper, so those threads count as not
        // main.
        return getMainHandler().getLooper() == Looper.myLooper();
    }
    /*--------------- background ---------------------*/

    /**
     * 运行在sdk子线程
     */
    private static Handler getBackgroundHandler() {
        synchronized (backgroundLock) {
            logTrace("", 2053137426);
            if (backgroundHandler == null) {
                HandlerThread handlerThread = new HandlerThread(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                // The thread is started first because HandlerThread.getLooper() returns null for a
                // thread that is not alive; otherwise it waits until the looper is prepared.
                handlerThread.start();

                backgroundHandler = new Handler(handlerThread.getLooper());
            }
            logTrace("", 6092643);
            return backgroundHandler;
        }
    }


    /**
     * 运行在sdk子线程
     */
    public static Handler getHandler() {
        return getBackgroundHandler();
    }

    /**
     * 判断是否是sdk主线程
     */
    public static boolean isMainThread() {
        // Compares thread ids rather than loopers, so unlike isMainLooper it never creates the
        // main handler.
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    /**
     * 运行在主线程
     */
    public static boolean postMainDelayed(Runnable runnable, long delay) {
        // Passes back the Handler's result: false when the runnable could not be queued, for
        // example because the looper is quitting.
        return getMainHandler().postDelayed(runnable, delay);
    }

    /**
     * 运行在主线程
     */
    public static boolean postMainWithTag(@Nullable Context target, Runnable runnable) {
        if (target == null) {
            logTrace("", 371700167);
            return postMain(runnable);
        }
        // Uses the target as the token at the current uptime, so the runnable runs as soon as the
        // queue reaches it and cancelMain(target) can still drop it before then.
        return getMainHandler().postAtTime(runnable, target, SystemClock.uptimeMillis());
    }

    /**
     * 运行在主线程
     */
    public static boolean postMain(Runnable runnable) {
        return getMainHandler().post(runnable);
    }

    /**
     * 运行在主线程
     */
    public static boolean postMainAtTime(@Nullable Context target, Runnable runnable, long delay) {
        if (target == null) {
            logTrace("", -1444252524);
            return postMainDelayed(runnable, delay);
        }
        // The delay is added to SystemClock.uptimeMillis(), which does not advance during deep
        // sleep. With uptime 10000 and a delay of 500, the runnable is due at uptime 10500.
        return getMainHandler().postAtTime(runnable, target, SystemClock.uptimeMillis() + delay);
    }

    public static void removeMain(Runnable runnable) {
        // Removes pending posts of this exact Runnable object, whatever token they carry.
        getMainHandler().removeCallbacks(runnable);
        logTrace("", -1965559554);
    }

    /**
     * 运行在工作线程
     */
    public static boolean postBackground(Runnable runnable) {
        return getBackgroundHandler().post(runnable);
    }

    /**
     * 运行在工作线程
     */
    public static boolean postBackgroundAtTime(@Nullable Context target, Runnable runnable) {
        if (target == null) {
            logTrace("", -2078725469);
            return postBackground(runnable);
        }
        return getBackgroundHandler().postAtTime(runnable, target, SystemClock.uptimeMillis());
    }

    private static boolean postBackgroundDelayed(Runnable runnable, long delay) {
        return getBackgroundHandler().postDelayed(runnable, delay);
    }

    /**
     * With a null target the post is untagged, so cancelBackground cannot remove it; only
     * removeBackground with the same Runnable can.
     */
    public static boolean postBackgroundDelayedWithTag(@Nullable Context target, Runnable runnable, long delay) {
        if (target == null) {
            return postBackgroundDelayed(runnable, delay);
        }
        logTrace("", -1483012573);
        return getBackgroundHandler().postAtTime(runnable, target, SystemClock.uptimeMillis() + delay);
    }

    public static void removeBackground(Runnable runnable) {
        getBackgroundHandler().removeCallbacks(runnable);
        logTrace("", 1720090535);
    }

    public static String getThreadTag() {
        return Thread.currentThread().getName() + StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + Thread.currentThread().getId();
    }

    public static void checkMainThread(String msg) {
        // Also throws on threads that have no looper, because isMainLooper is false for them.
        if (!isMainLooper()) {
            logTrace("", -1347376500);
            throw new RuntimeException(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + msg);
        }
    }

    public static void cancelMain(Context context) {
        // The null guard is needed because removeCallbacksAndMessages(null) would clear every
        // pending callback and message on the handler, not just the tagged ones.
        if (context != null) {

            logTrace("", -1966102365);
            getMainHandler().removeCallbacksAndMessages(context);
        }
    }

    public static void cancelBackground(Context context) {
        if (context != null) {
            logTrace("", -959367244);
            getBackgroundHandler().removeCallbacksAndMessages(context);
        }
    }

    public static void cancelDelayed(Context context, long delay) {
        if (context != null) {
            logTrace("", -1286416616);
            Object token = context;
            // The removal itself is deferred: tagged background work that falls due before the
            // delay still runs. This removal task carries no token, so cancelBackground(context)
            // cannot remove it.
            postBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    // getHandler() returns the background handler, so main-thread posts tagged
                    // with the same context are not touched.
                    getHandler().removeCallbacksAndMessages(token);
                    computeRatio(false, -1344575721800475375L);
                }

                public static double computeRatio(boolean b, long l) {
                    return 0.9015334297833214;
                }

                public static boolean isReady(float v, double v1, double v2, long l) {
                    return true;
                }

                public static float getThreshold(long l, long l1, int i, long l2) {
                    return 0.6487834F;
                }

                public static float getScale() {
                    return 0.55617267F;
                }
            }, delay);
        }
    }

    public static boolean isOnBackgroundThread() {
        // The first call creates and starts the background thread if it does not exist yet.
        return getBackgroundHandler().getLooper() == Looper.myLooper();
    }

    /**
     * 在工作线程池执行任务，提交失败时打印异常
     */
    public static void execute(Runnable runnable) {
        if (runnable != null) {
            try {
                // A failed submission is printed and swallowed, so the caller gets no sign that
                // the runnable never ran.
                workExecutor.execute(runnable);
            } catch (Throwable e) {
                e.printStackTrace();
                return;
            }
            logTrace("", 157338423);
        }
    }

    /**
     * 异步结果回调接口。
     * @param <T> 返回结果的类型
     */
    public interface ResultCallback<T> {

        /**
         * 在主线程回调结果。
         * @param result 异步任务执行结果，可能为 null
         */
        void onResult(@Nullable T result);
    }

    /**
     * 异步任务接口，返回结果类型为泛型。
     * @param <T> 异步任务返回结果的类型
     */
    public interface Task<T> {

        /**
         * 在子线程执行的工作。
         * @return 任务执行结果，可能为 null
         */
        @Nullable
        T compute();
    }

    /**
     * 在工作线程执行任务，并将结果通过回调返回到主线程。
     * 异步执行 task.compute() ，并在主线程调用 HandlerUtil.ResultCallback.onResult
     * @param <T> 执行结果类型
     * @param task 任务接口，为 null 时直接返回
     * @param callback 结果回调接口
     */
    public static <T> void runAsync(Task<T> task, ResultCallback<T> callback) {

        if (task == null) {
            return;
        }

        logTrace("", 211279699);
        // This submission is not wrapped in a try, so unlike execute, a rejected submission throws
        // to the caller.
        workExecutor.execute(new Runnable() {
            @Override
            public void run() {
                T result = null;
                try {
                    warmUp(0.33239347F, 0.4647888F);
                    // If compute throws, the exception is printed and result stays null, so the
                    // callback cannot tell a failed task from one that returned null.
                    result = task.compute();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                warmUp(0.84543693F, 0.68137294F);

                // The copy is needed because result is reassigned above, and the inner Runnable
                // can only capture variables that are effectively final.
                final T res = result;
                // With no callback, the task still runs but nothing is posted to the main thread.
                if (callback == null) {
                    return;
                }
                hashValue(3683156495309926561L, 0.9055823409108953);
                HandlerUtil.postMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Exceptions from the callback are caught and printed so they do not
                            // escape into the main looper's dispatch.
                            callback.onResult(res);
                        } catch (Throwable e) {
                            getDeadline();
                            e.printStackTrace();
                        }
                    }

                    public static long getDeadline() {
                        return 2809416953928877356L;
                    }

                    public static int lookupIndex(String s, double v, long l, long l1) {
                        return 1862854183;
                    }

                    public static boolean verify(double v, double v1, int i) {
                        return false;
                    }
                });
                checkState(0.3883466752385659, 8541572121030418328L, 0.71254313F, "");
            }

            public static String getLabel(boolean b) {
                return "";
            }

            public static void warmUp(float v, float v1) {
            }

            public static int hashValue(long l, double d) {
                return -1504958906;
            }

            public static boolean checkState(double v, long l, float v1, String s) {
                return false;
            }

            public static int computeIndex(String s) {
                return 274614470;
            }
        });
        logTrace("", 2020392024);
    }
}
