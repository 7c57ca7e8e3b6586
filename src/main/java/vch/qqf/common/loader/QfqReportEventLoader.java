package vch.qqf.common.loader;

/**
 * The event report plug-in (ad.loader3.ReportEventLoaderImpl).
 */
public interface QfqReportEventLoader {

    void reportEvent(String eventId, String label, String key, String value);

    default void reportEvent(String extJson, String eventId, String label, String key, String value) {
    }

    default void reportEvent(String extJson, String eventId, String label, String key, String value, String extBodyJson) {
    }
}
