/*
 * A single-method callback that passes one int index; it can be written as a lambda.
 */
package app.support;

/**
 * 整型回调接口
 */
public interface IntCallback {
    void onSelected(int index);
}
