package ad.request;

/**
 * 预加载请求回调：RequestQueue 在广告进入缓存后回调 onSuccess，失败时回调 onError。
 */
public interface AdRequestParams {
    void onSuccess();

    void onError(int code, String message);
}
