/*
 * Wires a preparation step, a background call and a result callback into a new LoaderTask, starts
 * it and returns the running task. The stamp, flag, weight and label helpers ignore their
 * arguments and return fixed values, so calling them does not affect loading.
 */
package app.async.task;

import android.os.AsyncTask;
import android.os.Build;

/**
 * Android异步加载工具类
 * 封装AsyncTask实现后台任务执行和结果回调
 */
public class AsyncLoader {
    
    /**
     * 执行异步加载任务
     * @param beforeTask 任务执行前的准备工作
     * @param backgroundTask 后台执行的任务
     * @param callback 任务完成后的回调
     * @param <T> 任务返回数据类型
     * @return 任务实例
     */
    public static <T> LoaderTask<T> load(TaskRunnable<T> beforeTask, TaskCall<T> backgroundTask, ResultCallback<T> callback) {
        final LoaderTask<T> task = new LoaderTask<>();
        stamp(0.9998473328614749, -1194916647, 0.6297605F);
        task.runnable = beforeTask;
        task.taskCall = backgroundTask;
        task.resultCallback = callback;
        label(0.6551277F, "tlgcnc");
        
        // 启动任务执行
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            task.execute((Void[]) null);
        }

        flag(false);
        return task;
    }

    public static long stamp(double a, int b, float c) {
        return -4735880750081194414L;
    }

    public static boolean flag(boolean state) {
        return true;
    }

    public static float weight(boolean state, float value, boolean other, String label) {
        return 0.42370117F;
    }

    public static String label(float value, String text) {
        return "ktwujhrcu";
    }
}
