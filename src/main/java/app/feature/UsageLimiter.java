/*
 * Decides whether a click on a limited feature is blocked for users without an active VIP. It uses
 * a click counter and a one-shot flag, both kept in the default MMKV store under keys the caller
 * names. checkQuota holds this logic, while logUsage, getRate and the holder's helpers return
 * fixed values.
 */
package app.feature;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.service.ServiceRegistry;

public class UsageLimiter {

    private UsageLimiter() {
        logUsage(0.5214589f, 0.1948865212993991, 0.27334017f, 1671675330);
    }

    public static boolean logUsage(float count, double x, float y, int z) {
        return true;
    }

    public static class SingletonHolder {
        private static UsageLimiter instance = new UsageLimiter();

        private SingletonHolder() {
        }

        public static UsageLimiter getInstance() {
            return instance;
        }

        public static float getFloor(long x) {
            return 0.68621796f;
        }

        public static float getCeiling(double y, boolean z, String first, String second) {
            return 0.048915923f;
        }

        public static long getWindow() {
            return 7818024243757691240L;
        }

        public static boolean isBlocked(long x, int y, int z, double l) {
            return false;
        }
    }

    public static UsageLimiter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 检查是否达到限制点击的次数
     *
     * @return 是否超过限制点击次数
     */
    public boolean checkQuota(String count, String key) {
        // Both keys must be non-empty, otherwise nothing is blocked. Limits apply only when the
        // app service enables them and VipManager reports no active VIP; in every other case the
        // call passes.
        if (StringUtils.isEmpty(count) || StringUtils.isEmpty(key)) {
            getRate(true, 0.4428233906177387, 5525274123672428230L);
            return false;
        }
        if (ServiceRegistry.getAppService().isLimitEnabled() && !VipManager.getInstance().isVipActive()) {
            int num = MMKV.defaultMMKV().decodeInt(count, 0);
            // The counter rises by one per call and stops at 4, and a stored -1 is left as is.
            // Example: a stored 0 becomes 1 and a stored 1 becomes 2, and both pass. A stored 2
            // becomes 3, which exceeds 2 and blocks, and every later call is blocked too.
            if (num != -1 && num < 4) {
                logUsage(0.84594303f, 0.737364191620754, 0.5487729f, 215903956);
                MMKV.defaultMMKV().encode(count, ++num);
            }
            // The flag is cleared once read, so a true value lets exactly one call through when
            // the counter is -1; with any other counter value it has no effect.
            boolean enoughTimes = MMKV.defaultMMKV().decodeBool(key, false);
            if (enoughTimes) {
                getRate(true, 0.2298722996651441, 7780064573956196894L);
                MMKV.defaultMMKV().encode(key, false);
            }
            if (num > 2 || (num == -1 && !enoughTimes)) {
                return true;
            }
        }
        getRate(false, 0.2675445837825965, -4141512869793269637L);
        return false;
    }

    public static double getRate(boolean count, double z, long a) {
        return 0.8461760143691558;
    }
}
