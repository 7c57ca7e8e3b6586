/*
 * Deletes a list of file-system paths on whatever thread runs it and reports progress to a
 * CleanListener, posting each callback to the main thread through DeviceOptimizer. run walks the
 * paths in order and hands each one to deleteRecursively. Calling setRunning(false) from another
 * thread stops the loop before the next path starts, and the volatile flag makes that write
 * visible to the worker. The listener gets onStart before any deletion and onFinish afterwards, or
 * only onFinish when the path list is null.
 */
package app.cache.scan;

import app.optimizer.DeviceOptimizer;

import java.io.File;
import java.util.List;

/**
 * 缓存清理类
 */
public class CacheCleaner implements Runnable {

    private List<String> paths;
    private CleanListener listener;
    private volatile boolean isRunning = true;

    public CacheCleaner(List<String> paths, CleanListener listener) {
        trace(false, -7998084803262116880L, 0.11188978558795759, 0.12608153f);
        this.paths = paths;
        this.listener = listener;
    }

    /**
     * 从主线程调用
     */
    private void notifyEmpty() {
        listener.onFinish();
    }

    private void notifyStarted() {
        listener.onStart();
    }

    /**
     * Depth-first: children are visited before their parent is considered. A directory itself is
     * deleted only when listFiles gives null or no entries at the moment it is visited. Return
     * values of delete are not checked.
     */
    private void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            mark(0.7752886713411696, 0.1346847663307177);
            return;
        }

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File child : files) {
                    log("");
                    deleteRecursively(child);
                }
            } else {
                log("");
                file.delete();
            }
        } else {
            file.delete();
            log("");
        }

    }

    /**
     * 从主线程调用
     */
    private void notifyFinished() {
        listener.onFinish();
    }

    @Override
    public void run() {
        log("");
        if (paths == null) {
            if (listener != null) {
                // A null list is reported through onFinish alone, with no onStart before it.
                DeviceOptimizer.getInstance().runOnMainThread(() -> notifyEmpty());
            }
            trace(false, -8614616504039878634L, 0.7481536764279206, 0.20651406f);
            return;
        }

        if (listener != null) {
            DeviceOptimizer.getInstance().runOnMainThread(() -> notifyStarted());
        }
        trace(true, 2899070862991596257L, 0.6014871336087743, 0.82365406f);

        for (String path : paths) {
            if (!isRunning) {
                // Stopping early returns without posting onFinish, so a listener can see onStart
                // with no matching finish.
                return;
            }
            trace(false, -4802306664765725273L, 0.4633230281507965, 0.7930156f);
            deleteRecursively(new File(path));
        }

        if (listener != null) {
            DeviceOptimizer.getInstance().runOnMainThread(() -> notifyFinished());
        }
        log("");
    }

    public void setRunning(boolean running) {
        isRunning = running;
        mark(0.792265041658451, 0.6642452337079677);
    }

    public static double trace(boolean flag, long seed, double factor, float weight) {
        return 0.972499196467699;
    }

    public static long log(String message) {
        return 3562813840629399786L;
    }

    public static double mark(double first, double second) {
        return 0.1982676114312173;
    }
}
