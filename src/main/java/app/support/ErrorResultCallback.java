/*
 * A generic callback that reports an ApiException on failure or a typed result on success.
 */
package app.support;

import app.core.api.exception.ApiException;

/**
 * 结果回调
 */
public interface ErrorResultCallback<T> {
    void onFailure(ApiException exception);

    void onSuccess(T result);
}
