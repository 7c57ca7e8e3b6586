package listener;

/**
 * 开屏广告结果回调：onSuccess 带结果码，onFailure 带错误码、信息与广告位。
 */
public interface AdCallback {
    void onSuccess(int code);

    void onFailure(String code, String msg, String adId);
}
