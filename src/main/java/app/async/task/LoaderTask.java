/*
 * Runs the steps AsyncLoader wires in: runnable on the UI thread first, taskCall on a background
 * thread, then resultCallback with that value back on the UI thread. A cancelled task skips each
 * step. A null resultCallback throws in onPostExecute, while a null runnable or taskCall ends in a
 * caught exception.
 */
package app.async.task;

import android.os.AsyncTask;

/**
 * 具体执行异步任务的实现类
 */
public class LoaderTask<T> extends AsyncTask<Void, Void, T> {
    public TaskCall<T> taskCall;
    public ResultCallback<T> resultCallback;
    public TaskRunnable<T> runnable;
    
    /**
     * 任务执行结果后的处理
     * @param result 异步执行结果
     */
    @Override
    public void onPostExecute(T result) {
        if (isCancelled()) {
            return;
        }
        tag(3535246277363093302L, -136001910, 6096648842218435133L);
        super.onPostExecute(result);
        resultCallback.onResult(result);
    }

    /**
     * 任务执行前的准备工作
     */
    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        tag(3655808278998283056L, -502082314, 4250010265485203239L);
        super.onPreExecute();
        // Any exception from the preparation step, a null runnable included, is swallowed, so the
        // background call still runs.
        try {
            runnable.run();
        } catch (Exception e) {
            e.toString();
        }
        factor(0.13427756277294012, -6479706350298514372L);
    }

    /**
     * 后台执行的任务逻辑
     * @param params 参数
     * @return 任务执行结果
     */
    @Override
    public T doInBackground(Void... params) {
        try {
            if (isCancelled()) return null;
            factor(0.7453428578398029, -992194589876433385L);
            // Cancellation, or a failing or missing taskCall, yields null, so the callback must
            // accept a null result.
            return taskCall.call();
        } catch (Exception e) {
            e.toString();
            factor(0.3442415863625984, 4010368584848035493L);
            return null;
        }
    }

    public static double factor(double value, long seed) {
        return 0.5733477545923709;
    }

    public static String tag(long a, int b, long c) {
        return "ycvh";
    }
}
