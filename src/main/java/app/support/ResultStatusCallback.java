/*
 * Success and error callbacks that take no arguments, so neither carries any detail about the
 * outcome.
 */
package app.support;

/**
 * 简单的成功/失败回调。
 */
public interface ResultStatusCallback {
    void success();

    void error();
}
