/*
 * A generic callback in which onError takes an int code and a message, and onSuccess takes a typed
 * result.
 */
package app.support;

/**
 * 通用结果回调（成功/失败）
 */
public interface FailureListener<T> {
    void onError(int error_code, String message);

    void onSuccess(T result);
}
