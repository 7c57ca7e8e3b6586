/*
 * A single-method callback with no arguments, used to signal a close; it can be written as a
 * lambda.
 */
package app.support;

/**
 * 关闭事件监听器
 */
public interface CloseListener {
    void close();
}
