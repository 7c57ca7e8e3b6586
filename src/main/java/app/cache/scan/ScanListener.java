/*
 * Receives scan progress as a percent, each updated item, and the final byte total.
 */
package app.cache.scan;

/**
 * 扫描监听器
 */
public interface ScanListener {
    void onProgress(int percent, String path, long size);
    void onComplete(long totalSize);
    void onItemFound(CacheItem item);
}
