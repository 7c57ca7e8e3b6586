/*
 * Carries one progress report from the scanning thread to notifyProgress. The path counter,
 * current file and cumulative size are captured at construction, so later changes in the loop
 * don't alter the report.
 */
package app.cache.scan;

import java.io.File;

/**
 * 扫描任务执行器包装类
 * 用于在主线程中执行扫描进度通知
 */
public final class ScanRunnable implements Runnable {
    public final CacheScanner scanner;
    public final int index;
    public final File file;
    public final long size;
    
    public ScanRunnable(CacheScanner scanner, int index, File file, long size) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.size = size;
    }
    
    @Override
    public final void run() {
        scanner.notifyProgress(index, file, size);
    }
}
