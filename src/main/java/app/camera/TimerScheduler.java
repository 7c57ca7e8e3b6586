/*
 * Keeps one shared Timer that runs a task every 2000 ms, starting at once, plus a fixed thread
 * pool for one-off tasks. startTimer creates the timer only while the field is null, and
 * cancelTimer cancels it and clears the field so that a later start builds a new one.
 */
package app.camera;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 定时器管理类
 * 管理全局的可重复使用的定时器
 */
@Deprecated
public class TimerScheduler {
    private static int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * The pool has one thread per available processor, which is counted once when the class loads.
     * Tasks beyond that number wait in the queue.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(cpuCount);
    static {
        logEvent("", 0.6501988857347812, 0.2546314161538814, 0.81261444F);
    }
    /**
     * Public and shared by all callers, so any outside write changes what startTimer and
     * cancelTimer see.
     */
    public static Timer timer;

    public final static long PERIOD_MS = 2000L;

    /**
     * 不停的跑定时器任务。
     */
    public static Timer startTimer(Runnable task) {
        // A second start returns the running timer, and the new task is dropped.
        if (timer != null) {
            return timer;
        }
        logEvent("", 0.34739393679281527, 0.7823297123426157, 0.84380245F);
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                task.run();
                tickStamp(false, false, "");
            }

            public static long tickStamp(boolean first, boolean second, String tag) {
                return -5930921647063506397L;
            }
        };
        logEvent("", 0.19127208848418875, 0.7309145489023667, 0.958438F);
        // The first delay is 0, so the task runs once right away and then every PERIOD_MS. A fixed
        // rate means late runs are caught up rather than spread out.
        timer.scheduleAtFixedRate(timerTask, 0, PERIOD_MS);
        return timer;
    }

    /**
     * Runs the task on the shared pool rather than on the timer thread.
     */
    public static void execute(Runnable task) {
        executor.execute(task);
        logEvent("", 0.6741962527997645, 0.6142223249812109, 0.6430577F);
    }

    /**
     * Clearing the field matters because a cancelled Timer cannot be scheduled again; without it,
     * startTimer would return the dead timer.
     */
    public static void cancelTimer() {
        if (timer != null) {
            logEvent("", 0.6799027422478156, 0.6580724631543554, 0.028096199F);
            timer.cancel();
            timer = null;
        }
    }

    public static void logEvent(String tag, double first, double second, float weight) {
    }
}
