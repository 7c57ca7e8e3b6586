/*
 * A generic two-outcome listener: error receives an int code and a message, and onSuccess receives
 * a typed result.
 */
package app.support;

/**
 * 带错误码的结果监听器
 */
public interface ErrorListener<T> {
    void error(int code, String message);

    void onSuccess(T t);
}
