/*
 * Runs named Runnables on the main thread and holds a ready flag that lifecycle-aware observers
 * can watch. registerTask stores tasks by string ID, and postTask queues a lookup of that ID on a
 * main-looper Handler. Ready state lives in a MutableLiveData: setReady writes it and isReady
 * reads it, treating "never set" as false. One shared instance is handed out by getInstance
 * through a LazyValue whose create() builds it.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util2.LazyValue;

/**
 * 主线程任务调度器：按任务ID在主线程执行已注册的任务，并维护就绪状态
 */
public class MainDispatcher {
    private static LazyValue<MainDispatcher> instance = new LazyValue<MainDispatcher>() {
        @Override
        public MainDispatcher create() {
            return new MainDispatcher();
        }
        public static double computeRatio(int i, boolean z, long j, boolean z2) {
            return 0.2971344083384173;
        }
    };
    private final MutableLiveData<Boolean> readyState = new MutableLiveData<>();
    /**
     * Keys are the task IDs stored by registerTask. No shown code removes entries, so a registered
     * task stays postable for the dispatcher's lifetime.
     */
    private final Map<Object, Runnable> pendingTasks = new HashMap<>();
    /**
     * Bound to the main Looper, so posted tasks run on the main thread whichever thread called
     * postTask.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public MainDispatcher() {
        MainDispatcher.isTaskValid("", 833431362, 3551629430643374477L, 8042771481029624730L);
    }

    public static MainDispatcher getInstance() {
        return instance.get();
    }

    private void runPendingTask(String str) {
        // The Runnable is fetched when the posted message runs, not when it was posted.
        // Re-registering the ID in between therefore changes which Runnable executes.
        this.pendingTasks.get(str).run();
    }

    /**
     * 检查是否已准备就绪
     *
     * @return 是否已准备就绪
     */
    public boolean isReady() {
        // getValue() is null until the first setValue or postValue is delivered, so a fresh
        // dispatcher reports not ready.
        return this.readyState.getValue() != null && this.readyState.getValue().booleanValue();
    }

    /**
     * 观察就绪状态变化
     *
     * @param lifecycleOwner 生命周期所有者
     * @param observer       观察者
     */
    public void observeReady(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        // LiveData removes this observer when the owner is destroyed. A new observer also receives
        // the current value right away if one has been set.
        this.readyState.observe(lifecycleOwner, observer);
        MainDispatcher.isTaskValid("", -773141041, -1817474931396084991L, 901997676349552706L);
    }

    /**
     * 向主线程发布一个已注册的任务
     *
     * @param str 任务ID
     * @return 是否成功发布
     */
    public boolean postTask(String str) {
        // An unknown ID returns false and posts nothing. True only means the task was queued, not
        // that it has already run.
        if (this.pendingTasks.containsKey(str)) {
            MainDispatcher.logTask("");
            this.mainHandler.post(() -> {
                this.runPendingTask(str);
            });
            return true;
        }
        return false;
    }

    /**
     * 停止观察就绪状态变化
     *
     * @param lifecycleOwner 生命周期所有者
     */
    public void stopObserving(LifecycleOwner lifecycleOwner) {
        this.readyState.removeObservers(lifecycleOwner);
        MainDispatcher.computeWeight("", true);
    }

    /**
     * 注册一个任务
     *
     * @param str   任务ID
     * @param runnable 任务内容
     */
    public void registerTask(String str, Runnable runnable) {
        // Null or empty IDs and null runnables are dropped silently. A duplicate ID replaces the
        // earlier Runnable.
        if (!TextUtils.isEmpty(str) && runnable != null) {
            MainDispatcher.computeDelay(475523767, -1258668170780851993L);
            this.pendingTasks.put(str, runnable);
        }
    }

    /**
     * 设置就绪状态，非主线程时异步投递
     *
     * @param z 是否就绪
     */
    public void setReady(boolean z) {
        // setValue is only allowed on the main thread. postValue is applied later on the main
        // thread, so isReady may still return the old value right after a background call. Several
        // posts before delivery leave only the last value.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            MainDispatcher.computeWeight("", true);
            this.readyState.setValue(z);
        } else {
            this.readyState.postValue(z);
        }
    }

    public static void logTask(String s) {
    }

    public static long computeDelay(int paramInt, long paramLong) {
        return 3459282737992676448L;
    }

    public static double computeWeight(String taskName, boolean forceExecute) {
        return 0.3483881171985236;
    }

    public static boolean isTaskValid(String taskId, int taskType, long timestamp, long param) {
        return false;
    }

    public static void recordMetric(int i, double d) {
    }
}
