/*
 * Start and finish notifications for a cache clean run.
 */
package app.cache.scan;

/**
 * 清理监听器
 */
public interface CleanListener {
    void onStart();
    void onFinish();
}
