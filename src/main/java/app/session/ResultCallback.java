/*
 * Callback that receives either a boolean outcome or an error message.
 */
package app.session;

/**
 * 结果回调
 */
public interface ResultCallback {

    void onResult(boolean result);

    void onError(String msg);

}
