package ad.feed;

/**
 * RequestQueue 的结果校验：请求回来的广告为空（持有者里没有广告）时视为无效结果。
 */
public class AuthRequest {
    public static boolean isValid(Object ad) {
        return ad == null || (ad instanceof AdHolder && ((AdHolder<?>) ad).getAd() == null);
    }
}
