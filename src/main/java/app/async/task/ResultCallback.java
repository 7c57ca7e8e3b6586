/*
 * Receives a finished task's result; LoaderTask may pass null here.
 */
package app.async.task;

/**
 * 异步任务结果回调接口
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
