/*
 * Runs ad requests one at a time per cache key and keeps at most one prefetched ad per key, in a
 * static map that every queue instance shares. Callers add a PendingRequest through enqueue or
 * enqueueWithListener, and dispatch takes the request at the head of the queue. If an ad is
 * cached, the request is served from it and a refill fetch starts; if not, one fetch goes out
 * through the Sender while later requests wait. Each Callback2 result clears busy, updates the
 * entry and calls dispatch again, so the queue drains through chained callbacks. A cached ad
 * expires after fifty minutes, with a small margin taken off for read-only checks.
 */
package ad.feed;

import ad.loader2.AdEcpmUtils;
import ad.loader2.LongLogger;
import ad.model.EcpmResult;
import app.crypto.StringFogHelper;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 请求队列
 */
@SuppressWarnings("unchecked")
public class RequestQueue<TAd, TListener> {

    /**
     * Log tag passed to each LongLogger call in this class.
     */
    public static final String TAG = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    /**
     * 静态缓存
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    /**
     * Built once from position id, version and request id; two instances built with the same three
     * values share one CacheEntry and one wait queue.
     */
    private final String key; // 当前队列对应的缓存 Key
    /**
     * Only checked after a cached ad is delivered, where it skips the refill fetch; requests still
     * leave the queue, and fetches for an empty entry still run.
     */
    private boolean stopped;

    // --- 接口定义 ---

    public interface Callback2<TAd> {
        /**
         * Both dispatch callbacks clear busy first, then either store the ad or treat it as a
         * failure.
         */
        void success(String requestIdInServer, TAd ad);
        void error(int adcode, String message);
    }

    /**
     * request performs the fetch, deliver hands a cached ad to a plain listener, and fail reports
     * errors to a plain listener; AdRequestParams listeners are called directly instead.
     */
    public interface Sender<TAd, TListener> {
        void request(Callback2<TAd> callback);
        void deliver(TAd ad, TListener listener);
        void fail(int adcode, String message, TListener listener);
    }

    // --- 内部数据结构 ---

    @SuppressWarnings("all")
    public static class CacheEntry<TAd> {
        /**
         * null means empty; the ad is consumed (set back to null) when it is delivered to a plain
         * listener, and getEntry clears it once it is stale.
         */
        private TAd value; // 缓存的广告数据
        /**
         * Set at creation and whenever a fetched ad is stored; the stale check in getEntry and the
         * freshness checks in isCached and lookupCached all compare against it.
         */
        private long timestamp; // 缓存时间戳
        /**
         * While true, dispatch on an empty entry puts the head request back instead of starting a
         * second fetch.
         */
        private boolean busy; // 标记当前 Key 是否正在请求网络中
        /**
         * FIFO of waiting requests; dispatch takes from the head and pushes back to the head when
         * it has to wait, so the order is kept.
         */
        private final LinkedList<PendingRequest> queue; // 等待队列

        public CacheEntry(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.busy = false;
            this.queue = new LinkedList<>();
        }

        public void setBusy(boolean busy) {
            this.busy = busy;
        }

    }

    public static class PendingRequest {
        /**
         * Either an AdRequestParams (from enqueue) or a caller's listener (from
         * enqueueWithListener); dispatch branches on this type.
         */
        private final Object listener;
        private final Sender sender;
        public PendingRequest(Sender sender, Object listener) {
            this.sender = sender;
            this.listener = listener;
        }
    }

    /**
     * The placeholder is added only when absent, under a lock on the map, so a queue rebuilt for
     * the same key takes over any cached ad and any waiting requests.
     */
    public RequestQueue(String adPositionId, int version, String requestId) {
        this.key = String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adPositionId, version, requestId);
        stopped = false;

        // 初始化缓存 Entry 占位
        synchronized (cache) {
            if (!cache.containsKey(key)) {
                cache.put(key, new CacheEntry(null, System.currentTimeMillis()));
            }
        }
    }

    // --- 公开方法 ---

    public static boolean isCached(String adPositionId, int version, String requestId) {
        // Builds the same key the constructor would, so the lookup finds an existing queue's
        // entry.
        String key = String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adPositionId, version, requestId);
        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            // With a 3000 ms margin, the limit is 3,000,000 − 3,000 = 2,997,000 ms, so an ad
            // counts as expired from 49 min 57 s of age, three seconds before getEntry would clear
            // it.
            if(entry == null || entry.value == null || isExpired(entry.timestamp, 3000)) return false;
            return true;
        }
        return false;
    }

    /**
     * 从缓存预览 eCPM，不消耗缓存
     */
    public static EcpmResult lookupCached(String adPositionId, int version, String requestId) {
        EcpmResult ecpmResult = null;

        String key = String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adPositionId, version, requestId);
        if (cache.containsKey(key)) {
            CacheEntry entry = cache.get(key);
            // Reads value without clearing it; only AdHolder values yield an eCPM, so any other ad
            // type reports not cached.
            if (entry != null && entry.value != null && !isExpired(entry.timestamp, 3000) && entry.value instanceof AdHolder) {
                String ecpm = AdEcpmUtils.getEcpmValue((AdHolder) entry.value);
                ecpmResult = new EcpmResult(true, ecpm);
            }
        }

        // A missing, empty, expired or non-AdHolder entry all end in a (false, null) result.
        if (ecpmResult == null) {
            ecpmResult = new EcpmResult(false, null);
        }

        return ecpmResult;
    }

    /**
     * 将请求加入队列
     */
    public void enqueue(Sender<TAd, TListener> sender, ad.request.AdRequestParams param) {
        // The params object is stored as the listener, which steers dispatch to its onSuccess and
        // onError paths instead of Sender.deliver and fail.
        PendingRequest request = new PendingRequest(sender, param);

        // Relies on the entry the constructor put in the map; a stale ad is cleared before the
        // request joins the queue.
        CacheEntry entry = getEntry(key); // 会自动处理缓存过期
        entry.queue.addLast(request);

        // 尝试拉起队列
        drain(this);
    }

    /**
     * 停止队列 (例如 Activity OnDestroy)
     */
    public void stop() {
        // An in-flight fetch still completes and the queue keeps draining after this.
        this.stopped = true;
    }

    /**
     * 将带普通监听器的请求加入队列
     */
    public void enqueueWithListener(Sender<TAd, TListener> sender, TListener listener) {
        PendingRequest request = new PendingRequest(sender, listener);

        CacheEntry entry = getEntry(key);
        entry.queue.addLast(request);

        // Same effect as drain(this).
        dispatch();
    }

    // --- 内部核心逻辑 ---

    public static void drain(RequestQueue queue) {
        queue.dispatch();
    }

    public static String getKey(RequestQueue queue) {
        return queue.key;
    }

    /**
     * 核心逻辑：处理队列头部的请求
     */
    private void dispatch() {
        // If the ad is older than fifty minutes it is cleared here, so the request takes the
        // empty-entry branch and triggers a fetch.
        CacheEntry entry = getEntry(key);

        LongLogger.logInfo(TAG, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), key, StringFogHelper.decrypt(new byte[]{}, new byte[]{})));

        // Every callback path ends in dispatch, so an empty queue is where that chain stops.
        if (entry.queue.size() == 0) {
            LongLogger.logInfo(TAG, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), key, StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            return;
        }

        PendingRequest pending = (PendingRequest) entry.queue.removeFirst();
        if (pending == null) return;

        // 分支 1: 有可用的缓存数据
        if (entry.value != null) {
            // 监听器为 AdRequestParams 时直接回调成功，不消耗缓存
            if (pending.listener instanceof ad.request.AdRequestParams) {
                // The ad stays in the entry, so a run of AdRequestParams requests is answered from
                // one cached ad, each in turn through recursion, with no fetch.
                LongLogger.logInfo(TAG, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), key, StringFogHelper.decrypt(new byte[]{}, new byte[]{})));

                // 1. 通知监听器成功
                ((ad.request.AdRequestParams) pending.listener).onSuccess();

                // 2. 递归继续处理队列中的下一个请求
                dispatch();
                return; // 结束本次 dispatch 调用
            } else {
                LongLogger.logInfo(TAG, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), key, StringFogHelper.decrypt(new byte[]{}, new byte[]{})));

                // 从缓存中取出数据并消耗 (设置为 null)
                Object ad = null;
                // Reading and nulling under the entry lock hands the ad to this listener alone.
                synchronized (entry) {
                    ad = entry.value;
                    entry.value = null;
                }

                if (ad == null) {
                    // 可能是并发问题，把请求放回队列头部，等待下一次 dispatch
                    entry.queue.addFirst(pending);
                    return;
                }

                // 调用 Sender 分发缓存数据
                pending.sender.deliver(ad, pending.listener);

                LongLogger.logInfo(TAG, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), key, StringFogHelper.decrypt(new byte[]{}, new byte[]{})));

                // 已停止时不再预取，直接处理后续请求
                if (stopped) {
                    dispatch();
                    return;
                }

                // --- 发起下次网络请求 ---
                entry.setBusy(true);

                // Refill fetch that reuses this request's sender to load the next ad; this
                // listener has already been served, so neither callback reports back to it.
                pending.sender.request(new Callback2<TAd>() {
                    @Override
                    public void success(String requestIdInServer, TAd ad) {

                        // Clearing busy first lets a request waiting at the head start or use a
                        // fetch when dispatch runs.
                        entry.setBusy(false);

                        // AuthRequest.isValid 为 true 时丢弃该广告，不更新缓存
                        if (AuthRequest.isValid(ad)) {
                            // The ad is dropped and the entry stays empty, so the next head
                            // request starts its own fetch.
                            LongLogger.logInfo(TAG, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), getKey(RequestQueue.this), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
                            dispatch();
                            return;
                        }

                        // 存入缓存池供后续请求使用
                        entry.value = ad;
                        // A new timestamp restarts the fifty-minute life of the stored ad.
                        entry.timestamp = System.currentTimeMillis();

                        LongLogger.logInfo(TAG, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), getKey(RequestQueue.this), StringFogHelper.decrypt(new byte[]{}, new byte[]{})));

                        // 处理下一个请求
                        dispatch();
                    }

                    @Override
                    public void error(int adcode, String message) {

                        // The entry stays empty; the next head request will trigger its own fetch.
                        entry.setBusy(false);

                        LongLogger.logInfo(TAG, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), getKey(RequestQueue.this), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), message));

                        // 不回调错误给上一个已完成的请求，直接继续 dispatch
                        dispatch();
                    }
                });
            }
        }
        // 分支 2: 没有可用的缓存数据 (entry.value == null)
        else {

            // Checking and setting busy in one locked block stops two dispatch calls from both
            // starting a fetch for this key.
            synchronized (entry) {
                // 检查是否有正在进行的网络请求，如果有则挂起等待
                if (entry.busy) {
                    // 缓存中没数据，且正在请求中 -> 重新加入队列头部，等待回调唤醒
                    entry.queue.addFirst(pending);

                    LongLogger.logInfo(TAG, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), key, StringFogHelper.decrypt(new byte[]{}, new byte[]{})));

                    return;
                }

                // 缓存没数据，发起网络请求（先置为 busy）
                entry.setBusy(true);
            }

            LongLogger.logInfo(TAG, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), key, StringFogHelper.decrypt(new byte[]{}, new byte[]{})));

            // Fetch on behalf of this request; unlike the refill fetch, its callbacks report back
            // to this request's listener.
            pending.sender.request(new Callback2<TAd>() {
                @Override
                public void success(String requestIdInServer, TAd ad) {
                    entry.setBusy(false);

                    // AuthRequest.isValid 为 true 时按失败处理
                    if (AuthRequest.isValid(ad)) {
                        // The same message is sent to the listener and written to the log.
                        String finalMessage = String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), getKey(RequestQueue.this), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

                        // 与网络错误处理保持一致，使用 onError 回调，adcode 填 -1
                        if (pending.listener instanceof ad.request.AdRequestParams) {
                            ((ad.request.AdRequestParams) pending.listener).onError(-1, finalMessage);
                        } else {
                            ((Sender) pending.sender).fail(-1, finalMessage, pending.listener);
                        }

                        LongLogger.logInfo(TAG, finalMessage);

                        // 继续处理后续请求，而不是停止队列
                        dispatch();
                        return;
                    }

                    // 存入缓存
                    entry.value = ad;
                    // After the ad is stored, an AdRequestParams caller is only told it succeeded
                    // and the ad stays cached. A plain listener goes back to the head, so the next
                    // dispatch takes branch 1, delivers and consumes the ad, and starts a refill
                    // fetch.
                    entry.timestamp = System.currentTimeMillis();

                    // 获取 listener 并进行回调
                    if (pending.listener instanceof ad.request.AdRequestParams) {
                        ((ad.request.AdRequestParams) pending.listener).onSuccess();
                    } else {
                        // 其他监听器放回队列头部，由下一次 dispatch 通过 Sender 分发缓存
                        entry.queue.addFirst(pending);
                    }

                    LongLogger.logInfo(TAG, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), getKey(RequestQueue.this), StringFogHelper.decrypt(new byte[]{}, new byte[]{})));

                    // 状态更新后，再递归调用 dispatch，开始下一个请求（如果队列中还有的话）
                    dispatch();
                }

                @Override
                public void error(int adcode, String message) {
                    // Only this request gets the failure; each later request makes its own fetch
                    // attempt when dispatch reaches it.
                    entry.setBusy(false);

                    // 监听器为 AdRequestParams 时直接回调
                    if (pending.listener instanceof ad.request.AdRequestParams) {
                        ((ad.request.AdRequestParams) pending.listener).onError(adcode, message);
                    } else {
                        // 否则使用 Sender 分发
                        ((Sender) pending.sender).fail(adcode, message, pending.listener);
                    }

                    LongLogger.logInfo(TAG, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), getKey(RequestQueue.this), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), message));

                    dispatch();
                }
            });
        }
    }

    // 距缓存时间超过 (50 分钟 - bufferMillis) 视为过期
    private static boolean isExpired(long timestamp, int bufferMillis) {
        long now = System.currentTimeMillis();
        // 50 × 60 × 1000 = 3,000,000 ms, which fits in an int; with margin 0, an ad stored at t is
        // expired when checked at t + 3,000,001.
        int timeout = 50 * 60 * 1000;
        return (now - timestamp > timeout - bufferMillis);
    }

    private static boolean isStale(long timestamp) {
        // Zero margin; getEntry uses this full fifty-minute limit.
        return isExpired(timestamp, 0);
    }

    /*
     * 获取缓存项
     * 逻辑：如果缓存已过期，清理其内部数据，但不移除 Key。
     */
    private CacheEntry getEntry(String key) {
        // This class never removes a map entry, only clears its value, so the entry created by the
        // constructor must already be here.
        CacheEntry entry = cache.get(key);

        // 检查过期
        synchronized (entry) {
            // Only value is cleared; timestamp is left as it is until a fetched ad is stored
            // again.
            if (isStale(entry.timestamp)) {
                // 缓存过期，清理内部数据，但保留 Entry 对象
                entry.value = null;
            }
        }
        return entry;
    }
}
