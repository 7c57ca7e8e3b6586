/*
 * No-op fallbacks for event reporting through a report-event loader: both overloads take a report
 * key, trace id, slot type, event key and request id, the second also an event uid, and return
 * without acting.
 */
package ad.loader;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * QfqReportEventLoader 默认方法的实现。
 */
public final class ReportEventDefaults {

    public static void defaultReportEvent(QfqReportEventLoader loader, String reportKey,
                                          String traceId, String adSlotType, String adEventKey,
                                          String requestId) {
        // 默认空实现
    }

    public static void defaultReportEvent(QfqReportEventLoader loader, String reportKey,
                                          String traceId, String adSlotType, String adEventKey,
                                          String requestId, String eventUid) {
        // 默认空实现
    }
}
