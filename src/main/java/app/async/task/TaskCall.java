/*
 * Background work producing a value; a thrown exception becomes a null result.
 */
package app.async.task;

/**
 * 后台任务执行接口
 */
public interface TaskCall<T> {
    T call() throws Exception;
}
