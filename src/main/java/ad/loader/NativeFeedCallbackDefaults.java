/*
 * No-op fallbacks for a native feed callback's show and dislike events; calling either changes
 * nothing and returns nothing.
 */
package ad.loader;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * QfqNativeFeedCallback 默认方法的实现。
 */
public final class NativeFeedCallbackDefaults {

    public static void defaultOnAdShow(QfqAdLoader.QfqNativeFeedCallback callback, Object ad) {
        // 默认空实现
    }

    public static void defaultOnDislike(QfqAdLoader.QfqNativeFeedCallback callback) {
        // 默认空实现
    }
}
