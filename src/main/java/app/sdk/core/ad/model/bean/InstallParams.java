/*
 * Carries four public install-related fields set directly by callers; the class does no parsing,
 * and its static members ignore arguments and keep no state.
 */
package app.sdk.core.ad.model.bean;

public class InstallParams {
    public String callback;
    public String opt;
    public String pkgName;
    public int timestamp;

    public InstallParams() {

    }

    public static void resetState() {

    }

    public static long computeTaskId(boolean force, double delay) {
        return -5051566763487036060L;
    }

    public static void recordElapsed(long elapsed) {

    }
}
