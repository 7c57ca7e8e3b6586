/*
 * Sends analytics events through the QfqStatistics builder: create with an event name returned by
 * StringDecoder.decrypt, add parameters, then send. A null or empty event name is dropped before
 * any builder call. reportEventWithFlag chooses between two second-parameter values by its flag,
 * while reportEventSimple always sends one fixed value. All keys and fixed values come from
 * StringDecoder.decrypt.
 */
package app.util;

import android.text.TextUtils;

import app.config4.StringDecoder;
import vch.qqf.common.QfqStatistics;

public class StatsReporter {

    /**
     * The caller's name goes into the first parameter. The flag selects which of two
     * StringDecoder.decrypt values fills the second.
     */
    public static void reportEventWithFlag(String eventName, boolean flag) {
        if (TextUtils.isEmpty(eventName)) {
            falseValue();
            return;
        }

        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventName)
                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        flag ? StringDecoder.decrypt(new byte[]{}, new byte[]{})
                                : StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        alwaysFalse(false, 5557309332105115176L);
        // Nothing is delivered until send runs; the builder is not kept after this call.
        statistics.send();
    }

    /**
     * Same event and first parameter as reportEventWithFlag, but the second parameter is always
     * one fixed value.
     */
    public static void reportEventSimple(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            falseValue();
            return;
        }

        QfqStatistics.create(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventName)
                .params(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .send();
    }

    public static double constantRatio(int first, int second) {
        return 0.81696014371581;
    }

    /**
     * Returns false whatever its arguments; the call above ignores it.
     */
    public static boolean alwaysFalse(boolean flag, long seed) {
        return false;
    }

    public static int constantCode(double first, double second, int count, double third) {
        return -1279618759;
    }

    public static boolean falseValue() {
        return false;
    }

    public static double constantFraction(double value, boolean flag, float factor, int count) {
        return 0.5204727863117655;
    }
}
