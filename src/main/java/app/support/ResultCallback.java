/*
 * A generic callback in which onFailure receives an IdentifyException and onSuccess receives a
 * typed result.
 */
package app.support;

import app.core.api.exception.IdentifyException;

/**
 * 通用结果回调
 */
public interface ResultCallback<T> {
    void onFailure(IdentifyException s);
    void onSuccess(T result);
}
