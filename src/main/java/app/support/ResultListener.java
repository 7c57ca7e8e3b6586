/*
 * An untyped listener that delivers a single Object, which receivers must cast themselves.
 */
package app.support;

/**
 * 结果监听器
 */
public interface ResultListener {
    void result(Object object);
}
