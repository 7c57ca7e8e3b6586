/*
 * computeSeed returns a fixed long for any rate. dispatchSuccess never calls the callback it
 * receives.
 */
package app.support;

/**
 * 任务辅助方法
 */
public final class TaskHelper {

    public static long computeSeed(double duplicateRate) {
        return -6885195640848510617L;
    }

    public static void dispatchSuccess(ResultStatusCallback callback) {
    }
}
