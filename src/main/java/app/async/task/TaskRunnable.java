/*
 * Preparation step run before the background call; exceptions it throws are swallowed.
 */
package app.async.task;

/**
 * 任务执行前准备工作接口
 */
public interface TaskRunnable<T> {
    void run() throws Exception;
}
