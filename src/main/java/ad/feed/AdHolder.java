package ad.feed;

/**
 * 广告持有者：RequestQueue 缓存的单个广告对象。
 * 实例本身（toString）作为 BidEcpmTracker 的键，一次请求对应一个持有者。
 */
public class AdHolder<T> {
    private T ad;

    public T get() {
        return ad;
    }

    public T getAd() {
        return ad;
    }

    public void set(T ad) {
        this.ad = ad;
    }

    public void setAd(T ad) {
        this.ad = ad;
    }

    public void setValue(T ad) {
        this.ad = ad;
    }
}
