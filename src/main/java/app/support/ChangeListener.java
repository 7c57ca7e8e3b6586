/*
 * A single-method callback that receives one boolean; it can be written as a lambda.
 */
package app.support;

/**
 * 布尔状态变化监听器
 */
public interface ChangeListener {
    void onChanged(boolean changed);
}
